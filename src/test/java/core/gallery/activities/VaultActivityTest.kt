/*
 * Drives the vault list screen as a user would: unlocking into VaultActivity, creating vaults
 * through the add dialog, hiding phone files into them, and then sorting, selecting, moving,
 * trashing and restoring them. VaultSteps holds the shared gestures. Most of them lay the
 * RecyclerView out at a fixed size before reading rows, because a RecyclerView only creates its
 * rows during layout. State passes through the ObjectBox boxes, the static lists on VaultActivity
 * and the MyCache values, and the tests read these back after each gesture. Results that come
 * later are awaited with AppRun.waitFor rather than asserted at once.
 */
package core.gallery.activities

import core.gallery.AppTest
import android.app.AppOpsManager
import android.os.Process
import android.app.Activity
import android.os.Environment
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.module.activities.MoreAppActivity
import app.module.utils.MyCache
import com.sollalor.calculator.vault.R
import core.gallery.AppRun
import core.gallery.AppRun.dialog
import core.gallery.AppRun.tapDialog
import core.gallery.app.ObjectBox
import core.gallery.utils.addFilesToVault
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** What a user does on the vault list and the trash screens, shared by their tests. */
internal object VaultSteps {
    /**
     * Clicks the view with that id and then calls AppRun.idle before the caller asserts; a missing
     * id throws, because findViewById gives null.
     */
    fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        AppRun.idle()
    }

    /** The rows a list shows, laid out. */
    fun rows(list: RecyclerView): List<View> {
        // Measuring with EXACTLY specs and laying out at 1080 by 2400 makes the RecyclerView
        // create its rows. Only rows that fit that height are returned, so a long list is cut off.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2400)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Reads the TextView as a plain String, so it compares equal to string literals.
     */
    fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /** Name and "size - count" of each vault row on the screen. */
    fun vaultRows(activity: Activity): List<Pair<String, String>> =
        rows(activity.findViewById(R.id.rcv_album)).map { text(it, R.id.tv_name) to text(it, R.id.tv_des) }

    /**
     * Returns the itemView child of the first visible row whose name matches exactly; this is the
     * view the tests click or long-press. A name with no visible row throws
     * NoSuchElementException.
     */
    fun row(activity: Activity, name: String): View =
        rows(activity.findViewById(R.id.rcv_album)).first { text(it, R.id.tv_name) == name }.findViewById(R.id.itemView)

    /** Picks an item of the popup menu on screen by its label. */
    fun menu(label: String) {
        // Only the latest popup window is searched, and the first ListView in it must hold
        // MenuItem entries; an absent label throws from first.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val list = AppRun.views(popup.contentView).filterIsInstance<ListView>().first()
        val index = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).title.toString() == label }
        // The click goes to the adapter position with a null view and id 0, which runs the list's
        // item-click listener as a tap on that entry would.
        list.performItemClick(null, index, 0)
        AppRun.idle()
    }

    /** Pulls the list down. */
    fun swipe(activity: Activity) {
        val layout = activity.findViewById<SwipeRefreshLayout>(R.id.swRefresh)
        // SwipeRefreshLayout keeps its listener in the private field mListener, and calling
        // onRefresh on it runs the refresh that a pull-down triggers. No idle follows, so callers
        // wait for the result with AppRun.waitFor.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** All-files access, as the user sets it in the phone's settings. */
    fun grantStorage(mode: Int = AppOpsManager.MODE_ALLOWED) {
        val app = RuntimeEnvironment.getApplication()
        // Sets the all-files-access app-op for this process's uid and package. The default
        // MODE_ALLOWED grants it, while MODE_ERRORED makes the add button show the access prompt
        // instead of the name dialog.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode("android:manage_external_storage", Process.myUid(), app.packageName, mode)
    }

    fun createVault(vault: VaultActivity, name: String) {
        // Access comes first, because without it the add button opens the access prompt, which has
        // no name field.
        grantStorage()
        tap(vault, R.id.ic_add)
        dialog()!!.findViewById<EditText>(R.id.et_folder_name).setText(name)
        tapDialog(R.id.tv_create)
        // Names are stored trimmed, so for "  Work  " this waits for a row named "Work".
        AppRun.waitFor { vaultRows(vault).any { it.first == name.trim() } }
    }

    /**
     * Matches the exact name in the box: the first match wins on duplicates, and a missing name
     * throws NoSuchElementException.
     */
    fun vaultId(name: String) = ObjectBox.vaultDirectoryBox.all.first { it.name == name }.id

    /** Files of the given sizes on the phone, hidden in the vault as a user adds them; the originals. */
    fun addFiles(vault: Activity, name: String, vararg sizes: Int, progress: MutableList<String> = mutableListOf()): List<File> {
        // File i gets sizes[i] bytes, each equal to i, at Pictures/<name>-<i>.jpg under external
        // storage. For example, Photos with sizes 1024 and 2048 gives Photos-0.jpg and
        // Photos-1.jpg.
        val files = sizes.mapIndexed { i, size ->
            File(Environment.getExternalStorageDirectory(), "Pictures/$name-$i.jpg").apply {
                parentFile!!.mkdirs()
                writeBytes(ByteArray(size) { i.toByte() })
            }
        }
        // Every progress string the add reports is appended, such as "1/3 File" through "3/3 File"
        // for three files; the completion callback is empty.
        vault.addFilesToVault(files, ObjectBox.vaultDirectoryBox.get(vaultId(name)), { progress += it }) {}
        // Hiding moves the files, so no original may remain. The returned File objects still name
        // those paths, so a later restore can be checked against them.
        assertTrue(files.none { it.exists() })
        return files
    }

    /**
     * vaultId runs once per record. An empty box therefore gives an empty list even for a name
     * with no vault, while any record makes a missing name throw.
     */
    fun filesOf(name: String) = ObjectBox.vaultFileBox.all.filter { it.vaultID == vaultId(name) }
}

