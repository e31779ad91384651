/*
 * Shows the vault folders loaded by getVaults(true), opens one to list its trashed files, and lets
 * the user select folders to restore, show on phone or permanently delete their trashed files. The
 * folder list is the shared companion list VaultDirectories from VaultActivity. VaultAdaptor draws
 * the same list in place, and the selection lives in each vault's isSelect flag rather than in
 * this activity. setSelectMode1 resets those flags and switches between the app bar and the select
 * bar. updateStateSelect recounts the selection and redraws. Each action ends by reloading through
 * loadAndShowListFolder, which refills and re-sorts the list and then leaves select mode.
 */
package core.gallery.activities

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.module.utils.MyCache
import app.module.utils.sollalorFirebaseEventTracking
import app.module.utils.sollalorFirebaseScreenTracking
import com.sollalor.calculator.vault.R
import com.sollalor.calculator.vault.databinding.ActivityTrashBinding
import com.sollalor.pdf.scanner.utils.dis
import com.sollalor.pdf.scanner.utils.openTrashFilesActivity
import com.sollalor.pdf.scanner.utils.showLoading
import com.sollalor.pdf.scanner.utils.showLoadingMsg
import core.gallery.activities.VaultActivity.Companion.VaultDirectories as vaultDirectories
import core.gallery.adaptor.VaultAdaptor
import core.gallery.app.ObjectBox
import core.gallery.model.VaultFile
import core.gallery.model.VaultFile_
import core.gallery.utils.cleanVaultFiles
import core.gallery.utils.getVaults
import core.gallery.utils.showFilesOnPhone
import core.gallery.utils.updateVaultFiles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.TrashAction
import unnamed.VaultAction
import unnamed.showTrashPopupMenu

