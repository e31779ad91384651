/*
 * Tests the in-vault browser, reached by unlocking, creating a vault, opening it and choosing
 * bookmark in its add dialog. Each screen is built by hand from the intent the previous screen
 * queued (started), so the tests hold ActivityControllers and drive their lifecycles themselves.
 * The vault's controller is kept in files so that tests can return to it later. Robolectric's
 * WebView loads no pages, so visit plays a finished load by pushing the URL into history and
 * calling onPageFinished. Stored history, bookmarks and the search engine are read back as JSON
 * through getData, and popup menus are reached through the application's latest popup window.
 */
package core.gallery.activities

import core.gallery.AppTest
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.sollalor.calculator.vault.R
import core.gallery.AppRun
import core.gallery.AppRun.idle
import core.gallery.VaultItems
import com.example.file_viewer.FileViewerActivity
import core.gallery.utils.vaultFile
import java.io.File
import core.gallery.app.ObjectBox
import core.gallery.model.Bookmart
import core.gallery.model.Constant
import core.gallery.model.SearchObj
import core.gallery.model.VaultObject
import core.gallery.utils.encodeTobase64
import core.gallery.utils.getData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

class BrowserActivityTest : AppTest() {
    /**
     * The vault screen that opened the browser; openBrowser sets it, and browserFromFiles and the
     * lifecycle steps in the tests reuse it.
     */
    private lateinit var files: ActivityController<VaultFileActivity>

    private fun <T : android.app.Activity> started(from: android.app.Activity, cls: Class<T>): ActivityController<T> {
        // Idles first so the click's startActivity has run, then checks that the queued intent
        // names cls and builds that activity from the intent, through setup to resumed.
        idle()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().also { idle() }
    }

    /** From the start: unlock, create a vault with "+", open it, "+" → "private browser". */
    private fun openBrowser(): ActivityController<BrowserActivity> {
        val vaults = AppRun.unlockToVault()
        VaultSteps.createVault(vaults, "Web")
        val list = vaults.findViewById<RecyclerView>(R.id.rcv_album)
        // The new vault's row appears only after a background load, so the wait needs both the
        // adapter count and a laid-out child.
        AppRun.waitFor { list.adapter!!.itemCount == 1 && list.childCount == 1 }
        VaultSteps.row(vaults, "Web").performClick()
        files = started(vaults, VaultFileActivity::class.java)
        return browserFromFiles()
    }

    private fun browserFromFiles(): ActivityController<BrowserActivity> {
        files.get().findViewById<View>(R.id.ic_add).performClick()
        idle()
        AppRun.tapDialog(R.id.ic_from_bookmark)
        val browser = started(files.get(), BrowserActivity::class.java)
        // The vault screen is paused and stopped as the browser covers it, so tests that later
        // restart and resume it make its onResume run again.
        files.pause().stop()
        return browser
    }

    private fun web(b: BrowserActivity) = b.findViewById<WebView>(R.id.my_webview)

    private fun type(b: BrowserActivity, text: String) {
        val edt = b.findViewById<EditText>(R.id.edt)
        edt.setText(text)
        // IME_ACTION_SEARCH triggers the field's editor-action listener, which either loads the
        // address or searches for the text.
        edt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
    }

    /** What the WebView does on a real device once the page is in: its history entry and its page-finished callback. */
    private fun visit(b: BrowserActivity, text: String) {
        type(b, text)
        val web = web(b)
        // After pushEntryToHistory, back and forward see the page, and the page-finished callback
        // is what the later history and star asserts depend on.
        shadowOf(web).pushEntryToHistory(web.url)
        shadowOf(web).webViewClient.onPageFinished(web, web.url)
        idle()
    }

    /**
     * Gson returns null for an empty or missing string, so the result falls back to an empty list.
     */
    private fun stored(b: android.app.Activity, key: String): List<SearchObj> =
        Gson().fromJson(b.getData(key), Array<SearchObj>::class.java)?.toList() ?: listOf()

    /**
     * The search-engine menu and the history options menu are PopupWindows; latestPopupWindow is
     * the last one the app showed.
     */
    private fun popupView(id: Int): View =
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(id)