class VaultActivityTest : AppTest() {

    /**
     * This is read on every access, so each use gets the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Files of 1024, 2048 and 3072 bytes add up to 6144, which shows as "6 KB - 3 items" once a
     * pull-to-refresh has run. The row's tv_stt shows its number, 1.
     */
    @Test
    fun listShowsEachVaultWithSizeCountAndTimeAndSwipeRefreshes() {
        val vault = AppRun.unlockToVault()
        // With no vault yet, the empty-state view is visible.
        assertEquals(View.VISIBLE, vault.findViewById<View>(R.id.ll_empty).visibility)
        VaultSteps.createVault(vault, "Photos")
        val progress = mutableListOf<String>()
        VaultSteps.addFiles(vault, "Photos", 1024, 2048, 3072, progress = progress)
        assertEquals(listOf("1/3 File", "2/3 File", "3/3 File"), progress)
        VaultSteps.swipe(vault)
        AppRun.waitFor { VaultSteps.vaultRows(vault) == listOf("Photos" to "6 KB - 3 items") }
        val row = VaultSteps.rows(vault.findViewById(R.id.rcv_album)).single()
        assertEquals("1", VaultSteps.text(row, R.id.tv_stt))
        assertEquals("moments ago", VaultSteps.text(row, R.id.tv_modify))
        assertEquals(View.GONE, vault.findViewById<View>(R.id.ll_empty).visibility)
    }

    /**
     * On refresh, files left in filesDir/.blackbox move into a vault named "Backup Old Version".
     * The 9-byte text "old photo" gives "9 B - 1 item". The record's source lands under Files/ in
     * external storage rather than the path written under old_path, and no file is left in
     * .blackbox.
     */
    @Test
    fun refreshMovesOldBlackboxFilesIntoABackupVault() {
        val vault = AppRun.unlockToVault()
        val blackbox = File(vault.filesDir, ".blackbox")
        File(blackbox, "holiday.jpg").apply { parentFile!!.mkdirs(); writeText("old photo") }
        File(blackbox, "old_path/holiday.jpg").apply { parentFile!!.mkdirs(); writeText("/sdcard/DCIM/holiday.jpg") }
        VaultSteps.swipe(vault)
        AppRun.waitFor { VaultSteps.vaultRows(vault) == listOf("Backup Old Version" to "9 B - 1 item") }
        val record = VaultSteps.filesOf("Backup Old Version").single()
        assertEquals(File(Environment.getExternalStorageDirectory(), "Files/holiday.jpg").absolutePath, record.source)
        assertEquals("old photo", File(record.absolutePath).readText())
        assertTrue(blackbox.walk().none { it.isFile })
    }