class TrashActivity : AppCompatActivity() {
    /**
     * True while the select bar is shown; it decides whether a folder tap updates the selection or
     * opens the folder, and whether back leaves select mode or closes the screen.
     */
    var isSelectMode = false
    /**
     * Created in showListForders over vaultDirectories; setSelectMode1 and updateStateSelect both
     * call it, so it must be set before either runs.
     */
    lateinit var vaultAdaptor: VaultAdaptor
    lateinit var activityTrashBinding: ActivityTrashBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Firebase Tracking
        sollalorFirebaseEventTracking(this, isAnalytics = true, "trash_open")
        setView()
    }

    /**
     * Order matters: the binding must exist before any view is touched, and showListForders must
     * run before setSelectMode1(false), which calls vaultAdaptor.changeViewMode.
     * loadAndShowListFolder only posts its result later, so the synchronous setSelectMode1(false)
     * sets the first bar state before any data arrives.
     */
    private fun setView() {
        activityTrashBinding = ActivityTrashBinding.inflate(layoutInflater)
        initViewEvent()
        showListForders()
        loadAndShowListFolder()
        setSelectMode1(false)
        setContentView(activityTrashBinding.root)
        activityTrashBinding.icMore.setOnClickListener {
            // Only Select and DeleteForever are handled here; any other TrashAction does nothing.
            showTrashPopupMenu(activityTrashBinding.icMore) {
                when (it) {
                    TrashAction.Select -> {
                        // Firebase Tracking
                        sollalorFirebaseEventTracking(
                            this,
                            isAnalytics = true,
                            "trash_click_selects"
                        )
                        setSelectMode1(true)
                    }

                    TrashAction.DeleteForever -> {
                        // Firebase Tracking
                        sollalorFirebaseEventTracking(
                            this,
                            isAnalytics = true,
                            "trash_click_clean"
                        )
                        // Deletes the trashed files of every vault in the list, not only the
                        // selected ones.
                        showLoadingMsg(
                            getString(R.string.File_Loading),
                            "",
                            R.raw.anim_file_loading
                        ) { dialog: AlertDialog, tvTitle: TextView, tvMsg: TextView ->
                            GlobalScope.launch {
                                // Collects trashed files across all vaults; each query matches
                                // this vault's id and isTrash == true.
                                val fileChoosed: MutableList<VaultFile> = mutableListOf()
                                vaultDirectories.forEach { directory ->

                                    val fileDatas: MutableList<VaultFile> = ObjectBox
                                        .vaultFileBox.query(
                                            VaultFile_.vaultID.equal(directory.id)
                                                .and(VaultFile_.isTrash.equal(true))
                                        )
                                        .build()
                                        .find()
                                    fileChoosed.addAll(fileDatas)
                                    // The count is read when this main-thread block runs, so it
                                    // may already include later vaults. For example, vaults with
                                    // 2, 0 and 5 trashed files can show 2, 2, 7 or jump straight
                                    // to 7.
                                    MainScope().launch {
                                        tvMsg.text =
                                            "${fileChoosed.size} ${getString(R.string.files_progressing)}"
                                    }
                                }
                                // cleanVaultFiles receives the whole collected list at once; its
                                // callback closes the loading dialog and reloads the folders.
                                MainScope().launch {
                                    this@TrashActivity.cleanVaultFiles(fileChoosed) {
                                        dialog.dis()
                                        refeshTrash()
                                    }
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
        }


        activityTrashBinding.icBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initViewEvent() {
        // Pull-to-refresh reloads the list, which also ends select mode.
        activityTrashBinding.swRefresh.setOnRefreshListener {
            loadAndShowListFolder()
        }

        activityTrashBinding.tvSelectActionShowOnPhone.setOnClickListener {
            // Firebase Tracking
            sollalorFirebaseEventTracking(
                this,
                isAnalytics = true,
                "trash_option_show"
            )
            // Unlike the delete actions, this runs its queries on the main thread and only over
            // the selected vaults. With nothing selected, showFilesOnPhone gets an empty list.
            val selectFolder = vaultDirectories.filter { it.isSelect }.toMutableList()
            val filesChoosed: MutableList<VaultFile> = mutableListOf()
            selectFolder.forEach { directory ->
                val fileDatas: MutableList<VaultFile> = ObjectBox
                    .vaultFileBox.query(
                        VaultFile_.vaultID.equal(directory.id).and(VaultFile_.isTrash.equal(true))
                    )
                    .build()
                    .find()
                filesChoosed.addAll(fileDatas)
            }
            showFilesOnPhone(filesChoosed) {
                refeshTrash()
            }
        }

        // Same flow as DeleteForever, but limited to the vaults selected when the coroutine runs,
        // and it leaves select mode afterwards.
        activityTrashBinding.tvSelectActionDeleteTheTrash.setOnClickListener {
            // Firebase Tracking
            sollalorFirebaseEventTracking(
                this,
                isAnalytics = true,
                "trash_option_delete"
            )
            showLoadingMsg(
                getString(R.string.File_Loading),
                "",
                R.raw.anim_file_loading
            ) { dialog: AlertDialog, tvTitle: TextView, tvMsg: TextView ->
                GlobalScope.launch {
                    val fileChoosed: MutableList<VaultFile> = mutableListOf()
                    vaultDirectories.filter { it.isSelect }.toMutableList().forEach { directory ->

                        val fileDatas: MutableList<VaultFile> = ObjectBox
                            .vaultFileBox.query(
                                VaultFile_.vaultID.equal(directory.id)
                                    .and(VaultFile_.isTrash.equal(true))
                            )
                            .build()
                            .find()
                        fileChoosed.addAll(fileDatas)
                        MainScope().launch {
                            tvMsg.text =
                                "${fileChoosed.size} ${getString(R.string.files_progressing)}"
                        }
                    }
                    MainScope().launch {
                        this@TrashActivity.cleanVaultFiles(fileChoosed) {
                            dialog.dis()
                            refeshTrash()
                            // Leaves select mode at once; the reload started by refeshTrash resets
                            // it again when its data arrives.
                            setSelectMode1(false)
                        }
                    }
                }
            }

        }

        activityTrashBinding.tvSelectActionRestore.setOnClickListener {
            // Firebase Tracking
            sollalorFirebaseEventTracking(
                this,
                isAnalytics = true,
                "trash_option_restore"
            )
            val selectFolder = vaultDirectories.filter { it.isSelect }.toMutableList()
            // With no vault selected, only a toast is shown, reading "0" followed by the
            // album_choose string.
            if (selectFolder.size > 0) {
                val dialog = showLoading(getString(R.string.Processing))
                dialog.show()
                val box = ObjectBox.vaultFileBox
                // The query matches only vaultID, with no isTrash filter, so every file of a
                // selected vault is written back with isTrash = false. The apply mutates the
                // fetched objects, and the same objects are passed to updateVaultFiles.
                selectFolder.forEach { vaultDir ->
                    box.query(
                        VaultFile_.vaultID.equal(vaultDir.id)
                    ).build()
                        .find()
                        .map { it.apply { isTrash = false } }
                        .also { this@TrashActivity.updateVaultFiles(it.toMutableList()) }
                }
                // The reload finishes later, so updateStateSelect and setSelectMode1 act on the
                // list as it is now.
                loadAndShowListFolder()
                updateStateSelect()
                dialog.dis()
                setSelectMode1(false)
            } else {
                Toast.makeText(this, "0 ${getString(R.string.album_choose)}", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        // Both tvSelectAll's listener here and the one below are replaced each time
        // updateStateSelect runs.
        activityTrashBinding.icCloseSelect.setOnClickListener {
            setSelectMode1(false)
        }

        activityTrashBinding.tvSelectAll.setOnClickListener {
            vaultDirectories.forEach { vaultDir -> vaultDir.isSelect = true }
            updateStateSelect()
        }
    }


    /**
     * Clears every vault's isSelect both when entering and when leaving select mode, so a fresh
     * selection always starts empty. llActionSelect stays hidden because updateStateSelect then
     * counts zero selected.
     */
    fun setSelectMode1(modeView: Boolean) {
        isSelectMode = modeView
        vaultDirectories.forEach { vaultDir -> vaultDir.isSelect = false }
        activityTrashBinding.llActionSelect.visibility = View.GONE
        if (modeView) {
            activityTrashBinding.llAppBar.visibility = View.GONE
            activityTrashBinding.llBarSelect.visibility = View.VISIBLE
            updateStateSelect()
        } else {
            activityTrashBinding.llAppBar.visibility = View.VISIBLE
            activityTrashBinding.llBarSelect.visibility = View.GONE
            updateStateSelect()
        }
        // Lets the adaptor switch its item layout or checkbox state for the mode.
        vaultAdaptor.changeViewMode(modeView)
    }

    private fun loadAndShowListFolder() {
        // The spinner stays on until the getVaults callback is handled on the main thread.
        activityTrashBinding.swRefresh.isRefreshing = true
        getVaults(true) { newDatas ->
            GlobalScope.launch(Dispatchers.Main) {
                activityTrashBinding.swRefresh.isRefreshing = false
                updateStateSelect()
                // The list is emptied and the adaptor notified, then refilled, sorted and notified
                // again. The recycled view pool is cleared both times so no holders bound to the
                // old list are reused.
                vaultDirectories.clear()
                activityTrashBinding.rcvAlbum.recycledViewPool.clear()
                vaultAdaptor.notifyDataSetChanged()
                vaultDirectories.addAll(newDatas)
                sortList()
                activityTrashBinding.rcvAlbum.recycledViewPool.clear()
                vaultAdaptor.notifyDataSetChanged()

                // Switches between the list and the empty view; the action row is hidden in both
                // cases.
                if (vaultDirectories.isEmpty()) {
                    activityTrashBinding.llContent.visibility = View.GONE
                    activityTrashBinding.llEmpty.visibility = View.VISIBLE
                    activityTrashBinding.llActionSelect.visibility = View.GONE
                } else {
                    activityTrashBinding.llContent.visibility = View.VISIBLE
                    activityTrashBinding.llEmpty.visibility = View.GONE
                    activityTrashBinding.llActionSelect.visibility = View.GONE
                }

                // Every reload ends out of select mode with all flags cleared, so a refresh drops
                // any current selection.
                setSelectMode1(false)
            }
        }
    }

    /**
     * Sort order comes from the cached "desc" flag (default false) and the "App_SORT" string. A
     * missing or unmatched value falls back to lastModified. For example, desc = true with
     * SortBySize puts the largest vault first. The size > 1 checks skip lists with zero or one
     * vault.
     */
    fun sortList() {
        if (MyCache.getBooleanValueByName(this, "desc", false)) {
            val sort = MyCache.getStringValueByName(this, "App_SORT")
            if (sort == VaultAction.SortBySize.toString()) {
                if (vaultDirectories.size > 1) {
                    vaultDirectories.sortByDescending { it.size }
                }
            } else if (sort == VaultAction.SortByName.toString()) {
                if (vaultDirectories.size > 1) {
                    vaultDirectories.sortByDescending { it.name }
                }
            } else if (sort == VaultAction.SortByTime.toString()) {
                if (vaultDirectories.size > 1) {
                    vaultDirectories.sortByDescending { it.lastModified }
                }
            } else {
                if (vaultDirectories.size > 1) {
                    vaultDirectories.sortByDescending { it.lastModified }
                }
            }
        } else {
            val sort = MyCache.getStringValueByName(this, "App_SORT")
            if (sort == VaultAction.SortBySize.toString()) {
                if (vaultDirectories.size > 1) {
                    vaultDirectories.sortBy { it.size }
                }
            } else if (sort == VaultAction.SortByName.toString()) {
                if (vaultDirectories.size > 1) {
                    vaultDirectories.sortBy { it.name }
                }
            } else if (sort == VaultAction.SortByTime.toString()) {
                if (vaultDirectories.size > 1) {
                    vaultDirectories.sortBy { it.lastModified }
                }
            } else {
                if (vaultDirectories.size > 1) {
                    vaultDirectories.sortBy { it.lastModified }
                }
            }
        }
    }

    /**
     * While selecting, back only leaves select mode; the activity closes on the next press.
     */
    override fun onBackPressed() {
        if (isSelectMode) {
            setSelectMode1(false)
        } else super.onBackPressed()
    }

    private fun showListForders() {
        // Tap callback: in select mode it only recounts and does not change isSelect itself;
        // otherwise it opens the tapped vault's trashed files. The trailing lambda handles a long
        // press.
        vaultAdaptor = VaultAdaptor(vaultDirectories, this, { action, data ->
            if (isSelectMode) {
                updateStateSelect()
            } else {
                openTrashFilesActivity(data)
            }
        }) {
            // Starting select mode clears all selections first, so the long-pressed vault is marked
            // selected after it, not before.
            if (!isSelectMode) setSelectMode1(true)
            vaultDirectories[vaultDirectories.indexOf(it)].isSelect = true
            updateStateSelect()
        }
        activityTrashBinding.rcvAlbum.adapter = vaultAdaptor
    }

    /**
     * Builds the label from the selected count: 0 or 1 gives "vault" and 2 gives "vaults",
     * followed by the selected string. Then it shows the action row only when at least one vault
     * is selected.
     */
    fun updateStateSelect() {
        val selectFolder = vaultDirectories.filter { it.isSelect }.toMutableList()
        activityTrashBinding.tvNumSelect.text =
            "${selectFolder.size} ${if (selectFolder.size <= 1) "vault" else "vaults"} ${
                getString(
                    R.string.selected
                )
            }"
        activityTrashBinding.llActionSelect.visibility =
            if (selectFolder.size > 0) View.VISIBLE else View.GONE

        // When every vault is selected, including the empty list where 0 == 0, it shows the
        // selected icon and makes the next tap clear all. Otherwise it shows the unselected icon
        // and the next tap selects all. It rebinds the listener on every call to match the icon.
        if (selectFolder.size == vaultDirectories.size) {
            activityTrashBinding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.im_select, 0, 0, 0
            )
            activityTrashBinding.tvSelectAll.setOnClickListener {
                vaultDirectories.forEach { vaultDir ->
                    vaultDir.isSelect = false
                }
                updateStateSelect()
            }
        } else {
            activityTrashBinding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.im_unselect, 0, 0, 0
            )
            activityTrashBinding.tvSelectAll.setOnClickListener {
                vaultDirectories.forEach { vaultDir -> vaultDir.isSelect = true }
                updateStateSelect()
            }
        }
        // Redraws every row so each item reflects its isSelect flag.
        vaultAdaptor.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Firebase Screen Tracking
        sollalorFirebaseScreenTracking(this, "trash_view", "TrashActivity")
        // Reloads on every resume, including right after onCreate, so the folders also refresh
        // after returning from a vault's files. Any exception from starting the reload is ignored.
        try {
            refeshTrash()
        } catch (e: Exception) {
        }

    }

    /**
     * Every action that changes trash content reloads through this single entry point.
     */
    fun refeshTrash() {
        loadAndShowListFolder()
    }
}