    /**
     * createdFromResId tells which drawable the star holds: gray when the page is not bookmarked,
     * yellow when it is.
     */
    private fun starRes(b: BrowserActivity) = shadowOf(b.findViewById<ImageView>(R.id.img_star).drawable).createdFromResId


    @Test
    fun typedTextOpensTheAddressOrSearches() {
        val b = openBrowser().get()
        assertEquals(View.GONE, web(b).visibility)
        type(b, "example.com")
        assertEquals("http://example.com", shadowOf(web(b)).lastLoadedUrl)
        assertEquals(View.VISIBLE, web(b).visibility)
        assertEquals(View.GONE, b.findViewById<View>(R.id.rcv).visibility)
        type(b, "https://example.org/a")
        assertEquals("https://example.org/a", shadowOf(web(b)).lastLoadedUrl)
        type(b, "C# tutorial")
        // Text that is not an address is searched with the default engine; spaces become %20
        // rather than +, and # becomes %23.
        assertEquals("https://www.google.com/search?q=C%23%20tutorial", shadowOf(web(b)).lastLoadedUrl)
        assertEquals(Constant.Google, b.getData(Constant.LINKSEARCH))
        type(b, "")
        // Empty text is searched too, giving an empty query.
        assertEquals("https://www.google.com/search?q=", shadowOf(web(b)).lastLoadedUrl)
    }

    @Test
    fun chosenSearchEngineIsKept() {
        val first = openBrowser()
        var b = first.get()
        b.findViewById<View>(R.id.img_iconSeerch).performClick()
        assertTrue((popupView(R.id.Google) as RadioButton).isChecked)
        popupView(R.id.Bing).performClick()
        // Choosing an engine in the popup saves it under LINKSEARCH immediately.
        assertEquals(Constant.Bing, b.getData(Constant.LINKSEARCH))
        type(b, "cats")
        assertEquals("https://www.bing.com/search?q=cats", shadowOf(web(b)).lastLoadedUrl)
        // The two backs leave the page and then close the browser; after that the vault is
        // restarted and a new browser is opened, so the engine used next must come from storage.
        b.onBackPressed(); b.onBackPressed()
        first.pause().stop().destroy()
        files.restart().resume()
        b = browserFromFiles().get()
        type(b, "dogs")
        assertEquals("https://www.bing.com/search?q=dogs", shadowOf(web(b)).lastLoadedUrl)
        b.findViewById<View>(R.id.img_iconSeerch).performClick()
        assertTrue((popupView(R.id.Bing) as RadioButton).isChecked)
        popupView(R.id.brave).performClick()
        type(b, "birds")
        assertEquals("https://search.brave.com/search?q=birds", shadowOf(web(b)).lastLoadedUrl)
    }

    @Test
    fun starAddsAndRemovesTheBookmark() {
        val b = openBrowser().get()
        val grid = b.findViewById<RecyclerView>(R.id.rcv)
        // A fresh browser seeds four default bookmarks, and the grid shows them plus a More tile.
        assertEquals(listOf("Facebook", "Instagram", "Twitter", "Whatsapp"), stored(b, Constant.BOOKMARK).map { it.tile })
        assertTrue(AppRun.texts(b).containsAll(listOf("Facebook", "Instagram", "Twitter", "Whatsapp", "More")))
        visit(b, "example.com")
        assertEquals(R.drawable.ic_star_gray, starRes(b))
        b.findViewById<View>(R.id.img_star).performClick()
        assertEquals("http://example.com", stored(b, Constant.BOOKMARK).first().url)
        assertEquals(listOf("http://example.com"), VaultObject.listAddBookmark.map { it.url })
        assertEquals(R.drawable.ic_star_yellow, starRes(b))
        // The grid now holds the four defaults, the new bookmark and More, which makes 6 items.
        assertEquals(6, grid.adapter!!.itemCount)
        b.findViewById<View>(R.id.img_star).performClick()
        // The second tap removes the bookmark both from storage and from
        // VaultObject.listAddBookmark, leaving the four defaults.
        assertEquals(4, stored(b, Constant.BOOKMARK).size)
        assertTrue(VaultObject.listAddBookmark.isEmpty())
        assertEquals(R.drawable.ic_star_gray, starRes(b))
    }

