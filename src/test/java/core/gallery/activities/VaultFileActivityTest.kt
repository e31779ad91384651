/*
 * Tests the screen that lists one vault's hidden files, reached by unlocking, creating vaults
 * through the add dialog and tapping the first one. Files are made on external storage with
 * phoneFile and hidden with addFileToVault into the vault held in
 * VaultActivity.vaultDirectoryView. hide then reloads the screen and waits on the refresh flag.
 * Popup entries are clicked by searching the views of every window. Stored settings such as view
 * mode and sort order are checked by building a second VaultFileActivity. Assertions read the
 * static VaultActivity.vaultFilesView, whose order the grid's adapter positions follow.
 */
package core.gallery.activities

import core.gallery.AppTest
import android.app.AppOpsManager
import android.content.Context
import android.os.Environment
import android.os.Process
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollalor.calculator.vault.R
import core.gallery.AppRun
import core.gallery.AppRun.idle
import core.gallery.app.ObjectBox
import core.gallery.model.Constant
import core.gallery.utils.addFileToVault
import core.gallery.utils.getData
import core.gallery.utils.vaultFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Taps the item titled [title] of the popup menu on screen. */
fun tapPopup(title: String) {
    idle()
    // WindowManagerGlobal is a hidden platform class, so its instance, root names and root views
    // are reached by reflection. This searches every attached window, not only the latest popup
    // window that VaultSteps.menu reads.
    val wmg = Class.forName("android.view.WindowManagerGlobal")
    val global = wmg.getMethod("getInstance").invoke(null)
    @Suppress("UNCHECKED_CAST")
    val names = wmg.getMethod("getViewRootNames").invoke(global) as Array<String>
    val roots = names.map { wmg.getMethod("getRootView", String::class.java).invoke(global, it) as View }
    // Roots are searched in reverse of the order getViewRootNames returns. The first ListView
    // holding a MenuItem with that title is clicked, and lists of other items are skipped through
    // the safe cast.
    for (list in roots.reversed().flatMap { AppRun.views(it) }.filterIsInstance<ListView>()) {
        val position = (0 until list.adapter.count).firstOrNull { (list.adapter.getItem(it) as? MenuItem)?.title == title }
        if (position != null) {
            list.performItemClick(null, position, 0)
            idle()
            return
        }
    }
    // If no window has a matching entry, the test fails with the title in the message.
    throw AssertionError("no popup item $title")
}