    /**
     * A name typed with surrounding spaces is stored and shown trimmed, and a new empty vault
     * reads "0 B - 0 item" with the singular word.
     */
    @Test
    fun createAddsTheNamedVault() {
        val vault = AppRun.unlockToVault()
        VaultSteps.createVault(vault, "  Work  ")
        assertEquals(listOf("Work"), ObjectBox.vaultDirectoryBox.all.map { it.name })
        assertEquals(listOf("Work" to "0 B - 0 item"), VaultSteps.vaultRows(vault))
        assertEquals("moments ago", VaultSteps.text(VaultSteps.rows(vault.findViewById(R.id.rcv_album)).single(), R.id.tv_modify))
    }

    @Test
    fun createAsksForStorageAccessFirstAndRejectsAnEmptyName() {
        val vault = AppRun.unlockToVault()
        // With access denied, the add button opens a prompt with no name field, and confirming it
        // starts the system screen for all-files access.
        VaultSteps.grantStorage(AppOpsManager.MODE_ERRORED)
        VaultSteps.tap(vault, R.id.ic_add)
        assertEquals(null, dialog()!!.findViewById<View>(R.id.et_folder_name))
        tapDialog()
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", shadowOf(vault).nextStartedActivity.action)
        // Once access is granted the name dialog appears. Creating with an empty name shows a
        // toast, keeps the dialog open and stores nothing.
        VaultSteps.grantStorage()
        VaultSteps.tap(vault, R.id.ic_add)
        tapDialog(R.id.tv_create)
        assertEquals(app.getString(R.string.name_vault_can_t_is_empty), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog()!!.isShowing)
        assertTrue(ObjectBox.vaultDirectoryBox.all.isEmpty())
    }

    /**
     * Each pick of a sort field flips the stored direction. Name first gives Gamma, Beta, Alpha
     * with desc true, and Name again gives A to Z. Size then sorts by bytes, largest first (Beta
     * 5000, Alpha 100, Gamma 0), and is stored as SortBySize. Date flips back to ascending with
     * desc false.
     */
    @Test
    fun sortByNameSizeOrDateFlipsTheDirectionAndIsKept() {
        val vault = AppRun.unlockToVault()
        listOf("Beta", "Alpha").forEach { VaultSteps.createVault(vault, it) }
        VaultSteps.addFiles(vault, "Beta", 5000)
        VaultSteps.addFiles(vault, "Alpha", 100)
        VaultSteps.createVault(vault, "Gamma") // an empty vault dates from its creation
        // Beta's file was hidden a day earlier.
        File(VaultSteps.filesOf("Beta").single().absolutePath).setLastModified(System.currentTimeMillis() - 86_400_000)
        // Opens the overflow menu, picks Sort by and then the field, and waits until the visible
        // names come in the expected order.
        fun sortBy(label: String, expected: List<String>) {
            VaultSteps.tap(vault, R.id.ic_more)
            VaultSteps.menu(app.getString(R.string.Sort_by))
            VaultSteps.menu(label)
            AppRun.waitFor { VaultSteps.vaultRows(vault).map { it.first } == expected }
        }
        sortBy("Name", listOf("Gamma", "Beta", "Alpha"))
        assertTrue(MyCache.getBooleanValueByName(app, "desc", false))
        sortBy("Name", listOf("Alpha", "Beta", "Gamma"))
        sortBy("Size", listOf("Beta", "Alpha", "Gamma"))
        assertEquals("SortBySize", MyCache.getStringValueByName(app, "App_SORT"))
        // Beta's backdated file makes it oldest and Gamma, created last with no files, newest, so
        // oldest first gives Beta, Alpha, Gamma.
        sortBy("Date", listOf("Beta", "Alpha", "Gamma"))
        assertFalse(MyCache.getBooleanValueByName(app, "desc", true))
    }