    @Test
    fun historyIsKeptListedSearchedAndCleared() {
        val b = openBrowser().get()
        visit(b, "first.example.com")
        visit(b, "second.example.com")
        // History is kept newest first.
        assertEquals(listOf("http://second.example.com", "http://first.example.com"), stored(b, Constant.HISTORY).map { it.url })
        b.findViewById<View>(R.id.histori).performClick()
        val h = started(b, BookmarkAndHistoryActivity::class.java).get()
        val rows = h.findViewById<RecyclerView>(R.id.rcv)
        assertEquals("History", h.findViewById<TextView>(R.id.txtTitle).text)
        assertEquals(2, rows.adapter!!.itemCount)
        /** The menu's search, then [text] typed: the number of entries listed. */
        fun search(text: String): Int {
            h.findViewById<View>(R.id.option).performClick()
            popupView(R.id.search).performClick()
            h.findViewById<EditText>(R.id.edt).setText(text)
            idle()
            return rows.adapter!!.itemCount
        }
        assertEquals(1, search("first"))
        h.findViewById<View>(R.id.backSearch).performClick()
        idle()
        // Row 1 is the older entry, first.example.com, so deleting it leaves only the second.
        rows.getChildAt(1).findViewById<View>(R.id.imgDelete).performClick()
        assertEquals(listOf("http://second.example.com"), stored(h, Constant.HISTORY).map { it.url })
        h.findViewById<View>(R.id.option).performClick()
        popupView(R.id.clearAll).performClick()
        // Clear all leaves an empty string under HISTORY, and a later search finds nothing.
        assertEquals("", h.getData(Constant.HISTORY))
        assertEquals(0, rows.adapter!!.itemCount)
        assertEquals(0, search("second"))
    }

    @Test
    fun aFinishedPageIsKeptOnceAndTakesTheIconThatComesForIt() {
        val b = openBrowser().get()
        visit(b, "plain.example.com")
        assertEquals(View.VISIBLE, b.findViewById<View>(R.id.img_star).visibility)
        assertEquals(listOf("http://plain.example.com"), stored(b, Constant.HISTORY).map { it.url })
        val icon = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        shadowOf(web(b)).webChromeClient.onReceivedIcon(web(b), icon)
        // The icon that arrives after the page has finished updates the existing history entry
        // instead of adding a second one.
        assertEquals(1, stored(b, Constant.HISTORY).size)
        b.findViewById<View>(R.id.img_star).performClick()
        // The bookmark stores the icon as the same base64 text that encodeTobase64 produces.
        assertEquals(encodeTobase64(icon), stored(b, Constant.BOOKMARK).first().icon)
    }

    @Test
    fun bookmarkPickedOnItsScreenOpensInTheBrowserOnce() {
        val browser = openBrowser()
        val b = browser.get()
        visit(b, "kept.example.com")
        b.findViewById<View>(R.id.img_star).performClick()
        b.onBackPressed()
        b.findViewById<View>(R.id.bookMark).performClick()
        // The browser is paused while the bookmark screen is on top, so resuming it below runs its
        // onResume.
        browser.pause()
        val screen = started(b, BookmarkAndHistoryActivity::class.java)
        val h = screen.get()
        assertEquals("Bookmarks", h.findViewById<TextView>(R.id.txtTitle).text)
        val rows = h.findViewById<RecyclerView>(R.id.rcv)
        assertEquals(1, rows.adapter!!.itemCount) // the four defaults have no visit time and are not listed
        rows.getChildAt(0).performClick()
        assertTrue(h.isFinishing)
        browser.resume()
        // Picking a row finishes the bookmark screen, and the browser loads the picked URL when it
        // resumes.
        assertEquals("http://kept.example.com", shadowOf(web(b)).lastLoadedUrl)
        b.onBackPressed()
        type(b, "other.example.com")
        browser.pause().resume()
        // A second resume must not load the picked bookmark again, so the last URL stays the one
        // that was typed.
        assertEquals("http://other.example.com", shadowOf(web(b)).lastLoadedUrl)
    }

