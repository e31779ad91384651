/*
 * Shows the files of the vault directory held in VaultActivity's vaultDirectoryView, in both a
 * list and a grid. The two adapters read the same vaultFilesView list, so one reload or sort
 * updates both. reloadFileSate turns on the refresh spinners and fetches the directory's files in
 * a coroutine through getFileFromVault, and updateStateUI stops the spinners, chooses between the
 * content and empty views and redraws both adapters. setSelectMode1 switches select mode and
 * clears every selection, and updateStateSelect recomputes the count, the properties panel and the
 * select-all toggle after each change. Files arrive through the add dialog, through
 * showDialogAddFileToVault for picked files and through onResume for queued bookmarks.
 */
package core.gallery.activities

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import app.module.utils.elog
import app.module.utils.sollalorLogLong
import app.module.utils.MyCache
import app.module.utils.MyFile
import app.module.utils.sollalorActivityLoadAndShowAdCallbackFor
import app.module.utils.sollalorFirebaseEventTracking
import app.module.utils.sollalorFirebaseScreenTracking
import app.module.utils.sollalorLoadAndShowAdInLayout

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.sollalor.calculator.vault.R
import com.sollalor.calculator.vault.databinding.ActivityFilesBinding
import com.sollalor.calculator.vault.databinding.DiglogAddFromBinding
import com.sollalor.pdf.scanner.utils.askPermistion
import com.sollalor.pdf.scanner.utils.dis
import com.sollalor.pdf.scanner.utils.showDialogAddContact
import com.sollalor.pdf.scanner.utils.showDialogAddNote
import com.sollalor.pdf.scanner.utils.showDialogMoveVaultFiles
import com.sollalor.pdf.scanner.utils.showLoading
import com.sollalor.pdf.scanner.utils.showLoadingMsg

import core.gallery.activities.VaultActivity.Companion.vaultDirectoryView
import core.gallery.activities.VaultActivity.Companion.vaultFilesView
import core.gallery.adaptor.FileGridViewHolder
import core.gallery.adaptor.FileViewHolder
import core.gallery.model.Constant
import core.gallery.model.Contact
import core.gallery.model.FileType
import core.gallery.model.Note
import core.gallery.model.VaultObject
import core.gallery.model.bookmark
import core.gallery.picker.FilesPickerActivity
import core.gallery.utils.addFileToVault
import core.gallery.utils.getData
import core.gallery.utils.getFileFromVault
import core.gallery.utils.sizeName
import core.gallery.utils.dateModifiedName
import core.gallery.utils.vaultFile
import core.gallery.utils.isSelect
import core.gallery.utils.showFilesOnPhone
import core.gallery.utils.updateVaultFiles

import java.io.File
import java.text.SimpleDateFormat

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import unnamed.FileAction
import unnamed.ShowFilePopupMenu

class VaultFileActivity : AppCompatActivity() {
    /**
     * Inflated in setView. Every other method reads its views through it, so they depend on
     * setView having run first.
     */
    lateinit var activityFilesBinding: ActivityFilesBinding
    /**
     * Mirrors vaultDirectoryView.name. reloadFileSate refreshes both this value and the title from
     * that shared object.
     */
    lateinit var fileName: String
    lateinit var fileAdaptor: FileViewHolder.FileAdaptor
    lateinit var fileGriAdaptor: FileGridViewHolder.FileAdaptor
    private lateinit var analytics: FirebaseAnalytics

    /**
     * True while the selection bars are shown. Taps, long clicks and back presses branch on it,
     * and in this class it is set only through setSelectMode1.
     */
    var isSelectMode = false
    var contact: Contact = Contact("", ArrayList(), 0L, "")
    var note: Note = Note("", "", 1L, 1L, "")
    var pickName = ""