/** A device lets the user grant all-files access; Robolectric's app ops start without it. */
fun grantAllFilesAccess() {
    val context = RuntimeEnvironment.getApplication()
    // Sets the same app-op as VaultSteps.grantStorage, always to MODE_ALLOWED.
    shadowOf(context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
        .setMode("android:manage_external_storage", Process.myUid(), context.packageName, AppOpsManager.MODE_ALLOWED)
}

/** From the start: unlock, create vaults through "+", open the first one. */
fun openNewVault(vararg names: String): VaultFileActivity {
    // Access comes first, so the add button opens the name dialog rather than the access prompt.
    grantAllFilesAccess()
    val vaults = AppRun.unlockToVault()
    // Vaults are created one after another without waiting; the single wait below covers them all.
    for (name in names) {
        vaults.findViewById<View>(R.id.ic_add).performClick()
        idle()
        AppRun.dialog()!!.findViewById<EditText>(R.id.et_folder_name).setText(name)
        AppRun.tapDialog(R.id.tv_create)
    }
    val list = vaults.findViewById<RecyclerView>(R.id.rcv_album)
    // The adapter count and the laid-out child count must both reach names.size, so every vault
    // has a row to search. names must not be empty, because names[0] picks the row to open, and
    // the first row with that text wins.
    AppRun.waitFor { list.adapter!!.itemCount == names.size && list.childCount == names.size }
    val row = (0 until list.childCount).map { list.getChildAt(it) }
        .first { v -> AppRun.views(v).any { it is TextView && it.text == names[0] } }
    row.performClick()
    // AppRun.next gives the VaultFileActivity started by the row click, and the wait lasts until
    // its grid's refresh flag goes false.
    return AppRun.next(vaults, VaultFileActivity::class.java).also { act -> AppRun.waitFor { !act.activityFilesBinding.swRefreshGrid.isRefreshing } }
}

/** A file on the phone's storage with [size] bytes. */
fun phoneFile(name: String, size: Int, modified: Long = 1_600_000_000_000): File =
    File(Environment.getExternalStorageDirectory(), "DCIM/$name").also {
        it.parentFile!!.mkdirs()
        it.writeBytes(ByteArray(size) { 'x'.code.toByte() })
        it.setLastModified(modified)
    }

class VaultFileActivityTest : AppTest() {
    private fun hide(act: VaultFileActivity, vararg files: File) {
        // Each file is hidden into the vault that openNewVault opened. The refresh flag is set to
        // true before onResume, so the wait only ends once the reload clears it instead of passing
        // at once on a stale false.
        files.forEach { act.addFileToVault(it, VaultActivity.vaultDirectoryView) {} }
        act.activityFilesBinding.swRefreshGrid.isRefreshing = true
        act.onResume()
        AppRun.waitFor { !act.activityFilesBinding.swRefreshGrid.isRefreshing }
    }

    private fun shownNames(list: RecyclerView): List<String> {
        // measure(0, 0) passes unspecified specs, and the layout at 1080 by 4000 creates the rows
        // before their titles are read.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_dir_title).text.toString() }
    }

    /**
     * One of two hidden files is marked isTrash in the box, so after onResume only README is
     * listed. Choosing View as and then List stores Constant.LIST, and a new activity opens in
     * list mode. Its row shows 2048 bytes as 2048 / 1024 = "2.00 Kb " with a trailing space.
     */
    @Test
    fun listsFilesOutsideTheTrashAndKeepsTheViewMode() {
        val act = openNewVault("Trip")
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.ll_empty).visibility)
        val kept = phoneFile("README", 2048)
        val trashed = phoneFile("old.txt", 10)
        hide(act, kept, trashed)
        ObjectBox.vaultFileBox.all.first { it.source == trashed.path }.also { it.isTrash = true; ObjectBox.vaultFileBox.put(it) }
        act.onResume()
        AppRun.waitFor { VaultActivity.vaultFilesView.size == 1 }

        act.findViewById<View>(R.id.ic_more).performClick()
        tapPopup(act.getString(R.string.View_as))
        tapPopup(act.getString(R.string.List))
        AppRun.waitFor { !act.activityFilesBinding.swRefresh.isRefreshing }
        assertEquals(Constant.LIST, act.getData(Constant.VIEWMODE))
        // The second activity is built with no extras, yet it lists README from the vault kept in
        // VaultActivity.vaultDirectoryView.
        val again = Robolectric.buildActivity(VaultFileActivity::class.java).setup().get()
        AppRun.waitFor { !again.activityFilesBinding.swRefresh.isRefreshing }
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.swRefresh).visibility)
        val row = again.findViewById<RecyclerView>(R.id.rcv_file).also { shownNames(it) }.getChildAt(0)
        assertEquals("README", row.findViewById<TextView>(R.id.tv_dir_title).text)
        assertEquals(View.GONE, again.findViewById<View>(R.id.ll_empty).visibility)
        assertEquals("2.00 Kb ", row.findViewById<TextView>(R.id.tv_dir_size).text.toString())
    }

    /**
     * The first Size pick puts the largest first (5000, 900, 10 bytes), and the second flips to
     * ascending, which a fresh activity restores as small.png, README, big.mp4. README's 900 bytes
     * are 900 / 1024 = 0.879 Kb, shown as "0.88 Kb ".
     */
    @Test
    fun sortBySizeFlipsTheOrderAndIsKeptAcrossRestarts() {
        val act = openNewVault("Trip")
        hide(act, phoneFile("small.png", 10), phoneFile("big.mp4", 5000), phoneFile("README", 900))
        act.findViewById<View>(R.id.ic_more).performClick()
        tapPopup(act.getString(R.string.Sort_by))
        tapPopup(act.getString(R.string.Size))
        AppRun.waitFor { !act.activityFilesBinding.swRefreshGrid.isRefreshing }
        assertEquals(listOf("big.mp4", "README", "small.png"), VaultActivity.vaultFilesView.map { it.origName() })

        act.findViewById<View>(R.id.ic_more).performClick()
        tapPopup(act.getString(R.string.Sort_by))
        tapPopup(act.getString(R.string.Size))
        AppRun.waitFor { !act.activityFilesBinding.swRefreshGrid.isRefreshing }
        // The grid's cells are rebound in the new order: the video keeps its play mark in the photo's cell,
        // and a name without an extension shows its own size.
        val grid = act.findViewById<RecyclerView>(R.id.rcv_file_grid)
        grid.measure(0, 0); grid.layout(0, 0, 1080, 4000)
        // Cells are keyed by their shown name, so the checks do not depend on their place in the
        // grid.
        val cells = (0 until grid.childCount).map { grid.getChildAt(it) }.associateBy { it.findViewById<TextView>(R.id.txtName).text.toString() }
        assertEquals(View.VISIBLE, cells.getValue("big.mp4").findViewById<View>(R.id.ic_video).visibility)
        assertEquals("0.88 Kb ", cells.getValue("README").findViewById<TextView>(R.id.txtContent).text.toString())
        val again = Robolectric.buildActivity(VaultFileActivity::class.java).setup().get()
        AppRun.waitFor { !again.activityFilesBinding.swRefreshGrid.isRefreshing }
        assertEquals(listOf("small.png", "README", "big.mp4"), VaultActivity.vaultFilesView.map { it.origName() })
    }

    /**
     * An empty name shows the toast and leaves the dialog up for another try. "Holidays" then
     * replaces both the shown title and the stored vault name.
     */
    @Test
    fun renameShowsAndStoresTheNewNameButRefusesAnEmptyOne() {
        val act = openNewVault("Trip")
        act.findViewById<View>(R.id.ic_more).performClick()
        tapPopup(act.getString(R.string.rename))
        AppRun.dialog()!!.findViewById<EditText>(R.id.et_folder_name).setText("")
        AppRun.tapDialog(R.id.tv_create)
        assertEquals(act.getString(R.string.name_vault_can_t_is_empty), ShadowToast.getTextOfLatestToast())
        AppRun.dialog()!!.findViewById<EditText>(R.id.et_folder_name).setText("Holidays")
        AppRun.tapDialog(R.id.tv_create)
        AppRun.waitFor { !act.activityFilesBinding.swRefreshGrid.isRefreshing }
        assertEquals("Holidays", act.findViewById<TextView>(R.id.tv_dir_name).text)
        assertEquals(listOf("Holidays"), ObjectBox.vaultDirectoryBox.all.map { it.name })
    }

    /**
     * cell finds a file's view holder at its index in VaultActivity.vaultFilesView. One long press
     * opens the properties panel with the name and the original phone path. A second long press
     * selects dog.txt too, gives its checkbox im_select and counts 2, and Select all counts 3 with
     * the panel hidden.
     */
    @Test
    fun selectingOneFileShowsItsPropertiesAndSelectAllCountsEvery() {
        val act = openNewVault("Trip")
        val photo = phoneFile("cat.jpg", 300)
        hide(act, photo, phoneFile("dog.txt", 20), phoneFile("fox.txt", 30))
        val grid = act.findViewById<RecyclerView>(R.id.rcv_file_grid)
        fun cell(name: String): View {
            grid.measure(0, 0); grid.layout(0, 0, 1080, 4000)
            return grid.findViewHolderForAdapterPosition(VaultActivity.vaultFilesView.indexOfFirst { it.origName() == name })!!.itemView
        }
        fun longPress(name: String) {
            cell(name).performLongClick()
            idle()
        }
        longPress("cat.jpg")
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.file_view).visibility)
        assertEquals("cat.jpg", act.findViewById<TextView>(R.id.tv_file_name).text)
        assertEquals(photo.path, act.findViewById<TextView>(R.id.tv_file_path).text)
        longPress("dog.txt") // a long press while selecting adds to the selection
        assertEquals("2 " + act.getString(R.string.selected), act.findViewById<TextView>(R.id.tv_num_select).text)
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.ll_bar_select).visibility)
        assertEquals(R.drawable.im_select, shadowOf(cell("dog.txt").findViewById<ImageView>(R.id.cb_select_file).drawable).createdFromResId)
        act.findViewById<View>(R.id.tv_select_all).performClick()
        idle()
        assertEquals("3 " + act.getString(R.string.selected), act.findViewById<TextView>(R.id.tv_num_select).text)
        assertEquals(View.GONE, act.findViewById<View>(R.id.file_view).visibility)
    }

    /**
     * Only Trip, the first vault created, is opened. Its file goes to Work through the move dialog
     * row showing that name, after which every record carries Work's id.
     */
    @Test
    fun movesSelectedFilesToAnotherVault() {
        val act = openNewVault("Trip", "Work")
        hide(act, phoneFile("cat.jpg", 300))
        act.findViewById<View>(R.id.ic_select).performClick()
        act.findViewById<View>(R.id.tv_select_all).performClick()
        act.findViewById<View>(R.id.tv_select_action_move).performClick()
        AppRun.waitFor { AppRun.dialog()?.findViewById<RecyclerView>(R.id.rcv_list_folder)?.adapter != null }
        val targets = AppRun.dialog()!!.findViewById<RecyclerView>(R.id.rcv_list_folder)
        // The dialog's list is laid out by hand so its rows exist to be clicked.
        targets.measure(0, 0); targets.layout(0, 0, 1080, 2000)
        (0 until targets.childCount).map { targets.getChildAt(it) }
            .first { v -> AppRun.views(v).any { it is TextView && it.text == "Work" } }.performClick()
        idle()
        AppRun.tapDialog(R.id.tv_create)
        AppRun.waitFor { VaultActivity.vaultFilesView.isEmpty() && !act.activityFilesBinding.swRefreshGrid.isRefreshing }
        val work = ObjectBox.vaultDirectoryBox.all.first { it.name == "Work" }
        assertEquals(listOf(work.id), ObjectBox.vaultFileBox.all.map { it.vaultID })
    }

    /**
     * BUTTON_NEUTRAL closes the trash prompt without trashing anything. tapDialog with no
     * arguments then marks every record isTrash, and the screen falls back to its empty view.
     */
    @Test
    fun trashAsksFirstAndCancelKeepsTheFiles() {
        val act = openNewVault("Trip")
        hide(act, phoneFile("cat.jpg", 300), phoneFile("dog.txt", 20))
        act.findViewById<View>(R.id.ic_select).performClick()
        act.findViewById<View>(R.id.tv_select_all).performClick()
        act.findViewById<View>(R.id.tv_remove_vault).performClick()
        idle()
        AppRun.tapDialog(button = android.content.DialogInterface.BUTTON_NEUTRAL)
        assertFalse(ObjectBox.vaultFileBox.all.any { it.isTrash })
        act.findViewById<View>(R.id.tv_remove_vault).performClick()
        idle()
        AppRun.tapDialog()
        AppRun.waitFor { VaultActivity.vaultFilesView.isEmpty() && !act.activityFilesBinding.swRefreshGrid.isRefreshing }
        assertTrue(ObjectBox.vaultFileBox.all.all { it.isTrash })
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.ll_empty).visibility)
    }

    /**
     * Hiding removes the phone file, and restoring writes its 300 bytes back to the same path and
     * deletes every record from the box.
     */
    @Test
    fun showOnPhoneCopiesBackToTheOriginalPathAndLeavesTheVault() {
        val act = openNewVault("Trip")
        val photo = phoneFile("cat.jpg", 300)
        hide(act, photo)
        assertFalse(photo.exists())
        act.findViewById<View>(R.id.ic_select).performClick()
        act.findViewById<View>(R.id.tv_select_all).performClick()
        act.findViewById<View>(R.id.tv_select_action_show_on_phone).performClick()
        idle()
        AppRun.tapDialog()
        AppRun.waitFor { VaultActivity.vaultFilesView.isEmpty() && !act.activityFilesBinding.swRefreshGrid.isRefreshing }
        assertEquals(300L, photo.length())
        assertEquals(0L, ObjectBox.vaultFileBox.count())
    }

    /**
     * Tapping the only cell starts the viewer activity named below, read off the shadowed
     * activity's next started intent.
     */
    @Test
    fun tappingAFileOpensItsViewer() {
        val act = openNewVault("Trip")
        hide(act, phoneFile("notes.txt", 20))
        val grid = act.findViewById<RecyclerView>(R.id.rcv_file_grid)
        grid.measure(0, 0); grid.layout(0, 0, 1080, 4000)
        grid.getChildAt(0).performClick()
        idle()
        assertEquals("com.example.file_viewer.FileViewerActivity", shadowOf(act).nextStartedActivity.component!!.className)
    }

    /**
     * The first back press clears isSelectMode and keeps the screen; the second finishes it.
     */
    @Test
    fun backLeavesSelectModeThenReturnsToTheVaultList() {
        val act = openNewVault("Trip")
        act.findViewById<View>(R.id.ic_select).performClick()
        act.onBackPressed()
        assertFalse(act.isSelectMode)
        assertFalse(act.isFinishing)
        act.onBackPressed()
        assertTrue(act.isFinishing)
    }

    /**
     * The pdf mark must follow the file rather than the cell: it is shown for report.pdf, hidden
     * for cat.png after the reload, and shown again for report.pdf.
     */
    @Test
    fun aPhotoShownInADocumentsCellHidesTheDocumentIcon() {
        val act = openNewVault("Trip")
        val grid = act.findViewById<RecyclerView>(R.id.rcv_file_grid)
        fun cell(name: String): View {
            grid.measure(0, 0); grid.layout(0, 0, 1080, 4000)
            return grid.findViewHolderForAdapterPosition(VaultActivity.vaultFilesView.indexOfFirst { it.origName() == name })!!.itemView
        }
        hide(act, phoneFile("report.pdf", 20))
        assertTrue(cell("report.pdf").findViewById<View>(R.id.pdf).isShown)
        // The photo sorts first by name, so it is bound into the cell that showed the document.
        hide(act, phoneFile("cat.png", 10))
        assertFalse(cell("cat.png").findViewById<View>(R.id.pdf).isShown)
        assertTrue(cell("report.pdf").findViewById<View>(R.id.pdf).isShown)
    }
}

/**
 * Returns the last segment of the source path that the record from vaultFile holds, so tests
 * compare against the names given to phoneFile.
 */
private fun File.origName(): String = File(vaultFile.source).name
