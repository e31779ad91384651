/*
 * Drives the note and contact flows end to end. Items are created through the vault's add menu or
 * the VaultItems helpers, opened by tapping their row (which starts GalleryViewerActivity), and
 * edited on the page that is currently shown. Results are read in three places: the views, the
 * static VaultObject lists and VaultActivity.vaultFilesView, and the stored strings that getData
 * returns for Constant.NOTE or Constant.CONTACT. The last two tests turn the pager to a hidden
 * plain file and cover its info card and the open-with intent.
 */
package core.gallery.activities

import core.gallery.AppTest
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollalor.calculator.vault.R
import core.gallery.AppRun
import core.gallery.AppRun.idle
import core.gallery.VaultItems
import core.gallery.ads.AppSplash
import core.gallery.model.Constant
import core.gallery.model.VaultObject
import core.gallery.utils.getData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Notes and contacts kept in a vault: added from the vault's "+", opened in the viewer's pages. */
class GalleryViewerActivityTest : AppTest() {

    /** Taps the vault's row [name] and returns the viewer it opens, laid out with its pages. */
    private fun open(vault: VaultFileActivity, name: String): GalleryViewerActivity {
        // The tap starts the viewer. layout() follows so the pager has built its pages before any
        // shown() lookup, which filters on isShown.
        VaultItems.tapRow(vault, name)
        return AppRun.next(vault, GalleryViewerActivity::class.java).also { VaultItems.layout(it) }
    }

