/*
 * Runs the vault list screen. The vault directories live in the shared companion list
 * VaultDirectories, which VaultAdaptor renders. The list is reloaded through refreshVaults, which
 * runs backupOldVersion and then loadAndShowListVaultDir. Loading fetches non-trash vaults through
 * getVaults, refills the list on the main thread, sorts it by the cached App_SORT key and desc
 * flag, and leaves select mode. Select mode is the isSelectMode flag plus each VaultDirectory's
 * isSelect field: setSelectMode1 resets both and swaps the app bar for the selection bar, and
 * updateStateSelect recomputes the count, the action bar and the select-all toggle after every
 * change. Move and show on phone gather the non-trashed VaultFile rows of the selected vaults from
 * ObjectBox, trash flags every file of each selected vault, and each of these actions ends by
 * reloading the list.
 */
package core.gallery.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import app.module.activities.MoreAppActivity
import app.module.objecs.sollalorGetDataString
import app.module.utils.MyCache
import app.module.utils.sollalorAskExitApp
import app.module.utils.sollalorAskRateAndFeedbackNextSession
import app.module.utils.sollalorActivityLoadAndShowAdCallbackFor
import app.module.utils.sollalorFirebaseEventTracking
import app.module.utils.sollalorFirebaseScreenTracking
import app.module.utils.sollalorInitReturnAppAd
import app.module.utils.sollalorLoadAndShowAdInLayout

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.sollalor.calculator.vault.R
import com.sollalor.calculator.vault.databinding.ActivityVaultBinding
import com.sollalor.calculator.vault.databinding.DialogNewVaultBinding
import com.sollalor.pdf.scanner.utils.askPermistion
import com.sollalor.pdf.scanner.utils.checkAppPermistionGranted
import com.sollalor.pdf.scanner.utils.dis
import com.sollalor.pdf.scanner.utils.openFilesActivity
import com.sollalor.pdf.scanner.utils.openSettings
import com.sollalor.pdf.scanner.utils.showDialogMoveVaultFiles
import com.sollalor.pdf.scanner.utils.showLoading

import core.gallery.adaptor.VaultAdaptor
import core.gallery.app.ObjectBox
import core.gallery.model.VaultDirectory
import core.gallery.model.VaultFile
import core.gallery.model.VaultFile_
import core.gallery.picker.FilesPickerActivity
import core.gallery.picker.preloadAllFiles
import core.gallery.utils.addVaultDir
import core.gallery.utils.backupOldVersion
import core.gallery.utils.getVaults
import core.gallery.utils.showFilesOnPhone
import core.gallery.utils.updateVaultFiles

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import unnamed.showVaultMoreMenu
import unnamed.VaultAction

/**
 * onCreate builds the views and starts loading, onResume reloads the list, and back either leaves
 * select mode or asks to exit.
 */
class VaultActivity : AppCompatActivity() {

    /**
     * While this is true, tapping a vault only refreshes the selection state instead of opening
     * it, and back leaves select mode instead of exiting.
     */
    var isSelectMode = false

    companion object {
        /**
         * This same list object is passed to VaultAdaptor, and this class only clears and refills
         * it in place, never reassigns it.
         */
        var VaultDirectories = mutableListOf<VaultDirectory>()
        var vaultDirectoryView: VaultDirectory = VaultDirectory()


        var noteFileView: File = File("")
        var vaultFilesView = mutableListOf<File>()
        var dirFiles = mutableListOf<FilesPickerActivity.DirFile>()

        var allFiles = mutableListOf<File>()
        /**
         * onCreate starts preloading only while this is false; nothing in this class sets it.
         */
        var fileLoading = false
    }

    private lateinit var analytics: FirebaseAnalytics
    private lateinit var binding: ActivityVaultBinding

    /**
     * Created in showListForders during setView; setSelectMode1, updateStateSelect and the load
     * callback all dereference it, so none of them may run before setView.
     */
    lateinit var vaultAdaptor: VaultAdaptor
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVaultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sollalorFirebaseEventTracking(this, true, "vault_open")

        // setView must run before anything else touches the adapter, because it is where
        // vaultAdaptor is created.
        setView()
        analytics = Firebase.analytics
        sollalorAskRateAndFeedbackNextSession(this) {}