    companion object {
        var fileView = File("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Obtain the FirebaseAnalytics instance.
        analytics = Firebase.analytics

        // Empties the bookmark queue before onResume, which runs after onCreate. This way only
        // bookmarks queued after this point become vault files.
        VaultObject.listAddBookmark.clear()
        setView()

        // The ad slots are filled after setView because the layouts they go into come from the
        // binding that setView inflates.
        sollalorLoadAndShowAdInLayout(this, "vault_file_top_small", activityFilesBinding.llTopSmall)
        sollalorLoadAndShowAdInLayout(
            this, "vault_file_bottom_small", activityFilesBinding.llBottomSmall
        )
        sollalorFirebaseEventTracking(this, true, "file_open")
    }

    private fun setView() {
        activityFilesBinding = ActivityFilesBinding.inflate(layoutInflater)
        // Picks which swipe-refresh container is visible. Only the exact LIST value shows the
        // list, and any other value shows the grid. Both containers keep their own adapter, so the
        // view mode is purely a visibility choice.
        when (getData(Constant.VIEWMODE).toString()) {
            Constant.LIST -> {
                activityFilesBinding.swRefresh.isRefreshing = true
                activityFilesBinding.swRefresh.visibility = View.VISIBLE
                activityFilesBinding.swRefreshGrid.visibility = View.GONE
            }

            else -> {
                activityFilesBinding.swRefreshGrid.isRefreshing = true
                activityFilesBinding.swRefresh.visibility = View.GONE
                activityFilesBinding.swRefreshGrid.visibility = View.VISIBLE
            }
        }

        // Goes through onBackPressed, so in select mode this leaves select mode instead of closing
        // the screen.
        activityFilesBinding.icBack.setOnClickListener {
            sollalorFirebaseEventTracking(this, true, "file_click_back")
            onBackPressed() }
        activityFilesBinding.icAdd.setOnClickListener {
            sollalorFirebaseEventTracking(this, true, "file_click_add")
            // The add dialog opens only from askPermistion's callback, so picking starts after the
            // permission step.
            askPermistion(callback = {
                showDialogAddVaultFrom()
            })
        }
        activityFilesBinding.icMore.setOnClickListener {
            // The menu action the user picks is handed to a new FileActionHandler bound to this
            // activity.
            ShowFilePopupMenu(activityFilesBinding.icMore) { fileAction: FileAction ->
                run {
                    FileActionHandler(this)(fileAction)
                }
            }
        }
        activityFilesBinding.icSelect.setOnClickListener {
            sollalorFirebaseEventTracking(this, true, "file_click_selects")
            setSelectMode1(true)
        }
        // Both buttons behave like back, so in select mode they leave select mode rather than
        // close the screen.
        activityFilesBinding.icMoreApp.setOnClickListener { onBackPressed() }
        activityFilesBinding.icRemoveAd.setOnClickListener { onBackPressed() }

        // Pulling either container reloads the directory from the vault. Both spinners stay on
        // until updateStateUI turns them off.
        activityFilesBinding.swRefresh.setOnRefreshListener {
            sollalorFirebaseEventTracking(this, true, "file_refresh_data")
            reloadFileSate(5)
        }
        activityFilesBinding.swRefreshGrid.setOnRefreshListener {
            sollalorFirebaseEventTracking(this, true, "file_refresh_data")
            reloadFileSate(6)
        }

        // The title comes from the shared vault directory, and onBackPressed writes the title text
        // back into that same object.
        fileName = vaultDirectoryView.name

        activityFilesBinding.tvDirName.text = fileName


        activityFilesBinding.rcvFile.layoutManager = LinearLayoutManager(this)
        // The list and grid adapters share the vaultFilesView list. Sorting or reloading it in
        // place therefore changes both views. A long click starts select mode when it is off, which
        // clears every selection, and only then marks the pressed file.
        fileAdaptor = FileViewHolder.FileAdaptor(this, vaultFilesView, itemClick = {
            openViewFile(it)
        }, itemLongClick = {
            if (!isSelectMode) setSelectMode1(true)
            it.isSelect = true
            updateStateSelect()
        })

        fileGriAdaptor = FileGridViewHolder.FileAdaptor(this, vaultFilesView, itemClick = {
            openViewFile(it)
        }, itemLongClick = {
            if (!isSelectMode) setSelectMode1(true)
            it.isSelect = true
            updateStateSelect()
        })

        activityFilesBinding.rcvFile.adapter = fileAdaptor
        activityFilesBinding.rcvFileGrid.adapter = fileGriAdaptor


        // The selection bars start hidden, and setSelectMode1 is what shows them.
        activityFilesBinding.llBarSelect.visibility = View.GONE
        activityFilesBinding.llActionSelect.visibility = View.GONE


        activityFilesBinding.icCloseSelect.setOnClickListener { setSelectMode1(false) }

        // These actions sit in llActionSelect, which updateStateSelect hides while nothing is
        // selected. The list passed to them therefore normally holds at least one file record.
        activityFilesBinding.tvSelectActionShowOnPhone.setOnClickListener {
            sollalorFirebaseEventTracking(this, true, "file_option_show")
            showFilesOnPhone(vaultFilesView.filter { it.isSelect }.toMutableList()
                .map { it.vaultFile }.toMutableList(), ReloadFileState9(this))
        }
        activityFilesBinding.tvSelectActionMove.setOnClickListener {
            sollalorFirebaseEventTracking(this, true, "file_option_move")
            showDialogMoveVaultFiles(
                getString(R.string.move_to),
                vaultFilesView.filter { it.isSelect }.toMutableList().map { it.vaultFile }
                    .toMutableList(),
                ReloadFileState11(this),
            )
        }

        activityFilesBinding.tvRemoveVault.setOnClickListener {
            sollalorFirebaseEventTracking(this, true, "file_option_trash")
            val dialog = AlertDialog.Builder(this)
            // The selection is captured when the trash button is pressed, before the dialog
            // appears. The message quotes its size, so three selected files give a message saying
            // 3.
            val files = vaultFilesView.filter { it.isSelect }.toMutableList()
            dialog.setTitle(getString(R.string.confirm)).setMessage(
                getString(R.string.are_you_sure_you_want_to_move_the) + " " + files.size + " " + getString(
                    R.string.files_to_the_trash
                )
            ).setPositiveButton(getString(R.string.okay)) { _, _ ->
                val loadingDialog = showLoading(getString(R.string.Processing))
                loadingDialog.show()
                // Marks each selected file's vault record as trash and saves the whole batch with
                // one updateVaultFiles call, then reloads the directory and refreshes the
                // selection bar. The loading dialog is shown and closed within this same button
                // callback.
                updateVaultFiles(files.map { it.vaultFile }.map {
                    it.isTrash = true
                    it
                }.toMutableList())
                reloadFileSate(12)
                updateStateSelect()
                loadingDialog.dis()
            }.setNeutralButton(getString(R.string.cancel)) { di, _ ->
                run {
                    di.dismiss()
                }
            }
            val alertDialog = dialog.create()
            alertDialog.show()
        }
        // First load of the directory. It runs before setContentView and works on the binding
        // already inflated at the top of this method.
        reloadFileSate(10)
        setContentView(activityFilesBinding.root)
    }

    private fun openViewFile(file: File) {

        elog("openViewFile", file.absoluteFile)
        // In select mode a tap does not open the file; it only recomputes the selection bar.
        // Otherwise OpenFileCallback is handed to the ad loader for the open_view_file_full slot.
        if (isSelectMode) {
            updateStateSelect()
        } else {
            sollalorActivityLoadAndShowAdCallbackFor(
                this,
                this,
                "open_view_file_full",
                OpenFileCallback(file, this)
            )

        }
    }

    /**
     * Builds the analytics event name from the extension. The contacts and notes extensions get
     * fixed singular names, and any other extension is appended, so "a.pdf" yields file_open_pdf.
     */
    internal fun getEventByFile(file: File): String {
        return when (file.extension) {
            "contacts" -> "file_open_contact"
            "notes" -> "file_open_note"
            else -> {
                "file_open_" + file.extension
            }
        }

    }

    /**
     * Fills the properties panel only when exactly one file is selected and hides it for none or
     * for two or more. The name shown is the last segment of the record's source path, and the
     * full source path appears below it.
     */
    fun showPropertiesFIle() {
        val fileSelect = vaultFilesView.filter { it.isSelect }.toMutableList()
        if (fileSelect.size == 1) {
            val fileShow = fileSelect.first()
            activityFilesBinding.fileView.visibility = View.VISIBLE
            activityFilesBinding.tvFileName.text =
                File(fileShow.vaultFile.source).name
            activityFilesBinding.tvFileSize.text = fileShow.sizeName
            activityFilesBinding.tvFileEdited.text = fileShow.dateModifiedName
            activityFilesBinding.tvFilePath.text = fileShow.vaultFile.source
        } else {
            activityFilesBinding.fileView.visibility = View.GONE
        }
    }

    /**
     * Builds and shows the add-from dialog. Each option closes the dialog, logs its own event, and
     * then opens a picker, the private browser, or a note or contact creation dialog.
     */
    internal fun showDialogAddVaultFrom() {
        val builder = AlertDialog.Builder(this)
        val dialogBinding = DiglogAddFromBinding.inflate(layoutInflater)

        builder.setView(dialogBinding.root)
        val alertDialog = builder.create()
        // window!! throws when the dialog has no window. The catch lets the dialog still open,
        // just with its default background.
        try {
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } catch (_: Exception) {
        }


        dialogBinding.icFromFile.setOnClickListener {
            sollalorFirebaseEventTracking(this, true, "file_add_file")
            if (alertDialog.isShowing) alertDialog.dismiss()
            // The picker reads its allowed types from the shared FilesPickerActivity.configs, so
            // the types must be set before the picker is launched. This option allows all ten
            // listed types, and the options below narrow the list.
            FilesPickerActivity.configs.types = (
                mutableListOf(
                    FileType.archive,
                    FileType.audio,
                    FileType.book,
                    FileType.code,
                    FileType.image,
                    FileType.sheet,
                    FileType.slide,
                    FileType.text,
                    FileType.video,
                    FileType.web
                )
            )

            sollalorActivityLoadAndShowAdCallbackFor(
                this,
                this,
                "open_file_picker_full",
                OpenFilePickerAction(this)
            )
        }
        dialogBinding.icFromAudio.setOnClickListener {
            sollalorFirebaseEventTracking(this, true, "file_add_audio")
            if (alertDialog.isShowing) alertDialog.dismiss()
            FilesPickerActivity.configs.types = mutableListOf(FileType.audio)
            sollalorActivityLoadAndShowAdCallbackFor(
                this,
                this,
                "open_audio_picker_full",
                OpenFilePickerAction(this)
            )
        }

        dialogBinding.icFromDocument.setOnClickListener {
            sollalorFirebaseEventTracking(this, true, "file_add_document")
            if (alertDialog.isShowing) alertDialog.dismiss()
            // The document set holds six types, leaving out archive, audio, image and video.
            FilesPickerActivity.configs.types = (
                mutableListOf(
                    FileType.book,
                    FileType.code,
                    FileType.slide,
                    FileType.text,
                    FileType.web,
                    FileType.sheet,
                )
            )
            sollalorActivityLoadAndShowAdCallbackFor(
                this,
                this,
                "open_document_picker_full",
                OpenFilePickerAction(this)
            )

        }

        dialogBinding.icFromPhoto.setOnClickListener {
            sollalorFirebaseEventTracking(this, true, "file_add_photo")
            if (alertDialog.isShowing) alertDialog.dismiss()
            FilesPickerActivity.configs.types = mutableListOf(FileType.image)
            sollalorActivityLoadAndShowAdCallbackFor(
                this,
                this,
                "open_photo_picker_full",
                OpenFilePickerAction(this)
            )

        }
        dialogBinding.icFromVideo.setOnClickListener {
            sollalorFirebaseEventTracking(this, true, "file_add_video")
            if (alertDialog.isShowing) alertDialog.dismiss()
            FilesPickerActivity.configs.types = mutableListOf(FileType.video)
            sollalorActivityLoadAndShowAdCallbackFor(
                this,
                this,
                "open_video_picker_full",
                OpenFilePickerAction(this)
            )

        }
        dialogBinding.icFromNote.setOnClickListener {
            sollalorFirebaseEventTracking(this, true, "file_add_note")
            if (alertDialog.isShowing) alertDialog.dismiss()
            // Notes and contacts are created directly in vaultDirectoryView through their own
            // dialogs, with handlers bound to this activity.
            showDialogAddNote(vaultDirectoryView, NoteAddedHandler(this))
        }
        dialogBinding.icFromContact.setOnClickListener {
            sollalorFirebaseEventTracking(this, true, "file_add_contact")
            if (alertDialog.isShowing) alertDialog.dismiss()
            showDialogAddContact(vaultDirectoryView, ContactAddedHandler(this))
        }

        dialogBinding.icFromBookmark.text = getString(R.string.private_browser)
        dialogBinding.icFromBookmark.setOnClickListener {
            sollalorFirebaseEventTracking(this, true, "file_add_url")
            if (alertDialog.isShowing) alertDialog.dismiss()
            // Clears the queue before the browser opens, so that onResume, on return, adds only
            // the bookmarks saved during this visit.
            VaultObject.listAddBookmark.clear()
            sollalorActivityLoadAndShowAdCallbackFor(
                this,
                this,
                "open_browser_full",
                OpenBrowserAction(this)
            )
        }



        alertDialog.show()
    }

    /**
     * Recomputes everything derived from the selection: the properties panel, the count text, the
     * visibility of the action bar and the select-all toggle. It reads the isSelect flags from
     * vaultFilesView, so it must run after those flags change.
     */
    internal fun updateStateSelect() {
        showPropertiesFIle()
        val fileSelect = vaultFilesView.filter { it.isSelect }.toMutableList()

        activityFilesBinding.tvNumSelect.text =
            fileSelect.size.toString() + " " + getString(R.string.selected)
        activityFilesBinding.llActionSelect.visibility =
            if (fileSelect.size > 0) View.VISIBLE else View.GONE

        // The toggle's listener is replaced on every call to match the current state. When all
        // files are selected, a click clears them all; otherwise a click selects them all. With 3
        // files, 3 selected means a click clears all, while 2 selected means a click selects all.
        // An empty list shows the unselected icon, and a click changes nothing.
        if (fileSelect.size == vaultFilesView.size && fileSelect.size > 0) {
            activityFilesBinding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.im_select, 0, 0, 0
            )

            activityFilesBinding.tvSelectAll.setOnClickListener {
                for (i in vaultFilesView.indices) {
                    vaultFilesView[i].isSelect = false
                    // Both adapters are notified row by row because they draw the same list.
                    fileAdaptor.notifyItemChanged(i)
                    fileGriAdaptor.notifyItemChanged(i)
                }
                updateStateSelect()
            }

        } else {
            activityFilesBinding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.im_unselect, 0, 0, 0
            )
            activityFilesBinding.tvSelectAll.setOnClickListener {
                for (i in vaultFilesView.indices) {
                    vaultFilesView[i].isSelect = true
                    fileAdaptor.notifyItemChanged(i)
                    fileGriAdaptor.notifyItemChanged(i)
                }
                updateStateSelect()
            }
        }


    }

    /**
     * Enters or leaves select mode. It swaps the normal bar for the selection bars, clears every
     * isSelect flag in both directions, passes the mode to both adapters and then refreshes the
     * selection bar.
     */
    fun setSelectMode1(modeView: Boolean) {
        isSelectMode = modeView
        if (isSelectMode) {
            activityFilesBinding.llBar.visibility = View.GONE
            // Shown here, but updateStateSelect at the end hides it again while nothing is
            // selected. After entering select mode, the actions therefore appear only once a file
            // is marked.
            activityFilesBinding.llActionSelect.visibility = View.VISIBLE
            activityFilesBinding.llBarSelect.visibility = View.VISIBLE
        } else {
            activityFilesBinding.llActionSelect.visibility = View.GONE
            activityFilesBinding.llBar.visibility = View.VISIBLE
            activityFilesBinding.llBarSelect.visibility = View.GONE
        }

        for (file in vaultFilesView) file.isSelect = false
        fileAdaptor.changeViewMode(modeView)
        fileGriAdaptor.changeViewMode(modeView)
        updateStateSelect()
    }

    public override fun onResume() {
        super.onResume()
        sollalorFirebaseScreenTracking(this, "vault_file_view", "VaultFileActivity")
        try {
            // Reloads the directory every time the screen resumes, so changes made on other
            // screens appear here. An exception from the reload is passed to elog.
            if (vaultFilesView.size >= 0 && activityFilesBinding != null) reloadFileSate(7)
        } catch (e: Exception) {
            elog(e.message!!)
        }



        if (VaultObject.listAddBookmark.size > 0) {
            // Bookmark file names follow this pattern, in which H is the hour without a leading
            // zero. Two bookmarks created in the same second map to the same file name.
            val simple = SimpleDateFormat("yyyy_MM_dd_H_mm_ss")
            // A copy is walked: BookmarkFileCallback empties the queue on its last item.
            VaultObject.listAddBookmark.toList().onEach {
                // Each bookmark gets a file under filesDir/.Vault/bookmark, named from its
                // creation time plus the first bookmark extension. creatAt must be non-null, or
                // the !! throws.
                val source = File(
                    filesDir,
                    "/.Vault/bookmark/" + simple.format(it.creatAt!!) + "." + bookmark.first()
                )
                source.parentFile?.mkdirs()
                // A new file starts as an empty JSON array. An existing file with the same name
                // keeps its content and is still added to the vault.
                if (!source.exists()) {
                    source.createNewFile()
                    MyFile.writeToFile("[]", source)
                }
                addFileToVault(
                    source,
                    vaultDirectoryView,
                    BookmarkFileCallback(it, this)
                )
            }
        }
    }

    /**
     * Does anything only when the picker left files in PickedFiles. Any exception thrown while
     * setting up is swallowed.
     */
    internal fun showDialogAddFileToVault() {
        try {
            if (FilesPickerActivity.PickedFiles.size > 0) {
                GlobalScope.launch {
                    // Logs one count per extension in the background. For example, three jpg files
                    // and one pdf log vault_add_file_jpg as 3 and vault_add_file_pdf as 1. A
                    // failed log is ignored.
                    FilesPickerActivity.PickedFiles.groupBy { file -> file.extension }
                        .mapValues { entry -> entry.value.size }
                        .map {
                            try {
                                sollalorLogLong(
                                    this@VaultFileActivity, "vault_add_file_" + it.key, it.value
                                )
                            } catch (_: Exception) {
                            }
                        }
                }

                showLoadingMsg(
                    getString(R.string.add) + " " + FilesPickerActivity.PickedFiles.size + " " +
                            getString(R.string.files_to) + "  \"" + vaultDirectoryView.name + "\" vault",
                    getString(R.string.adding_to) + " " + vaultDirectoryView.name + " vault",
                    R.raw.anim_file_to_vault
                ) { dialog: AlertDialog, _: TextView, tv: TextView ->
                    dialog.show()
                    // Adds the picked files in the background and reports progress in the dialog
                    GlobalScope.launch {
                        // Works on a copy, so the total shown in the progress text stays fixed
                        // while the loop runs.
                        val files = FilesPickerActivity.PickedFiles.toMutableList()
                        files.forEachIndexed { index, file ->
                            this@VaultFileActivity.addFileToVault(file, vaultDirectoryView) {
                                // Progress text is set on the UI thread as each file's callback
                                // fires. With four files it goes from 1/4 to 4/4.
                                runOnUiThread { tv.text = "${index + 1}/${files.size}" }
                            }
                        }
                        // This runs only after every addFileToVault call in the loop has returned.
                        // It closes the dialog, reloads the list and empties the picked files.
                        runOnUiThread {
                            dialog.dis()
                            FilesPickerActivity.PickedFiles.clear()
                            reloadFileSate(11)
                        }
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Refreshes the title from vaultDirectoryView, turns both spinners on, and fetches the
     * directory's files in a GlobalScope coroutine off the main thread, handing them to
     * ReloadFilesCallback. The spinners stay on until updateStateUI runs.
     */
    internal fun reloadFileSate(i: Int) {
        fileName = vaultDirectoryView.name
        activityFilesBinding.tvDirName.text = fileName
        activityFilesBinding.swRefresh.isRefreshing = true
        activityFilesBinding.swRefreshGrid.isRefreshing = true
        GlobalScope.launch {
            this@VaultFileActivity.getFileFromVault(vaultDirectoryView, false, ReloadFilesCallback(this@VaultFileActivity))
        }
    }

    /**
     * Sorts vaultFilesView in place using two cached settings: the file_desc flag and the
     * File_SORT action name, which is compared with each FileAction's toString. It does not notify
     * the adapters, so the caller must redraw afterwards, for example with updateStateUI. An
     * unknown or missing sort name falls back to a name comparator in either direction.
     */
    internal fun sortFile() {

        // The size > 1 checks skip sorting for empty and one-item lists.
        if (MyCache.getBooleanValueByName(this, "file_desc", false)) {
            when (MyCache.getStringValueByName(this, "File_SORT")) {
                FileAction.FileSortBySize.toString() -> if (vaultFilesView.size > 1) {
                    vaultFilesView.sortWith(FileSizeDescComparator())

                }

                FileAction.FileSortByName.toString() -> if (vaultFilesView.size > 1) {
                    vaultFilesView.sortWith(VaultNameAscComparator())

                }

                FileAction.FileSortByDate.toString() -> if (vaultFilesView.size > 1) vaultFilesView.sortWith(
                    LastModifiedDescComparator()
                )

                FileAction.FileSortByType.toString() -> if (vaultFilesView.size > 1) vaultFilesView.sortWith(
                    FileTypeDescComparator()
                )

                else -> {
                    if (vaultFilesView.size > 1) vaultFilesView.sortWith(
                        VaultNameDescComparator()
                    )
                }
            }
        } else {
            when (MyCache.getStringValueByName(this, "File_SORT")) {
                FileAction.FileSortBySize.toString() -> {
                    if (vaultFilesView.size > 1) vaultFilesView.sortWith(FileSizeComparator())
                }

                FileAction.FileSortByName.toString() -> {
                    if (vaultFilesView.size > 1) vaultFilesView.sortWith(VaultNameComparator())
                    // The name order is reversed after sorting, so this branch shows the opposite
                    // of VaultNameComparator's order.
                    vaultFilesView.reverse()
                }

                FileAction.FileSortByDate.toString() -> {
                    if (vaultFilesView.size > 1) vaultFilesView.sortWith(LastModifiedComparator())
                }

                FileAction.FileSortByType.toString() -> {
                    if (vaultFilesView.size > 1) vaultFilesView.sortWith(FileTypeComparator())
                }

                else -> {
                    if (vaultFilesView.size > 1) vaultFilesView.sortWith(VaultNameComparator2())
                }
            }
        }
    }

    /**
     * Ends a reload. It stops both spinners, shows the empty view when vaultFilesView has no
     * items, and redraws both adapters in full, since a reload or sort may change every row.
     */
    internal fun updateStateUI() {
        activityFilesBinding.swRefresh.isRefreshing = false
        activityFilesBinding.swRefreshGrid.isRefreshing = false
        if (vaultFilesView.isEmpty()) {
            activityFilesBinding.llContent.visibility = View.GONE
            activityFilesBinding.llEmpty.visibility = View.VISIBLE
        } else {
            activityFilesBinding.llContent.visibility = View.VISIBLE
            activityFilesBinding.llEmpty.visibility = View.GONE
        }

        fileAdaptor.notifyDataSetChanged()
        fileGriAdaptor.notifyDataSetChanged()
    }

    /**
     * In select mode, back only leaves select mode. Otherwise the title is written back into the
     * shared vaultDirectoryView before the screen closes, so the previous screen sees the same
     * name.
     */
    override fun onBackPressed() {
        if (isSelectMode) {
            setSelectMode1(false)
        } else {
            vaultDirectoryView.name = activityFilesBinding.tvDirName.text.toString()
            super.onBackPressed()

        }
    }
}