    @Test
    fun backForwardReturnAndDownload() {
        val b = openBrowser().get()
        visit(b, "a.example.com")
        visit(b, "b.example.com")
        // previos and next move back and forward through the history entries that visit pushed.
        b.findViewById<View>(R.id.previos).performClick()
        assertEquals("http://a.example.com", web(b).url)
        b.findViewById<View>(R.id.next).performClick()
        assertEquals("http://b.example.com", web(b).url)
        val download = shadowOf(web(b)).downloadListener
        // A download asks first; with the negative button, nothing is enqueued with
        // DownloadManager.
        download.onDownloadStart("http://b.example.com/file.pdf", "UA", "", "application/pdf", 10)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); idle()
        val dm = shadowOf(b.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(0, dm.requestCount)
        download.onDownloadStart("http://b.example.com/file.pdf", "UA", "", "application/pdf", 10)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        assertEquals(1, dm.requestCount)
        // Request ids are not fixed, so the first id among 0 and 1 that has a request is taken.
        val request = shadowOf((0L..1L).firstNotNullOf { dm.getRequest(it) })
        assertEquals("http://b.example.com/file.pdf", request.uri.toString())
        // The file goes to the public Download directory under the last path segment of its URL.
        assertTrue(request.destination.toString().endsWith("/Download/file.pdf"))
        // Back here returns to the bookmark grid with an empty field and keeps the browser open.
        b.onBackPressed()
        assertEquals(View.VISIBLE, b.findViewById<View>(R.id.rcv).visibility)
        assertEquals(View.GONE, web(b).visibility)
        assertEquals("", b.findViewById<EditText>(R.id.edt).text.toString())
        assertFalse(b.isFinishing)
    }

    @Test
    fun pagesStarredDuringAVisitBecomeVaultBookmarks() {
        val browser = openBrowser()
        val b = browser.get()
        visit(b, "one.example.com")
        b.findViewById<View>(R.id.img_star).performClick()
        visit(b, "two.example.com")
        b.findViewById<View>(R.id.img_star).performClick()
        // The first back leaves the page for the grid, and the second closes the browser.
        b.onBackPressed(); b.onBackPressed()
        assertTrue(b.isFinishing)
        browser.pause().stop().destroy()
        files.restart().resume()
        val v = files.get()
        val kept = Gson().fromJson(v.getData(Constant.LISTBOOKMART), Array<Bookmart>::class.java).toList()
        assertEquals(setOf("http://one.example.com", "http://two.example.com"), kept.map { it.url }.toSet())
        // When the vault resumes, it turns the pages starred during the visit into stored Bookmart
        // entries and empties listAddBookmark.
        assertTrue(VaultObject.listAddBookmark.isEmpty())
        // Each kept bookmark names a file, and those files are exactly the vault's ObjectBox
        // entries.
        assertEquals(kept.map { it.file }.toSet(), ObjectBox.vaultFileBox.all.map { it.absolutePath }.toSet())
        val list = v.findViewById<RecyclerView>(R.id.rcv_file_grid) // the grid is shown when no view mode is stored
        // The grid is measured and laid out by hand on every check so that rows are created for
        // both items.
        AppRun.waitFor { list.measure(0, 0); list.layout(0, 0, 1080, 4000); list.adapter!!.itemCount == 2 && list.childCount == 2 }
        list.getChildAt(0).performClick()
        val opened = started(v, BrowserActivity::class.java).get()
        // Which bookmark is row 0 is not fixed, so either URL passes.
        assertTrue(shadowOf(web(opened)).lastLoadedUrl in kept.map { it.url })
        // A photo opens in the viewer, which pages through the vault's files but not its bookmarks
        VaultItems.hide(v, VaultItems.phoneFile("beach.png", VaultItems.png))
        VaultItems.tapRow(v, "beach.png")
        AppRun.next(v, FileViewerActivity::class.java)
        // listFile holds only the photo, even though the vault also holds the two bookmark files.
        assertEquals(listOf("beach.png"), FileViewerActivity.listFile.map { File(it.vaultFile.source).name })
    }
}