        // Two layouts are filled by config name: vault_top_small into llTopSmall and
        // vault_bottom_small into llBottomSmall.
        sollalorLoadAndShowAdInLayout(
            context = this, configName = "vault_top_small", binding.llTopSmall

        )
        sollalorLoadAndShowAdInLayout(
            context = this, configName = "vault_bottom_small", binding.llBottomSmall
        )

        sollalorGetDataString("vault_ad_preload", "").split(",")
        sollalorInitReturnAppAd(this, "return_app_full")


        // preloadAllFiles starts only when fileLoading is false, and only from inside the callback
        // of checkAppPermistionGranted; its completion callback is empty.
        if (!fileLoading) {
            checkAppPermistionGranted {
                preloadAllFiles {


                }
            }
        }

    }

    /**
     * The order matters: initViewEvent wires the listeners, showListForders creates vaultAdaptor,
     * and only after that can loadAndShowListVaultDir and setSelectMode1 use the adapter.
     */
    private fun setView() {
        initViewEvent()
        showListForders()
        loadAndShowListVaultDir()


        // Starts outside select mode; this also calls updateStateSelect and changeViewMode, both
        // of which need the adapter created just above.
        setSelectMode1(false)
        binding.icCross.setOnClickListener {
            sollalorFirebaseEventTracking(this, true, "vault_click_more_app")
            MoreAppActivity.Open(this)
        }
        binding.icSelect.setOnClickListener {
            sollalorFirebaseEventTracking(this, true, "vault_click_selects")
            setSelectMode1(true)
        }

    }

    private fun initViewEvent() {


        // A swipe reloads through the same path as onResume, backupOldVersion followed by
        // loadAndShowListVaultDir.
        binding.swRefresh.setOnRefreshListener {
            sollalorFirebaseEventTracking(this, true, "vault_refresh_data")
            refreshVaults()
        }

        binding.icSettings.setOnClickListener {
            sollalorFirebaseEventTracking(this, true, "vault_click_about")

            // openSettings runs from the callback once the open_settings_full ad flow reports
            // back; both callback parameters are ignored.
            sollalorActivityLoadAndShowAdCallbackFor(this, this, "open_settings_full") { _, _ ->

                openSettings()
            }


        }

        binding.icMore.setOnClickListener {

            showVaultMoreMenu(
                view = binding.icMore
            ) { vaultAction ->
                when (vaultAction) {
                    VaultAction.Trash -> {
                        sollalorFirebaseEventTracking(this, true, "vault_click_trash")

                        startActivity(Intent(this, TrashActivity::class.java))
                    }


                    VaultAction.Select -> {
                        sollalorFirebaseEventTracking(this, true, "vault_click_selects")

                        setSelectMode1(true)

                    }

                    // All three sort actions flip the cached desc flag and store the action name
                    // as App_SORT, so choosing a sort again reverses its direction. Example: desc
                    // starts false, the first SortByName sets it to true and sorts names
                    // descending, and a second SortByName sets it to false and sorts ascending.
                    VaultAction.SortByName,
                    VaultAction.SortByTime,
                    VaultAction.SortBySize -> {
                        sollalorFirebaseEventTracking(this, true, "vault_click_sort")

                        MyCache.putBooleanValueByName(
                            this, "desc",
                            !MyCache.getBooleanValueByName(this, "desc", false)
                        )
                        MyCache.putStringValueByName(this, "App_SORT", vaultAction.name)
                        // Reloads from storage rather than only re-sorting, and the reload also
                        // ends select mode.
                        loadAndShowListVaultDir()
                    }

                    else -> {
                    }
                }
            }
        }

        binding.icAdd.setOnClickListener {
            sollalorFirebaseEventTracking(this, true, "vault_click_add")

            // showDialogAddVaultDir runs inside the callback of askPermistion.
            askPermistion { isOke ->
                showDialogAddVaultDir()
            }

        }
        // This action only leaves select mode.
        binding.tvSelectActionDuplicate.setOnClickListener {
            sollalorFirebaseEventTracking(this, true, "vault_click_duplicate")

            setSelectMode1(false)
        }

        binding.tvSelectActionMove.setOnClickListener {
            sollalorFirebaseEventTracking(this, true, "vault_option_move")


            // For each selected vault, collects the VaultFile rows with a matching vaultID and
            // isTrash false, then passes the combined list to the move dialog. Its callback
            // reloads the list and ends select mode.
            val filesMove = mutableListOf<VaultFile>()
            val selecteds = VaultDirectories.filter { it.isSelect }.toMutableList()

            for (item in selecteds) {
                filesMove += ObjectBox.vaultFileBox.query(
                    VaultFile_.vaultID.equal(item.id)
                        .and(VaultFile_.isTrash.equal(false))

                ).build().find()
            }

            showDialogMoveVaultFiles(
                title = "Move",
                listFiles = filesMove
            ) {
                refreshVaults()
                setSelectMode1(false)

            }
        }

        binding.tvRemoveVault.setOnClickListener {
            sollalorFirebaseEventTracking(this, true, "vault_option_trash")


            // The selection is captured when the button is pressed, so the count in the message
            // and the vaults handled on Yes come from the same snapshot.
            val selectedVaultDirs = VaultDirectories.filter { it.isSelect }.toMutableList()
            val alertDiaBuil = AlertDialog.Builder(this).setTitle(getString(R.string.confirm_deletion)).setMessage(
                    getString(R.string.are_you_sure_you_want_to_move_the) + " " + selectedVaultDirs.size + " " + getString(
                        R.string.vaults_to_the_trash
                    )
                ).setPositiveButton(getString(app.module.R.string.yes)) { dialog, which ->
                    //'Yes
                    if (selectedVaultDirs.size > 0) {

                        var dialogCheckFile = showLoading(
                            getString(R.string.Processing)
                        )

                        // A vault with numberFile 0 is removed from vaultDirectoryBox directly.
                        // Every VaultFile with that vaultID, whatever its current isTrash value,
                        // is set to isTrash true and saved through updateVaultFiles.
                        for (item in selectedVaultDirs) {
                            if (item.numberFile == 0) {
                                ObjectBox.vaultDirectoryBox.remove(item.id)
                            }
                            var filesMove = ObjectBox.vaultFileBox.query(
                                VaultFile_.vaultID.equal(item.id)

                            ).build().find().map {
                                it.isTrash = true
                                it
                            }

                            updateVaultFiles(filesMove.toMutableList())
                            // This runs on each pass and clears isSelect on every directory. The
                            // loop walks the earlier snapshot, so the remaining selected vaults
                            // are still processed.
                            setSelectMode1(false)

                        }


                        // The loop runs synchronously, so the loading dialog closes only after
                        // every vault has been handled; the list is then reloaded.
                        dialogCheckFile.dis()
                        loadAndShowListVaultDir()
                        updateStateSelect()
                    } else {
                        // Reached when Yes is pressed with no vault selected.
                        Toast.makeText(
                            this,
                            "0 " + getString(R.string.album_choose),
                            Toast.LENGTH_SHORT
                        ).show()

                    }
                }.setNeutralButton(getString(R.string.cancel)) { dialog, _ ->

                    dialog.dismiss()
                }


            val alert = alertDiaBuil.create()
            alert.show()


        }

        binding.tvSelectActionShowOnPhone.setOnClickListener {
            sollalorFirebaseEventTracking(this, true, "vault_option_show")

            // select File
            var selecteds = VaultDirectories.filter { it.isSelect }.toMutableList()
            var files = mutableListOf<VaultFile>()

            // Gathers the non-trashed files of every selected vault into one list for
            // showFilesOnPhone; its callback reloads the vaults.
            for (item in selecteds) {
                val filesHidden = ObjectBox.vaultFileBox.query(
                    VaultFile_.vaultID.equal(item.id)
                        .and(VaultFile_.isTrash.equal(false))).build()
                    .find()
                files.addAll(filesHidden.toMutableList())
            }
            showFilesOnPhone(files) {
                refreshVaults()
            }

        }

        binding.icCloseSelect.setOnClickListener {
            setSelectMode1(false)

        }

        binding.tvSelectAll.setOnClickListener {
            // map is used here only to set isSelect on every item. updateStateSelect then replaces
            // this listener with one chosen by the new state.
            VaultDirectories.map {
                it.isSelect = true
                it

            }
            updateStateSelect()
        }
    }

    /**
     * Clears every isSelect in both directions, so select mode always starts with nothing selected
     * and leaving it discards the selection. llActionSelect is hidden first, and updateStateSelect
     * shows it again only if something is selected.
     */
    fun setSelectMode1(modeView: Boolean) {
        isSelectMode = modeView

        for (item in VaultDirectories) {
            item.isSelect = false
        }
        binding.llActionSelect.visibility = View.GONE
        if (modeView) {
            binding.llAppBar.visibility = View.GONE
            binding.llBarSelect.visibility = View.VISIBLE
            updateStateSelect()
        } else {

            binding.llAppBar.visibility = View.VISIBLE
            binding.llBarSelect.visibility = View.GONE
            updateStateSelect()
        }

        // Runs last, so the adapter switches mode after the flags and bars are already reset.
        vaultAdaptor.changeViewMode(modeView)

    }

    /**
     * Turns on the refresh spinner, then asks getVaults for non-trash vaults. The result is
     * applied inside a coroutine on Dispatchers.Main, so list and view changes run on the UI
     * thread whichever thread the callback uses.
     */
    fun loadAndShowListVaultDir() {
        binding.swRefresh.isRefreshing = true
        getVaults(isTrash = false) {


            GlobalScope.launch(Dispatchers.Main) {
                binding.swRefresh.isRefreshing = false
                updateStateSelect()
                // The list is emptied and the adapter notified before refilling, and the recycled
                // view pool is cleared before each notify, which discards cached item views.
                VaultDirectories.clear()

                binding.rcvAlbum.recycledViewPool.clear()
                vaultAdaptor.notifyDataSetChanged()
                VaultDirectories.addAll(it)

                binding.rcvAlbum.recycledViewPool.clear()
                vaultAdaptor.notifyDataSetChanged()
                // Sorting comes after the last notify here, but the closing setSelectMode1 calls
                // updateStateSelect, which notifies the adapter again, so the sorted order is what
                // gets drawn.
                sortList()


                // An empty result swaps the content layout for the empty layout; in both branches
                // the action bar stays hidden.
                if (VaultDirectories.isEmpty()) {
                    binding.llContent.visibility = View.GONE
                    binding.llEmpty.visibility = View.VISIBLE
                    binding.llActionSelect.visibility = View.GONE
                } else {
                    binding.llContent.visibility = View.VISIBLE
                    binding.llEmpty.visibility = View.GONE
                    binding.llActionSelect.visibility = View.GONE
                }

                setSelectMode1(false)
            }

        }


    }

    /**
     * Sorts VaultDirectories in place: desc chooses descending order, App_SORT chooses the key,
     * and any other or missing App_SORT falls back to lastModified. Lists of 0 or 1 item are left
     * unchanged. Example: with desc true, App_SORT set to SortBySize and sizes 3, 9, 5, the order
     * becomes 9, 5, 3.
     */
    fun sortList() {
        if (MyCache.getBooleanValueByName(this, "desc", false)) {
            when (MyCache.getStringValueByName(this, "App_SORT")) {

                VaultAction.SortByName.toString() -> {
                    if (VaultDirectories.size > 1) VaultDirectories.sortByDescending {
                        it.name
                    }
                }

                VaultAction.SortByTime.toString() -> {
                    if (VaultDirectories.size > 1) VaultDirectories.sortByDescending {
                        it.lastModified
                    }

                }

                VaultAction.SortBySize.toString() -> {
                    if (VaultDirectories.size > 1) VaultDirectories.sortByDescending {
                        it.size
                    }
                }

                else -> {
                    if (VaultDirectories.size > 1) VaultDirectories.sortByDescending {
                        it.lastModified
                    }
                }
            }

        } else {
            when (MyCache.getStringValueByName(this, "App_SORT")) {
                VaultAction.SortByName.toString() -> {
                    if (VaultDirectories.size > 1) VaultDirectories.sortBy {
                        it.name
                    }
                }

                VaultAction.SortByTime.toString() -> {
                    if (VaultDirectories.size > 1) VaultDirectories.sortBy {
                        it.lastModified
                    }

                }

                VaultAction.SortBySize.toString() -> {
                    if (VaultDirectories.size > 1) VaultDirectories.sortBy {
                        it.size
                    }
                }

                else -> {
                    if (VaultDirectories.size > 1) VaultDirectories.sortBy {
                        it.lastModified
                    }
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first leaves select mode; the exit prompt runs only when select mode is off.
        if (isSelectMode) {
            setSelectMode1(false)
        } else {
            // The callback closes this task's activities and, if the activity passed to it is not
            // yet destroyed, closes that activity's affinity as well.
            sollalorAskExitApp(this, "exit_bottom_medium", 2000L) { exitAppActivity ->
                finishAffinity() // Đóng tất cả các Activity
                if (!exitAppActivity.isDestroyed) {
                    exitAppActivity.finishAffinity()
                }
            }
        }


    }

    private fun showListForders() {
        // The first callback handles a tap: in select mode it only refreshes the selection state,
        // otherwise it opens the vault's files. The second handles a long press: it enters select
        // mode if needed and marks the pressed item.
        vaultAdaptor = VaultAdaptor(
            VaultDirectories, this, { adaptor, item ->

                if (isSelectMode) {
                    updateStateSelect()
                } else {
                    sollalorFirebaseEventTracking(this, true, "vault_click_item")

                    openFilesActivity(item)
                }
            }, { item ->
                if (!isSelectMode) setSelectMode1(true)
                // The item is marked after setSelectMode1, because entering select mode clears
                // every isSelect. The item must be an element of VaultDirectories for indexOf to
                // find it.
                VaultDirectories[VaultDirectories.indexOf(item)].isSelect = true
                updateStateSelect()
            }
        )

        binding.rcvAlbum.adapter = vaultAdaptor

    }

    /**
     * Derives everything from isSelect. The label reads, for example, "0 vault selected", "1 vault
     * selected" or "3 vaults selected", and the action bar appears only when at least one vault is
     * selected. When every vault is selected, and also when the list is empty since 0 equals 0,
     * tvSelectAll shows im_select and its listener deselects all; otherwise it shows im_unselect
     * and its listener selects all. The listener is replaced on each call, overriding the one set
     * in initViewEvent.
     */
    fun updateStateSelect() {
        // select
        val selecteds = VaultDirectories.filter { it.isSelect }.toMutableList()

        binding.tvNumSelect.text = selecteds.size.toString() + " " + (if (selecteds.size <= 1) "vault" else "vaults") + " selected"
        binding.llActionSelect.visibility = if (selecteds.size > 0) View.VISIBLE else View.GONE
        if (selecteds.size == VaultDirectories.size) {
            binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.im_select, 0, 0, 0)
            binding.tvSelectAll.setOnClickListener {
                // all is selected, so deselect all
                VaultDirectories.map {
                    it.isSelect = false
                    it

                }
                updateStateSelect()
            }
        } else {
            binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.im_unselect, 0, 0, 0)
            binding.tvSelectAll.setOnClickListener {
                // select all
                VaultDirectories.map {
                    it.isSelect = true
                    it

                }
                updateStateSelect()
            }
        }
        vaultAdaptor.notifyDataSetChanged()
    }

    /**
     * Reloads the list on every resume; any exception thrown by refreshVaults is swallowed.
     */
    override fun onResume() {
        super.onResume()

        sollalorFirebaseScreenTracking(this, "vault_view", "VaultActivity")


        try {
            refreshVaults()
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Builds the new-vault dialog and asks for the soft keyboard to show with it. Create rejects
     * an empty name with a toast and keeps the dialog open. Otherwise it dismisses the dialog,
     * passes the text to addVaultDir and reloads; a name made only of spaces is not empty, so it
     * is accepted.
     */
    fun showDialogAddVaultDir() {


        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        val bindingViewDialog = DialogNewVaultBinding.inflate(layoutInflater)
        builder.setView(bindingViewDialog.root)
        val dialog = builder.create()
        bindingViewDialog.etFolderName.requestFocus()
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        // add a click listener for the button
        bindingViewDialog.tvCancel.setOnClickListener { if (dialog.isShowing) dialog.dismiss() }

        // add a click listener for the button
        bindingViewDialog.tvCreate.setOnClickListener {
            if (bindingViewDialog.etFolderName.text.isEmpty()) {
                Toast.makeText(this, getString(R.string.name_vault_can_t_is_empty), Toast.LENGTH_SHORT).show()

            } else {
                if (dialog.isShowing) dialog.dismiss()
                addVaultDir(bindingViewDialog.etFolderName.text.toString())
                refreshVaults()

            }
        }

        // show the dialog
        dialog.show()
    }


    /**
     * Every reload goes through backupOldVersion first, and the list is loaded only when its
     * callback runs.
     */
    fun refreshVaults() {
        backupOldVersion {
            loadAndShowListVaultDir()
        }
    }
}
