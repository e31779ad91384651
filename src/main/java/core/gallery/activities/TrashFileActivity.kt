/*
 * Lists the trashed files of the vault directory held in VaultActivity.vaultDirectoryView and lets
 * the user restore them, show them on the phone, or delete them. setView builds the screen and
 * wires every listener, then calls reloadTrashFiles, which fetches the list on a background
 * coroutine, refills listTrashFiles and updates the UI on the main thread. Selection is stored on
 * each File through the isSelect extension, so listTrashFiles is the one shared state for the
 * adapter, the counter and all three actions, which each read the selection when they run.
 * setSelectMode1 swaps the normal bar for the selection bars and clears every selection whenever
 * it runs.
 */
package core.gallery.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.module.utils.sollalorFirebaseEventTracking
import app.module.utils.sollalorFirebaseScreenTracking
import com.sollalor.calculator.vault.R
import com.sollalor.calculator.vault.databinding.ActivityTrashFilesBinding
import com.sollalor.pdf.scanner.utils.dis
import com.sollalor.pdf.scanner.utils.showDialogConfirmSuc
import com.sollalor.pdf.scanner.utils.showLoading
import com.sollalor.pdf.scanner.utils.showLoadingMsg
import core.gallery.adaptor.FileViewHolder.FileAdaptor
import core.gallery.model.TAG
import core.gallery.utils.cleanVaultFiles
import core.gallery.utils.getFileFromVault
import core.gallery.utils.vaultFile
import core.gallery.utils.isSelect
import core.gallery.utils.showFilesOnPhone
import core.gallery.utils.updateVaultDirs
import core.gallery.utils.updateVaultFiles
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class TrashFileActivity : AppCompatActivity() {
    lateinit var activityTrashFilesBinding: ActivityTrashFilesBinding
    /**
     * FileAdaptor is given this list itself, so reloads clear and refill it in place rather than
     * assigning a new list, and the adapter sees the change after notifyDataSetChanged.
     */
    var listTrashFiles: MutableList<File> = mutableListOf()
    lateinit var fileName: String
    lateinit var fileAdaptor: FileAdaptor
    /**
     * True while the selection bars are shown; taps, long presses and the back key all branch on
     * it.
     */
    var isSelectMode: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sollalorFirebaseEventTracking(this, true, "trash_file_open")
        setView()
    }

    private fun setView() {
        activityTrashFilesBinding = ActivityTrashFilesBinding.inflate(layoutInflater)
        activityTrashFilesBinding.icBack.setOnClickListener {
            sollalorFirebaseEventTracking(this, true, "trash_file_click_back")
            onBackPressed()
        }
        activityTrashFilesBinding.icSelect.setOnClickListener {
            setSelectMode1(true)
        }
        activityTrashFilesBinding.icMoreApp.setOnClickListener {
            onBackPressed()
        }
        activityTrashFilesBinding.icRemoveAd.setOnClickListener {
            onBackPressed()
        }
        // The spinner starts on because the first load is started at the end of setView;
        // updateStateUI turns it off once that load delivers.
        activityTrashFilesBinding.swRefresh.isRefreshing = true
        activityTrashFilesBinding.swRefresh.setOnRefreshListener {
            reloadTrashFiles()
        }
        // Taken from the static directory in VaultActivity; the !! throws if that directory has no
        // name.
        fileName = VaultActivity.vaultDirectoryView.name!!
        activityTrashFilesBinding.tvDirName.text = fileName
        // The first lambda handles taps and refreshes the selected count only in select mode; the
        // second handles long presses.
        fileAdaptor =
            FileAdaptor(this, listTrashFiles, {
                Log.e(
                    TAG + " check trash file",
                    listTrashFiles.indexOf(it).toString()
                )
                if (isSelectMode) updateStateSelect()
            }, {
                // A long press starts select mode when it is off, which clears every selection, and
                // then marks the pressed file.
                if (!isSelectMode) setSelectMode1(true)
                it.isSelect = true
                updateStateSelect()
            })
        activityTrashFilesBinding.rcvFile.adapter = fileAdaptor
        activityTrashFilesBinding.rcvFile.layoutManager = LinearLayoutManager(this)
        // Both selection bars start hidden to match isSelectMode being false.
        activityTrashFilesBinding.llBarSelect.visibility = View.GONE
        activityTrashFilesBinding.llActionSelect.visibility = View.GONE
        activityTrashFilesBinding.icCloseSelect.setOnClickListener {
            setSelectMode1(false)
        }
        activityTrashFilesBinding.tvSelectActionRestore.setOnClickListener {
            sollalorFirebaseEventTracking(this, true, "trash_file_option_restore")
            // Each selected file's vault record gets its trash flag cleared before the records are
            // saved below.
            val listSelect = listTrashFiles.filter { it.isSelect }.map {
                it.vaultFile
                    .apply {
                        isTrash = false
                    }
            }.toMutableList()
            val loadingDialog = showLoading(getString(R.string.Processing))
            loadingDialog.show()
            // The directory record is saved together with the files. reloadTrashFiles returns at
            // once, so the dialog closes before the new list arrives, and the reload's own
            // callback refreshes the count again.
            updateVaultDirs(mutableListOf(VaultActivity.vaultDirectoryView))
            updateVaultFiles(listSelect)
            reloadTrashFiles()
            updateStateSelect()
            loadingDialog.dis()
        }
        activityTrashFilesBinding.tvSelectActionShowOnPhone.setOnClickListener {
            sollalorFirebaseEventTracking(this, true, "trash_file_option_show")
            showDialogConfirmSuc(
                getString(R.string.un_hides),
                getString(R.string.adxa) + " " + listTrashFiles.filter { it.isSelect }.size + " " + getString(
                    R.string.anvd
                ),
                getString(R.string.unhis), getString(R.string.cancel)
            ) {
                // The selection is read inside the confirm callback, so it reflects what is
                // selected when the user confirms.
                var listSelect =
                    listTrashFiles.filter { it.isSelect }.map { it.vaultFile }
                        .toMutableList()
                showFilesOnPhone(listSelect) {
                    reloadTrashFiles()
                    updateStateSelect()
                }
            }
        }
        activityTrashFilesBinding.tvSelectActionDeleteTheTrash.setOnClickListener {
            sollalorFirebaseEventTracking(this, true, "trash_file_option_delete")
            showLoadingMsg(
                getString(R.string.File_Loading),
                "",
                R.raw.anim_file_loading
            ) { msgLoadDialog, title, msg ->
                MainScope().launch {
                    // The selection is read when the coroutine runs, after the loading dialog has
                    // been shown.
                    val listSelect =
                        listTrashFiles.filter { it.isSelect }.map { it.vaultFile }
                            .toMutableList()
                    this@TrashFileActivity.cleanVaultFiles(listSelect) {
                        msgLoadDialog.dis()
                        reloadTrashFiles()
                        updateStateSelect()
                    }
                }
            }
        }
        setContentView(activityTrashFilesBinding.root)
        reloadTrashFiles()
    }

    /**
     * Counts the selected files and sets the select-all control to match. With 3 of 3 selected it
     * shows im_select and a click clears all; with 2 of 3 it shows im_unselect and a click selects
     * all. An empty list gives 0 == 0, so it shows the all-selected state.
     */
    fun updateStateSelect() {
        var numberfileSelect = listTrashFiles.filter { it.isSelect }.toMutableList().size
        activityTrashFilesBinding.tvNumSelect.text =
            numberfileSelect.toString() + " " + getString(R.string.selected)
        if (numberfileSelect == listTrashFiles.size) {
            activityTrashFilesBinding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.im_select,
                0,
                0,
                0
            )
            // The listener is replaced on every call so it always matches the current state; the
            // recursive call then flips the icon and listener after the change.
            activityTrashFilesBinding.tvSelectAll.setOnClickListener {
                for (index in 0 until listTrashFiles.size) {
                    listTrashFiles[index].isSelect = false
                    fileAdaptor.notifyItemChanged(index)
                }
                updateStateSelect()
            }
        } else {
            activityTrashFilesBinding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.im_unselect,
                0,
                0,
                0
            )
            activityTrashFilesBinding.tvSelectAll.setOnClickListener {
                for (index in 0 until listTrashFiles.size) {
                    listTrashFiles[index].isSelect = true
                    fileAdaptor.notifyItemChanged(index)
                }
                updateStateSelect()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        sollalorFirebaseScreenTracking(this, "trash_file_view", "TrashFileActivity")
        // A reload runs only if a list was loaded before, so an empty trash is not refreshed on
        // resume. Any exception is silently dropped.
        try {
            if (listTrashFiles.size > 0) {
                reloadTrashFiles()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Also runs after every reload, so a reload always ends outside select mode with nothing
     * selected.
     */
    fun setSelectMode1(modeView: Boolean) {
        isSelectMode = modeView
        if (modeView) {
            activityTrashFilesBinding.llBar.visibility = View.GONE
            activityTrashFilesBinding.llActionSelect.visibility = View.VISIBLE
            activityTrashFilesBinding.llBarSelect.visibility = View.VISIBLE
        } else {
            activityTrashFilesBinding.llActionSelect.visibility = View.GONE
            activityTrashFilesBinding.llBar.visibility = View.VISIBLE
            activityTrashFilesBinding.llBarSelect.visibility = View.GONE
        }
        // Clearing here means each new select mode starts empty; the long-press handler marks its
        // file only after this call for that reason.
        for (file in listTrashFiles) {
            file.isSelect = false
        }
        fileAdaptor.changeViewMode(modeView)
        updateStateSelect()
    }

    fun reloadTrashFiles() {
        fileName = VaultActivity.vaultDirectoryView.name!!
        activityTrashFilesBinding.tvDirName.text = fileName
        // The fetch runs on GlobalScope, so it is not tied to the activity's lifecycle. The list
        // is refilled in the fetch callback, and the UI work is posted to the main thread with
        // MainScope.
        GlobalScope.launch {
            this@TrashFileActivity.getFileFromVault(
                VaultActivity.vaultDirectoryView,
                true
            ) { listFiles ->
                listTrashFiles.clear()
                listTrashFiles.addAll(listFiles)
                MainScope().launch {
                    // updateStateUI first stops the spinner and notifies the adapter of the new
                    // data. setSelectMode1(false) then clears the selections and refreshes the
                    // count.
                    updateStateUI();updateStateSelect();setSelectMode1(false)
                }
            }
        }
    }

    fun updateStateUI() {
        activityTrashFilesBinding.swRefresh.isRefreshing = false
        // The list and the empty view are shown in turn, depending on whether any trashed file
        // came back.
        if (listTrashFiles.isEmpty()) {
            activityTrashFilesBinding.llContent.visibility = View.GONE
            activityTrashFilesBinding.llEmpty.visibility = View.VISIBLE
        } else {
            activityTrashFilesBinding.llContent.visibility = View.VISIBLE
            activityTrashFilesBinding.llEmpty.visibility = View.GONE
        }
        // A full refresh is used because reloadTrashFiles replaces the whole list contents.
        fileAdaptor.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        // In select mode back only leaves select mode, and a second press closes the screen.
        // icMoreApp and icRemoveAd also call onBackPressed, so they follow this rule too.
        if (isSelectMode) {
            setSelectMode1(false)
        } else {
            super.onBackPressed()
        }
    }
}