    /** The viewer opened from a note and turned to the page of [doc], hidden beside it; also the hidden copy. */
    private fun openOnHidden(doc: File): Pair<GalleryViewerActivity, File> {
        // The file is hidden before the note is added, so the viewer opened from the note also has
        // the .txt file among its pages.
        val vault = VaultItems.openNewVault()
        VaultItems.hide(vault, doc)
        VaultItems.addNote(vault, "Shopping", "buy milk")
        val viewer = open(vault, "Shopping.notes")
        // The hidden copy is picked by its .txt ending, since the note's entry ends in .notes. Its
        // index in vaultFilesView is then used as the pager position, so the pager is expected to
        // follow that list's order.
        val stored = VaultActivity.vaultFilesView.first { it.name.endsWith(".txt") }
        // smoothScroll false jumps straight to the page, and the layout on the next line builds
        // that page before the callers read it.
        viewer.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager).setCurrentItem(VaultActivity.vaultFilesView.indexOf(stored), false)
        VaultItems.layout(viewer)
        return viewer to stored
    }

    /** The contact page's "+", then [phone] entered in its dialog. */
    private fun addNumber(viewer: GalleryViewerActivity, phone: String) {
        // The tap opens a dialog, and idle() lets it appear before AppRun.dialog() fetches it. The
        // !! fails the test at once if no dialog came up.
        viewer.shown<View>(R.id.contact_layout, R.id.imgAddPhone).performClick()
        idle()
        AppRun.dialog()!!.findViewById<EditText>(R.id.edtPhone).setText(phone)
        AppRun.tapDialog(R.id.tv_create)
    }

    /** The contact page's back arrow, then Discard in the dialog that asks. */
    private fun discard(viewer: GalleryViewerActivity) {
        // With unsaved edits the back arrow asks first. The viewer must then finish without
        // storing the edits.
        viewer.shown<View>(R.id.contact_layout, R.id.imgBack).performClick()
        idle()
        AppRun.tapDialog(R.id.tv_cancel)
    }

    /** The view [id] inside the shown part [part] (note_layout or contact_layout) of the viewer. */
    private fun <T : View> GalleryViewerActivity.shown(part: Int, id: Int): T =
        AppRun.views(window.decorView).first { it.id == part && it.isShown }.findViewById(id)

    @Test
    fun addNoteNeedsATitleAndKeepsItsTextAcrossRestarts() {
        val vault = VaultItems.openNewVault()
        VaultItems.tapAdd(vault, R.id.ic_from_note)
        // Content without a title is refused. The toast carries the cannot_is_y string, and the
        // dialog stays open so the title can be filled in the same dialog.
        AppRun.dialog()!!.findViewById<EditText>(R.id.edt_Content).setText("buy milk")
        AppRun.tapDialog(R.id.tv_create)
        assertEquals(vault.getString(R.string.cannot_is_y), ShadowToast.getTextOfLatestToast())
        assertNotNull(AppRun.dialog())

        // The title has a dot and a version-like ending, yet the shown name must be the whole
        // title with .notes appended: "Trip v2.0.notes".
        AppRun.dialog()!!.findViewById<EditText>(R.id.edt_title).setText("Trip v2.0")
        AppRun.tapDialog(R.id.tv_create)
        // Waits until the grid's swipe refresh has stopped, so the list has reloaded after the
        // create.
        VaultItems.settle { !vault.activityFilesBinding.swRefreshGrid.isRefreshing }
        assertEquals(listOf("Trip v2.0.notes"), VaultItems.shownNames(vault))
        assertTrue(AppRun.texts(vault).contains("buy milk"))

        // The in-memory list is emptied before AppSplash starts again. The note's title, content
        // and file path (the single vault file's absolute path) must therefore come back from
        // storage.
        VaultObject.listNotes.clear()
        AppRun.start(AppSplash::class.java, Intent(vault, AppSplash::class.java))
        assertEquals(listOf("Trip v2.0" to "buy milk"), VaultObject.listNotes.map { it.title to it.content })
        assertEquals(VaultActivity.vaultFilesView.single().absolutePath, VaultObject.listNotes.single().file)
    }

    @Test
    fun addContactShowsItInTheVaultAndKeepsIt() {
        val vault = VaultItems.openNewVault()
        VaultItems.addContact(vault, "Ann", "555 0101")
        assertEquals(listOf("Ann.contacts"), VaultItems.shownNames(vault))
        assertTrue(AppRun.texts(vault).contains("555 0101"))
        val kept = vault.getData(Constant.CONTACT)
        assertTrue(kept, kept.contains("\"name\":\"Ann\"") && kept.contains("555 0101"))
        assertTrue(VaultActivity.vaultFilesView.single().name.endsWith(".contacts"))
    }

    @Test
    fun noteEditsAreSavedWithABannerAndLeavingUnsavedAsks() {
        val vault = VaultItems.openNewVault()
        VaultItems.addNote(vault, "Shopping", "buy milk")
        val viewer = open(vault, "Shopping.notes")
        val title = viewer.shown<EditText>(R.id.note_layout, R.id.edt_title)
        assertEquals("Shopping", title.text.toString())
        assertEquals("buy milk", viewer.shown<EditText>(R.id.note_layout, R.id.edt_Content).text.toString())
        val save = viewer.shown<View>(R.id.note_layout, R.id.imgSaveNote)
        // The save icon stays hidden while the note is unchanged and appears on the first edit.
        assertFalse(save.isShown)

        viewer.shown<EditText>(R.id.note_layout, R.id.edt_Content).setText("buy bread")
        assertTrue(save.isShown)
        // Saving hides the icon again, shows the toastSaved banner and writes the new content into
        // the stored NOTE data right away.
        save.performClick()
        val banner = viewer.shown<View>(R.id.note_layout, R.id.toastSaved)
        assertTrue(banner.isShown)
        assertFalse(save.isShown)
        assertTrue(vault.getData(Constant.NOTE).contains("buy bread"))
        // Once 2300 ms have passed and the looper has been drained, the banner must have hidden
        // itself.
        Thread.sleep(2300)
        idle()
        assertFalse(banner.isShown)

        // A title edit left unsaved: back asks, the dialog discards, the viewer finishes, and
        // "Groceries" never reaches the stored NOTE data.
        title.setText("Groceries")
        viewer.shown<View>(R.id.note_layout, R.id.ic_back).performClick()
        idle()
        AppRun.tapDialog(R.id.tv_cancel)
        assertTrue(viewer.isFinishing)
        assertFalse(vault.getData(Constant.NOTE).contains("Groceries"))
    }

    @Test
    fun contactNumbersAreAddedRemovedAndSaved() {
        val vault = VaultItems.openNewVault()
        VaultItems.addContact(vault, "Ann", "555 0101")
        val viewer = open(vault, "Ann.contacts")
        assertEquals("Ann", viewer.shown<EditText>(R.id.contact_layout, R.id.edtName).text.toString())
        val numbers = viewer.shown<RecyclerView>(R.id.contact_layout, R.id.rcv_contact)
        // Lays out first so the RecyclerView's children match the current list. It then reads each
        // row's edtPhone text in child order.
        fun shownNumbers(): List<String> {
            VaultItems.layout(viewer)
            return (0 until numbers.childCount).map { numbers.getChildAt(it).findViewById<TextView>(R.id.edtPhone).text.toString() }
        }
        assertEquals(listOf("555 0101"), shownNumbers())

        addNumber(viewer, "555 0202")
        assertEquals(listOf("555 0101", "555 0202"), shownNumbers())
        // minus on the first row removes 555 0101, leaving only the number that was just added.
        numbers.getChildAt(0).findViewById<View>(R.id.minus).performClick()
        assertEquals(listOf("555 0202"), shownNumbers())

        // Changed numbers bring up the tick. Tapping it saves, hides it and shows the banner. The
        // stored CONTACT data then holds 555 0202 and no longer 555 0101.
        val tick = viewer.shown<View>(R.id.contact_layout, R.id.imgTick)
        assertTrue(tick.isShown)
        tick.performClick()
        assertFalse(tick.isShown)
        assertTrue(viewer.shown<View>(R.id.contact_layout, R.id.toastSaved).isShown)
        val kept = vault.getData(Constant.CONTACT)
        assertTrue(kept, kept.contains("555 0202") && !kept.contains("555 0101"))
    }

    @Test
    fun discardingContactEditsKeepsTheStoredNumbers() {
        val vault = VaultItems.openNewVault()
        VaultItems.addContact(vault, "Ann", "555 0101")
        val viewer = open(vault, "Ann.contacts")
        addNumber(viewer, "555 0303")
        discard(viewer)
        assertTrue(viewer.isFinishing)
        // Discarding must also leave the in-memory contact in VaultObject.listContact as it was,
        // not only the stored data.
        assertEquals(listOf("555 0101"), VaultObject.listContact.single().phoneNumbers)

        // A save, then a further edit that is discarded: only the saved numbers stay.
        val again = open(vault, "Ann.contacts")
        addNumber(again, "555 0202")
        again.shown<View>(R.id.contact_layout, R.id.imgTick).performClick()
        // This add comes after a save. The discard must therefore roll back to the saved numbers
        // (0101 and 0202), not to those the viewer opened with.
        addNumber(again, "555 0303")
        discard(again)
        assertTrue(again.isFinishing)
        assertEquals(listOf("555 0101", "555 0202"), VaultObject.listContact.single().phoneNumbers)
        // Adding Bob writes the CONTACT data again. It must still carry 555 0202 and not the
        // discarded 555 0303.
        VaultItems.addContact(vault, "Bob", "555 0404")
        val kept = vault.getData(Constant.CONTACT)
        assertTrue(kept, kept.contains("555 0202") && !kept.contains("555 0303"))
    }

    @Test
    fun otherPagesShowTheFileAndOpenItWithAnotherApp() {
        val doc = VaultItems.phoneFile("report.txt", "quarterly".toByteArray())
        val (viewer, stored) = openOnHidden(doc)
        // The title is the hidden copy's name after its last '-'; for example, a stored name
        // "abc-report.txt" shows "report.txt".
        assertEquals(stored.name.substringAfterLast('-'), viewer.findViewById<TextView>(R.id.tv_dir_name).text.toString())

        // The file card is looked up among shown views. It must name the original file, give the
        // path it was hidden from, and show a non-empty size and edit time.
        val card = AppRun.views(viewer.window.decorView).first { it.id == R.id.file_view && it.isShown }
        assertEquals("report.txt", card.findViewById<TextView>(R.id.tv_file_name).text.toString())
        assertEquals(doc.absolutePath, card.findViewById<TextView>(R.id.tv_file_path).text.toString())
        assertTrue(card.findViewById<TextView>(R.id.tv_file_size).text.isNotEmpty())
        assertTrue(card.findViewById<TextView>(R.id.tv_file_edited).text.isNotEmpty())

        // The start happens asynchronously, so waitFor polls until an activity start has been
        // recorded.
        card.findViewById<View>(R.id.btn_open_with).performClick()
        AppRun.waitFor { shadowOf(viewer).peekNextStartedActivity() != null }
        val intent = shadowOf(viewer).nextStartedActivity
        // The file goes out as a content URI under the app's provider authority with read
        // permission granted. Its bytes are first copied to .viewer/<hidden name> in the external
        // cache.
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("content", intent.data!!.scheme)
        assertEquals("com.sollalor.calculator.vault.provider", intent.data!!.authority)
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertEquals("quarterly", File(viewer.externalCacheDir, ".viewer/${stored.name}").readText())
    }

    @Test
    fun openWithOnAFileWhoseHiddenCopyIsGoneSaysFailed() {
        val (viewer, stored) = openOnHidden(VaultItems.phoneFile("report.txt", "quarterly".toByteArray()))
        // With the hidden copy deleted, open-with must end with a "Failed" toast and start
        // nothing. Only the shown page's button is tapped.
        stored.delete()
        AppRun.views(viewer.window.decorView).first { it.id == R.id.btn_open_with && it.isShown }.performClick()
        AppRun.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Failed", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(viewer).nextStartedActivity)
    }
}