    /**
     * The counter says "vault" for 0 and 1 and "vaults" from 2. Select all toggles, so a second
     * tap clears the selection.
     */
    @Test
    fun selectByIconMenuLongPressAndSelectAll() {
        val vault = AppRun.unlockToVault()
        VaultSteps.createVault(vault, "One")
        VaultSteps.createVault(vault, "Two")
        val selected = { vault.findViewById<TextView>(R.id.tv_num_select).text.toString() }
        VaultSteps.tap(vault, R.id.ic_select)
        assertEquals(View.VISIBLE, vault.findViewById<View>(R.id.ll_bar_select).visibility)
        assertEquals("0 vault selected", selected())
        VaultSteps.row(vault, "One").performClick()
        assertEquals("1 vault selected", selected())
        assertEquals(View.VISIBLE, vault.findViewById<View>(R.id.ll_action_select).visibility)
        VaultSteps.tap(vault, R.id.tv_select_all)
        assertEquals("2 vaults selected", selected())
        VaultSteps.tap(vault, R.id.tv_select_all)
        assertEquals("0 vault selected", selected())
        VaultSteps.tap(vault, R.id.ic_close_select)
        assertEquals(View.GONE, vault.findViewById<View>(R.id.ll_bar_select).visibility)

        VaultSteps.tap(vault, R.id.ic_more)
        VaultSteps.menu(app.getString(R.string.select))
        assertEquals(View.VISIBLE, vault.findViewById<View>(R.id.ll_bar_select).visibility)
        VaultSteps.tap(vault, R.id.ic_close_select)

        // A long press outside select mode enters it with that row selected, which the static
        // VaultActivity.VaultDirectories list records through isSelect.
        VaultSteps.row(vault, "Two").performLongClick()
        AppRun.idle()
        assertEquals("1 vault selected", selected())
        assertEquals(listOf("Two"), VaultActivity.VaultDirectories.filter { it.isSelect }.map { it.name })
        VaultSteps.row(vault, "One").performLongClick() // a long press while selecting adds to the selection
        AppRun.idle()
        assertEquals("2 vaults selected", selected())
        assertEquals(View.VISIBLE, vault.findViewById<View>(R.id.ll_bar_select).visibility)
    }

    /**
     * Moving takes all records of the selected vault into the picked one, so two 1024-byte files
     * make "2 KB - 2 items". The box is checked right after confirming, while the rows are awaited
     * and compared as a set, so their order is not asserted.
     */
    @Test
    fun moveSendsAllFilesOfTheSelectedVaultToThePickedVault() {
        val vault = AppRun.unlockToVault()
        VaultSteps.createVault(vault, "Source")
        VaultSteps.createVault(vault, "Target")
        VaultSteps.addFiles(vault, "Source", 1024, 1024)
        VaultSteps.tap(vault, R.id.ic_select)
        VaultSteps.row(vault, "Source").performClick()
        VaultSteps.tap(vault, R.id.tv_select_action_move)
        // The move dialog's vault list is awaited before it is laid out, and picking a row puts
        // that vault's name in the dialog title.
        AppRun.waitFor { dialog()?.findViewById<View>(R.id.rcv_list_folder) != null }
        val moveDialog = dialog()!!
        VaultSteps.rows(moveDialog.findViewById(R.id.rcv_list_folder))
            .first { VaultSteps.text(it, R.id.tv_name) == "Target" }.findViewById<View>(R.id.itemView).performClick()
        assertEquals("Move to \"Target\" Vault", moveDialog.findViewById<TextView>(R.id.tv_title).text.toString())
        tapDialog(R.id.tv_create)
        assertEquals(2, VaultSteps.filesOf("Target").size)
        assertTrue(VaultSteps.filesOf("Source").isEmpty())
        AppRun.waitFor { VaultSteps.vaultRows(vault).toSet() == setOf("Source" to "0 B - 0 item", "Target" to "2 KB - 2 items") }
        assertEquals(View.GONE, vault.findViewById<View>(R.id.ll_bar_select).visibility)
    }

    /**
     * With both vaults selected, the empty one is deleted from the box and the full one stays with
     * every file marked isTrash. The list then shows its empty state, so a vault whose files are
     * all trashed is not listed.
     */
    @Test
    fun moveToTrashDeletesEmptyVaultsAndTrashesTheFilesOfOthers() {
        val vault = AppRun.unlockToVault()
        VaultSteps.createVault(vault, "Empty")
        VaultSteps.createVault(vault, "Full")
        VaultSteps.addFiles(vault, "Full", 10, 20)
        VaultSteps.swipe(vault)
        // Sizes 10 and 20 give "30 B - 2 items" once the refresh has counted them.
        AppRun.waitFor { VaultSteps.vaultRows(vault).contains("Full" to "30 B - 2 items") }
        VaultSteps.tap(vault, R.id.ic_select)
        VaultSteps.tap(vault, R.id.tv_select_all)
        VaultSteps.tap(vault, R.id.tv_remove_vault)
        tapDialog()
        assertEquals(listOf("Full"), ObjectBox.vaultDirectoryBox.all.map { it.name })
        assertTrue(VaultSteps.filesOf("Full").all { it.isTrash })
        AppRun.waitFor { vault.findViewById<View>(R.id.ll_empty).visibility == View.VISIBLE }
    }

