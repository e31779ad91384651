/*
 * Shows one vault file as a page of the gallery viewer and picks the view from the file's type.
 * newInstance stores the path in the arguments, onCreate hands it to PageViewModel, and the
 * observer set in onCreateView shows the matching view and fills it. Notes and contacts are edited
 * in place, and each save writes the whole list back into VaultObject and through setData. Other
 * files show their details and can be opened in another app through a cached copy and a
 * FileProvider URI. A hidden save icon means there are no unsaved edits, and the back button asks
 * about saving only when that icon shows.
 */
package core.gallery.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.module.utils.elog
import com.google.gson.Gson
import com.sollalor.calculator.vault.R
import com.sollalor.calculator.vault.databinding.FragmentViewerBinding
import com.sollalor.pdf.scanner.utils.showDialogAddPhonesNumber
import com.sollalor.pdf.scanner.utils.showDialogConfirmSave
import core.gallery.activities.GalleryViewerActivity
import core.gallery.adaptor.AdapterPhoneNum
import core.gallery.model.Constant
import core.gallery.model.Contact
import core.gallery.model.FileType
import core.gallery.model.Note
import core.gallery.model.PageViewModel
import core.gallery.model.TAG
import core.gallery.model.VaultObject
import core.gallery.utils.hideSoftKeyBoard
import core.gallery.utils.dateModifiedName
import core.gallery.utils.fileTypeEnum
import core.gallery.utils.sizeName
import core.gallery.utils.getData
import core.gallery.utils.stringSizeLengthFile
import core.gallery.utils.vaultFile
import core.gallery.utils.setData
import core.gallery.utils.timerInterval
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.io.File

/**
 * Must be hosted by GalleryViewerActivity, because onCreate casts the activity to it and the note
 * save toast uses that reference.
 */
class ViewerFragment : Fragment() {

    private lateinit var pageViewModel: PageViewModel
    /**
     * Placeholder: the observer sets only its file, and initContact then replaces it with a copy
     * of the stored contact that has that file.
     */
    var contact = Contact("", arrayListOf(), 0, "")
    /**
     * Placeholder whose file is set by the observer; initViewNote then swaps it for the matching
     * entry in VaultObject.listNotes.
     */
    var note = Note("", "", 1, 1, "")
    /**
     * Slot in VaultObject.listContact that contact saves overwrite; it stays -1 until initContact
     * finds the stored contact.
     */
    var indexOfList = -1

    /**
     * Assigned in initContact; the add-phone handler reads it only when clicked, and by then it is
     * set.
     */
    lateinit var adapter: AdapterPhoneNum
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException under any other host activity.
        galleryViewerActivity = requireActivity() as GalleryViewerActivity

