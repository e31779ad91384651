/*
 * Drives the viewer of a vault's hidden files: each test opens a fresh vault, hides a photo, a
 * video and a text file into it, taps one row, and starts the FileViewerActivity that the tap
 * asked for, laid out so that its page carousel has views. The carousel is the window's first
 * RecyclerView. A page is found by adapter position through its layout manager, and
 * FileViewerActivity.pos is the tapped file's position. The vault's copy of a file is found in
 * VaultActivity.vaultFilesView by the name of the phone file it came from.
 */
package com.example.file_viewer

import core.gallery.AppTest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import core.gallery.AppRun
import core.gallery.AppRun.idle
import core.gallery.VaultItems
import core.gallery.activities.VaultActivity
import core.gallery.utils.vaultFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** A vault holding a photo, a video and a document that the run put there; tapping one opens the viewer. */
class FileViewerActivityTest : AppTest() {

    /** Opens the viewer on the vault's file [name], or on the first file of the vault's list. */
    private fun openViewerOn(name: String?): FileViewerActivity {
        val vault = VaultItems.openNewVault()
        VaultItems.hide(
            vault,
            VaultItems.phoneFile("beach.png", VaultItems.png),
            VaultItems.phoneFile("clip.mp4", ByteArray(64)),
            VaultItems.phoneFile("report.txt", "quarterly".toByteArray())
        )
        // With no name given, the tap goes to the row of the first file in the vault's list, found
        // by the name of its phone source.
        VaultItems.tapRow(vault, name ?: File(VaultActivity.vaultFilesView.first().vaultFile.source).name)
        return AppRun.next(vault, FileViewerActivity::class.java).also { VaultItems.layout(it) }
    }

    private fun FileViewerActivity.pages(): RecyclerView =
        AppRun.views(window.decorView).filterIsInstance<RecyclerView>().first()

    /**
     * Both non-null assertions fail the test if the carousel has not bound a view for that
     * position.
     */
    private fun FileViewerActivity.page(position: Int): View = pages().layoutManager!!.findViewByPosition(position)!!

    /** The vault's copy of the phone file [name]. */
    private fun stored(name: String): File = VaultActivity.vaultFilesView.first { File(it.vaultFile.source).name == name }

    @Test
    fun pagesThroughTheVaultFilesFromTheOneTapped() {
        val viewer = openViewerOn(null)
        val title = viewer.findViewById<TextView>(R.id.tv_title)
        // The tapped file's index in the viewer's own list, which the viewer must keep as its
        // position.
        val at = FileViewerActivity.listFile.indexOf(VaultActivity.vaultFilesView.first())
        assertEquals(at, FileViewerActivity.pos)
        // The "3 Files" set at creation gives way to the position once the carousel lays out its first page.
        assertEquals("${at + 1} / 3 Files", title.text.toString())
        assertTrue(viewer.page(at).isShown)

        val next = at + 1
        // Scrolling by exactly one page width moves the carousel on by one file, so the title
        // counts one more, for example from 1 / 3 to 2 / 3.
        viewer.pages().scrollBy(viewer.page(at).width, 0)
        idle()
        assertEquals("${next + 1} / 3 Files", title.text.toString())
    }

    @Test
    fun aDocumentShowsItsCardAndOpensWithAnotherApp() {
        val viewer = openViewerOn("report.txt")
        val file = stored("report.txt")
        val card = viewer.page(FileViewerActivity.pos)
        assertTrue(card.findViewById<View>(R.id.ll_info).isShown)
        assertEquals(file.name, card.findViewById<TextView>(R.id.tv_name).text.toString())
        // The text "quarterly" is nine bytes long, so the size reads 9 B.
        assertEquals("9 B", card.findViewById<TextView>(R.id.tv_size).text.toString())
        assertEquals(file.absolutePath, card.findViewById<TextView>(R.id.tv_path).text.toString())
        assertTrue(card.findViewById<TextView>(R.id.tv_time).text.isNotEmpty())

        card.findViewById<View>(R.id.btn_open_with).performClick()
        // Runs the main looper until the click has led to a recorded activity start.
        AppRun.waitFor { shadowOf(viewer).peekNextStartedActivity() != null }
        val intent = shadowOf(viewer).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The Uri names the copy under .viewer in the external cache, and the intent lends read
        // access to whichever app opens it.
        assertEquals("content://com.sollalor.calculator.vault.provider/viewer/.viewer/${file.name}", intent.data.toString())
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertEquals("quarterly", File(viewer.externalCacheDir, ".viewer/${file.name}").readText())
    }

    @Test
    fun aDocumentWhoseCopyIsGoneSaysFailedAndOpensNothing() {
        val viewer = openViewerOn("report.txt")
        // Deleting the vault's copy after the viewer has opened leaves the card on screen but
        // nothing to copy out when Open with is tapped.
        stored("report.txt").delete()
        viewer.page(FileViewerActivity.pos).findViewById<View>(R.id.btn_open_with).performClick()
        AppRun.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Failed", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(viewer).nextStartedActivity)
    }
}