    /**
     * Restoring puts the 300- and 400-byte originals back at their phone paths and deletes the
     * hidden copies and the records. The vault itself stays, as "0 B - 0 item".
     */
    @Test
    fun showOnPhoneCopiesTheFilesBackAndTakesThemOutOfTheVault() {
        val vault = AppRun.unlockToVault()
        VaultSteps.createVault(vault, "Pics")
        val originals = VaultSteps.addFiles(vault, "Pics", 300, 400)
        // The hidden copies' paths are read before restoring, because the records are gone
        // afterwards.
        val hidden = VaultSteps.filesOf("Pics").map { File(it.absolutePath) }
        VaultSteps.tap(vault, R.id.ic_select)
        VaultSteps.row(vault, "Pics").performClick()
        VaultSteps.tap(vault, R.id.tv_select_action_show_on_phone)
        tapDialog()
        AppRun.waitFor { VaultSteps.filesOf("Pics").isEmpty() && dialog() == null }
        assertEquals(listOf("Pics" to "0 B - 0 item"), VaultSteps.vaultRows(vault))
        assertEquals(listOf(300L, 400L), originals.map { it.length() })
        assertTrue(hidden.none { it.exists() })
    }

    /**
     * Duplicate is asserted only to leave select mode; no second vault appears in the box.
     */
    @Test
    fun duplicateOnlyLeavesSelectMode() {
        val vault = AppRun.unlockToVault()
        VaultSteps.createVault(vault, "Keep")
        VaultSteps.tap(vault, R.id.ic_select)
        VaultSteps.row(vault, "Keep").performClick()
        VaultSteps.tap(vault, R.id.tv_select_action_duplicate)
        assertEquals(View.GONE, vault.findViewById<View>(R.id.ll_bar_select).visibility)
        assertEquals(listOf("Keep"), ObjectBox.vaultDirectoryBox.all.map { it.name })
    }

    /**
     * Tapping a row starts VaultFileActivity and also stores the vault in the static
     * VaultActivity.vaultDirectoryView, which VaultFileActivityTest hides files into.
     */
    @Test
    fun tappingAVaultOpensItsFiles() {
        val vault = AppRun.unlockToVault()
        VaultSteps.createVault(vault, "Docs")
        VaultSteps.row(vault, "Docs").performClick()
        AppRun.idle()
        assertEquals(VaultFileActivity::class.java.name, shadowOf(vault).nextStartedActivity.component!!.className)
        assertEquals("Docs", VaultActivity.vaultDirectoryView.name)
    }

    /**
     * Each start is read off the shadowed activity's next started intent; the target activity is
     * not run.
     */
    @Test
    fun topBarAndMenuOpenTrashAboutAndMoreApps() {
        val vault = AppRun.unlockToVault()
        VaultSteps.tap(vault, R.id.ic_more)
        VaultSteps.menu(app.getString(R.string.trash))
        assertEquals(TrashActivity::class.java.name, shadowOf(vault).nextStartedActivity.component!!.className)
        VaultSteps.tap(vault, R.id.ic_settings)
        assertEquals(AboutActivity::class.java.name, shadowOf(vault).nextStartedActivity.component!!.className)
        VaultSteps.tap(vault, R.id.ic_cross)
        assertEquals(MoreAppActivity::class.java.name, shadowOf(vault).nextStartedActivity.component!!.className)
    }

    /**
     * The first back press only leaves select mode, and the second finishes the activity.
     */
    @Test
    fun backLeavesSelectModeElseExits() {
        val vault = AppRun.unlockToVault()
        VaultSteps.tap(vault, R.id.ic_select)
        vault.onBackPressed()
        assertEquals(View.GONE, vault.findViewById<View>(R.id.ll_bar_select).visibility)
        assertFalse(vault.isFinishing)
        vault.onBackPressed()
        assertTrue(vault.isFinishing)
    }
}