        pageViewModel = ViewModelProvider(this).get(PageViewModel::class.java).apply {
            // The !! makes the path argument mandatory, so pages must be built through
            // newInstance.
            setPath(arguments?.getString(ARG_PATH)!!)
        }
        // POS is read only for this log, yet it must be present because of the !!.
        Log.e( "$TAG xxxx", "${arguments?.getString(POS)!!}" )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Pauses the video when the pager hides this page. The try absorbs the failure when
        // fragmentViewerBinding is still uninitialized, as it is before onCreateView runs.
        if (!isVisibleToUser) {
            try {
                fragmentViewerBinding.fullscreenVideoView.pause()
                fragmentViewerBinding.fullscreenVideoView.stopNestedScroll()
            } catch (e : Exception) {
            }
        }
    }
    lateinit var galleryViewerActivity: GalleryViewerActivity
    lateinit var fragmentViewerBinding : FragmentViewerBinding

    private val binding get() = fragmentViewerBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentViewerBinding = FragmentViewerBinding.inflate(inflater, container, false)

        val root: RelativeLayout = binding.root

        // Each path from the view model goes through two passes over its file type: the first
        // makes one view visible and the second fills it. For example, a note path shows
        // noteLayout and loads the note, while an unmatched type falls back to fileView with the
        // file's details.
        pageViewModel.text.observe(viewLifecycleOwner, Observer {
            elog(File(it).fileTypeEnum.name, "$it")

            when (File(it).fileTypeEnum) {
                FileType.image -> fragmentViewerBinding.photoView.isVisible = true
                FileType.video -> fragmentViewerBinding.fullscreenVideoView.isVisible = true
                FileType.text,
                FileType.sheet,
                FileType.slide,
                FileType.book,
                FileType.code,
                FileType.web ->
                    fragmentViewerBinding.fileView.isVisible = true
                FileType.note ->
                    fragmentViewerBinding.noteLayout.note.isVisible = true
                FileType.contact -> fragmentViewerBinding.contactLayout.contact.isVisible = true
                else -> fragmentViewerBinding.fileView.isVisible = true
            }

            when (File(it).fileTypeEnum) {
                FileType.note -> {
                    note.file = it
                    initViewNote()
                }
                FileType.contact -> {
                    contact.file = it
                    initContact()
                }
                else -> {
                    // Name and path come from the path in vaultFile.source, while size and edit
                    // date come from the file at the page path itself.
                    fragmentViewerBinding.tvFileName.text = File(File(it).vaultFile.source).name
                    fragmentViewerBinding.tvFileSize.text = File(it).sizeName
                    fragmentViewerBinding.tvFileEdited.text = File(it).dateModifiedName
                    fragmentViewerBinding.tvFilePath.text = File(it).vaultFile.source


                    // The listener captures this path, so Open with acts on the file this page
                    // shows.
                    fragmentViewerBinding.btnOpenWith.setOnClickListener { _ ->
                        openFile(File(it))
                    }
                }
            }
        })
        return root
    }

    fun initViewNote() {
        // The !! throws if no stored note has this file, so the note must already be in the list.
        note = VaultObject.listNotes.firstOrNull { it.file == note.file }!!
        // Position that both save paths below overwrite in place.
        var indexOf = VaultObject.listNotes.indexOf(note)
        // The save icon doubles as the dirty flag: hidden means no unsaved edits, and the back
        // handler checks it.
        fragmentViewerBinding.noteLayout.imgSaveNote.isGone = true
        fragmentViewerBinding.noteLayout.icBack.setOnClickListener {
            requireContext().hideSoftKeyBoard(fragmentViewerBinding.noteLayout.toastSaved)
            if (fragmentViewerBinding.noteLayout.imgSaveNote.isGone) {
                requireActivity().finish()
            } else {
                // The first block saves the edited note and closes; the second closes without
                // saving.
                requireActivity().showDialogConfirmSave({
                    VaultObject.listNotes[indexOf] = Note(
                        fragmentViewerBinding.noteLayout.edtTitle.text.toString(),
                        fragmentViewerBinding.noteLayout.edtContent.text.toString(),
                        0,
                        0,
                        note.file
                    )
                    // The whole list is serialized again and stored under Constant.NOTE, not just
                    // this note.
                    requireActivity().setData(Constant.NOTE, Gson().toJsonTree(VaultObject.listNotes).toString())
                    requireActivity().finish()
                }, {
                    requireActivity().finish()
                })
            }
        }
        // The text is set before the watchers are attached, so loading the note does not show the
        // save icon.
        fragmentViewerBinding.noteLayout.edtTitle.setText(note.title)
        fragmentViewerBinding.noteLayout.edtContent.setText(note.content)

        fragmentViewerBinding.noteLayout.edtTitle
            .addTextChangedListener(object : TextWatcher {
                // Any edit to the title shows the save icon, marking the note as changed; the
                // content watcher below does the same.
                override fun afterTextChanged(editable: Editable?) {
                    fragmentViewerBinding.noteLayout.imgSaveNote.isVisible = true
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })
        fragmentViewerBinding.noteLayout.edtContent
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    fragmentViewerBinding.noteLayout.imgSaveNote.isVisible = true
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

        fragmentViewerBinding.noteLayout.imgSaveNote.setOnClickListener {
            requireContext().hideSoftKeyBoard(fragmentViewerBinding.noteLayout.toastSaved)
            // The saved toast shows now and is hidden by the block passed to timerInterval with
            // 2000L. That block switches to the UI thread before touching the view, and errors
            // from either step are dropped.
            fragmentViewerBinding.noteLayout.toastSaved.isVisible = true
            try {
                requireActivity().timerInterval(2000L) {
                    try {
                        galleryViewerActivity.runOnUiThread {
                            fragmentViewerBinding.noteLayout.toastSaved.isGone = true
                        }
                    } catch (e : Exception) {}
                }
            } catch (e : Exception) {}

            // The new Note keeps the edited title, content and the file, and sets both numeric
            // fields to 0.
            VaultObject.listNotes[indexOf] = Note(
                fragmentViewerBinding.noteLayout.edtTitle.text.toString(),
                fragmentViewerBinding.noteLayout.edtContent.text.toString(),
                0,
                0,
                note.file
            )
            requireActivity().setData(Constant.NOTE, Gson().toJsonTree(VaultObject.listNotes).toString())
            // Hiding the icon clears the dirty flag again, so back now closes without asking.
            fragmentViewerBinding.noteLayout.imgSaveNote.isGone = true
        }
    }

    fun initContact() {
        // Reloads the list from storage on each call. The type token lets Gson build a list of
        // Contact, and any parse error yields an empty list.
        VaultObject.listContact = try {
            Gson().fromJson(requireActivity().getData(Constant.CONTACT), ContactListTypeToken().type)
        } catch (e: Exception) {
            ArrayList()
        }
        Log.e("$TAG initContact", requireActivity().getData(Constant.CONTACT))
        // Restored when the unsaved edits are discarded
        val previousContact = contact
        // This watcher is attached before the setText below, so loading the name fires it; imgTick
        // is hidden again only after loading ends.
        fragmentViewerBinding.contactLayout.edtName
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    fragmentViewerBinding.contactLayout.imgTick.isVisible = true
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })
        Log.e("$TAG 1", File(contact.file).name)
        Log.e("$TAG 2", File(contact.file).stringSizeLengthFile)
        Log.e("$TAG 3",
            File(VaultObject.listContact[0].file).stringSizeLengthFile
        )
        // The !! throws if no stored contact has this file.
        val storedContact = VaultObject.listContact.firstOrNull {
            it.file == contact.file
        }!!
        indexOfList  = VaultObject.listContact.indexOf(storedContact)
        // Edits work on a copy, so the stored list keeps the saved entry until a save writes it
        // back.
        contact = copyOf(storedContact)
        Log.e("$TAG contactFrgament", contact.toJSON())
        fragmentViewerBinding.contactLayout.edtName.setText(contact.name)

        fragmentViewerBinding.contactLayout.imgBack.setOnClickListener {
            requireContext().hideSoftKeyBoard(fragmentViewerBinding.contactLayout.toastSaved)
            if (fragmentViewerBinding.contactLayout.imgTick.isGone) {
                requireActivity().finish()
            } else {
                // Save trims the name, stores contact in its slot, persists the list and closes;
                // the other choice closes without storing.
                requireActivity().showDialogConfirmSave({
                    contact.name = fragmentViewerBinding.contactLayout.edtName.text.toString().trim()
                    VaultObject.listContact[indexOfList] = contact
                    requireActivity().setData(Constant.CONTACT, Gson().toJsonTree(VaultObject.listContact).toString())
                    requireActivity().finish()
                }, {
                    contact = previousContact
                    requireActivity().finish()
                })
            }
        }
        fragmentViewerBinding.contactLayout.imgAddPhone.setOnClickListener {
            // Each number entered is appended to the working copy and shows the tick to mark an
            // unsaved change.
            requireActivity().showDialogAddPhonesNumber() {
                fragmentViewerBinding.contactLayout.imgTick.isVisible = true
                contact.phoneNumbers.add(it)
                adapter.setData(contact.phoneNumbers)
                Log.e("$TAG addcontact", contact.toJSON() + " xxx " + it)
            }
        }
        Log.e("$TAG contactFrgament2", contact.toJSON())
        // The click callback removes the number by value, so with duplicate numbers only the first
        // equal one goes; the list is then handed to the adapter again to redraw.
        adapter = AdapterPhoneNum {
            fragmentViewerBinding.contactLayout.imgTick.isVisible = true
            Log.e("$TAG AdapterPhoneNum", contact.toJSON())
            contact.phoneNumbers.remove(it)
            Log.e("$TAG AdapterPhoneNums", it)
            adapter.setData(contact.phoneNumbers)
        }
        fragmentViewerBinding.contactLayout.rcvContact
            .adapter = adapter
        Log.e("${TAG}AdapterPhoneNumsetData0", contact.toJSON())
        adapter.setData(contact.phoneNumbers)
        Log.e("${TAG}AdapterPhoneNumsetData1", contact.toJSON())
        // Hidden after setText and setData, which may have shown it, so the page opens with no
        // unsaved edits.
        fragmentViewerBinding.contactLayout.imgTick.isGone = true
        fragmentViewerBinding.contactLayout.imgTick.setOnClickListener {
            requireContext().hideSoftKeyBoard(fragmentViewerBinding.contactLayout.toastSaved)
            // Same 2000L toast as for notes, but here it goes through activity cast at click time;
            // if activity is null by then, the cast fails and the catch drops it.
            fragmentViewerBinding.contactLayout.toastSaved.isVisible = true
            try {
                (activity as GalleryViewerActivity).timerInterval(2000L) {
                    try {
                        (activity as GalleryViewerActivity).runOnUiThread {
                            fragmentViewerBinding.contactLayout.toastSaved.isGone = true
                        }
                    } catch (e : Exception) {}
                }
            } catch (e : Exception) {}
            fragmentViewerBinding.contactLayout.imgTick.isGone = true
            contact.name = fragmentViewerBinding.contactLayout.edtName.text.toString().trim()
            // Overwrites the slot found at load with a copy, so later edits on this page stay
            // unsaved, and re-serializes the whole list under Constant.CONTACT.
            VaultObject.listContact[indexOfList] = copyOf(contact)
            requireActivity().setData(Constant.CONTACT, Gson().toJsonTree(VaultObject.listContact).toString())
        }
        Log.e("${TAG}AdapterPhoneNumsetData2", contact.toJSON())
    }

    /** A contact with its own list of numbers, so edits to one leave the other as it is. */
    private fun copyOf(original: Contact) = Contact(original.name, original.phoneNumbers.toMutableList(), original.dateCreate, original.file)

    /**
     * Copies fileView into a cache folder and asks another app to view the copy.
     */
    private fun openFile(fileView: File) {
        // The copy runs off the main thread; the viewer is started back on it.
        GlobalScope.launch {
            // The target is .viewer under the external cache dir, or under external storage when
            // that dir is null; an existing file with the same name is overwritten.
            var cache = File((requireContext().externalCacheDir?.absolutePath ?: Environment.getExternalStorageDirectory().absolutePath) + "/.viewer/", fileView.name)
            cache.parentFile.mkdirs()
            // A failed copy is thrown again on the main thread and caught below.
            val copied = runCatching { fileView.copyTo(cache, overwrite = true) }
            // MainScope runs on the main thread, where the intent is built and started.
            MainScope().launch {
                try {
                    // The authority must match the FileProvider declared for packageName +
                    // ".provider", and the cache path must be one it exposes. Otherwise this
                    // throws and the catch below shows "Failed".
                    val contentUri =
                        FileProvider.getUriForFile(
                            requireActivity(),
                            requireActivity().packageName + ".provider",
                            copied.getOrThrow()
                        )
                    // The type comes from the provider for this URI and is sent with it so the
                    // system can find an app for it.
                    val mime =
                        requireActivity().contentResolver.getType(contentUri)
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.setDataAndType(contentUri, mime)
                    // The read grant lets the receiving app read the content URI. A missing viewer
                    // app ends in the catch, which shows "Failed".
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), R.string.fail, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    companion object {
        /**
         * The fragment argument holding the path of the file the page shows.
         */
        private const val ARG_PATH = "section_number"
        @JvmStatic
        fun newInstance(path: String, pos: String): ViewerFragment {
            return ViewerFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PATH, path)
                    putString(POS, pos)
                }
            }
        }
        /**
         * Key of the pos argument, which is only logged.
         */
        private const val POS = "POS"
    }
}
