/*
 * Runs the phone file selector that a vault's add button opens, over files written to the shared
 * storage. openSelector taps add, picks a source in the dialog and waits for the selector's
 * content to show. tab switches the pager, page finds the tab's fragment, and rows lays a list out
 * by hand so that its rows exist to read and tap. The selector lists files in six tabs, keeps what
 * it scanned in a database whose entries cached counts, and rescans on a pull. Picked files go
 * back to the vault, which moves them into its directory and records each one in ObjectBox.
 */
package com.sollalor.file.transfer.activity

import core.gallery.AppTest
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sollalor.calculator.vault.R
import com.sollalor.file.selector.databinding.FragmentGridBinding
import com.sollalor.file.transfer.databse.AppDatabase
import com.sollalor.file.transfer.fragment.AudioFragment
import com.sollalor.file.transfer.fragment.FolderFragment
import com.sollalor.file.transfer.fragment.PhotoFragment
import com.sollalor.file.transfer.`object`.FileEntity
import core.gallery.AppRun
import core.gallery.AppRun.idle
import core.gallery.activities.VaultActivity
import core.gallery.activities.VaultFileActivity
import core.gallery.activities.openNewVault
import core.gallery.activities.phoneFile
import core.gallery.app.ObjectBox
import core.gallery.utils.getPathVaults
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

class FileSelectActivityTest : AppTest() {
    private fun openSelector(vault: VaultFileActivity, button: Int): FileSelectActivity {
        vault.findViewById<View>(R.id.ic_add).performClick()
        idle()
        AppRun.tapDialog(button)
        val selector = AppRun.next(vault, FileSelectActivity::class.java)
        AppRun.waitFor { selector.contentView.llViewContent.visibility == View.VISIBLE }
        return selector
    }

    private fun tab(selector: FileSelectActivity, position: Int) {
        selector.contentView.tabs.getTabAt(position)!!.view.performClick()
        AppRun.waitFor { selector.contentView.viewPager.currentItem == position }
    }

    private inline fun <reified T : Fragment> page(selector: FileSelectActivity): T =
        selector.supportFragmentManager.fragments.filterIsInstance<T>().first()

    private fun rows(list: RecyclerView): List<View> {
        // Measures the list and lays it out at a fixed 1080 by 4000 pixels so that it binds its
        // rows as children; the tall height lets every row of these small lists be bound at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun row(list: RecyclerView, name: String): View =
        rows(list).first { v -> AppRun.views(v).any { it is TextView && it.text == name } }

    private fun texts(list: RecyclerView, id: Int) = rows(list).map { it.findViewById<TextView>(id).text.toString() }

    private fun pullToRefresh(layout: SwipeRefreshLayout) {
        // Calls the private listener that a pull gesture would call, without the gesture or its
        // spinner.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /**
     * Counts the cached entries on a single background thread and blocks until the count comes
     * back.
     */
    private fun cached(selector: FileSelectActivity) = java.util.concurrent.Executors.newSingleThreadExecutor()
        .submit(java.util.concurrent.Callable { AppDatabase.getDatabase(selector).fileEntryDao().getAllFiles().size }).get()

    @Test
    fun listsThePhoneFilesInSixTabsFromItsCacheAndRescansOnPull() {
        val vault = openNewVault("Trip")
        phoneFile("cat.jpg", 300)
        File(android.os.Environment.getExternalStorageDirectory(), "Music").mkdirs()
        File(android.os.Environment.getExternalStorageDirectory(), "Music/song.mp3").writeText("la")
        val selector = openSelector(vault, R.id.ic_from_photo)
        assertEquals(listOf("Folders", "Photos", "Videos", "Audio", "Documents", "Archives"),
            (0 until 6).map { selector.contentView.tabs.getTabAt(it)!!.text.toString() })

        val folders = page<FolderFragment>(selector)
        // The root holds two folders, DCIM, where cat.jpg was written, and Music; if the wait
        // times out, the first lambda lists the paths found.
        AppRun.waitFor({ folders.files.map { it.path } }) { folders.files.size == 2 }
        assertEquals(listOf("DCIM", "Music"), texts(folders.contentView.rcvFile, R.id.tv_file_name))
        row(folders.contentView.rcvFile, "DCIM").performClick()
        AppRun.waitFor { folders.files.size == 1 }
        assertEquals(listOf("cat.jpg"), texts(folders.contentView.rcvFile, R.id.tv_file_name))
        // The path bar grows to two entries once DCIM is opened.
        assertEquals(2, folders.contentView.rcvPath.adapter!!.itemCount)

        tab(selector, 1)
        val photos = page<PhotoFragment>(selector)
        AppRun.waitFor { photos.files.size == 1 }
        tab(selector, 3)
        val audio = page<AudioFragment>(selector)
        AppRun.waitFor { audio.files.size == 1 }
        assertEquals(listOf("song.mp3"), texts(audio.contentView.rcvFile, R.id.tv_file_name))
        // Two cached entries, cat.jpg and song.mp3; the pull below adds dog.jpg, which makes
        // three.
        assertEquals(2, cached(selector))

        phoneFile("dog.jpg", 400)
        tab(selector, 1)
        // dog.jpg was written after the scan, so the photo tab can see it only once the pull
        // rescans.
        pullToRefresh(photos.contentView.swipeRefresh)
        AppRun.waitFor { photos.files.size == 2 }
        assertEquals(3, cached(selector))
    }

    @Test
    fun selectingAFolderHandsBackItsFilesWhichTheVaultHides() {
        val vault = openNewVault("Trip")
        val cat = phoneFile("cat.jpg", 300)
        val dog = phoneFile("dog.jpg", 700)
        val selector = openSelector(vault, R.id.ic_from_file)
        val folders = page<FolderFragment>(selector)
        AppRun.waitFor { folders.files.size == 1 }
        // Ticking the folder's box counts as one item; confirming expands the folder into the
        // files it holds.
        row(folders.contentView.rcvFile, "DCIM").findViewById<CheckBox>(R.id.cb_select).performClick()
        idle()
        assertEquals("1 items", selector.contentView.tvNumberFileSelect.text)
        selector.contentView.btnSelectToShare.performClick()
        AppRun.waitFor { selector.isFinishing }
        assertEquals("2 files", selector.contentView.tvNumberFileSelect.text)
        // The two files add up to 300 + 700 = 1000 bytes, shown as 1.0 kB.
        assertEquals("1.0 kB", selector.contentView.tvSizeFileSelect.text)

        // The vault is done when it lists both files and its dialog is gone.
        AppRun.waitFor { VaultActivity.vaultFilesView.size == 2 && AppRun.dialog() == null }
        assertEquals(setOf(cat.path, dog.path), ObjectBox.vaultFileBox.all.map { it.source }.toSet())
        // Hiding moves the files: the originals are gone and the vault directory holds the two
        // copies.
        assertFalse(cat.exists() || dog.exists())
        assertEquals(2, File(vault.getPathVaults()).listFiles()!!.size)
    }

    @Test
    fun aSecondAddHidesOnlyTheNewlyPickedFiles() {
        val vault = openNewVault("Trip")
        phoneFile("cat.jpg", 300, 1_600_000_000_000)
        phoneFile("dog.jpg", 700, 1_700_000_000_000)
        listOf("cat.jpg", "dog.jpg").forEachIndexed { added, name ->
            val selector = openSelector(vault, R.id.ic_from_photo)
            tab(selector, 1)
            val photos = page<PhotoFragment>(selector)
            AppRun.waitFor { photos.files.size == 2 }
            // The rows are taken to follow the order of the fragment's files, so the picked
            // photo's row is found by its index in that list.
            val index = photos.files.indexOfFirst { it.name == name }
            rows(photos.contentView.rcvFile)[index].performClick()
            idle()
            selector.contentView.btnSelectToShare.performClick()
            AppRun.waitFor { selector.isFinishing }
            // Each round must leave the vault one file larger: one file after the first round, two
            // after the second.
            AppRun.waitFor { VaultActivity.vaultFilesView.size == added + 1 && AppRun.dialog() == null }
        }
        AppRun.waitFor { VaultActivity.vaultFilesView.size == 2 }
        // Two records in all show that the second round hid only dog.jpg and did not hide cat.jpg
        // again.
        assertEquals(2L, ObjectBox.vaultFileBox.count())
    }

    @Test
    fun unselectingOneFileAfterSelectAllKeepsTheOthers() {
        val vault = openNewVault("Trip")
        phoneFile("cat.jpg", 300); phoneFile("dog.jpg", 700); phoneFile("owl.jpg", 100)
        val selector = openSelector(vault, R.id.ic_from_photo)
        tab(selector, 1)
        val photos = page<PhotoFragment>(selector)
        AppRun.waitFor({ photos.files.map { it.path } }) { photos.files.size == 3 }
        // One file is picked first, so select all must add the other two and not toggle the first
        // one off.
        rows(photos.contentView.rcvFile)[0].performClick()
        idle()
        photos.contentView.cbSelectAll.performClick()
        idle()
        assertEquals("3 items", selector.contentView.tvNumberFileSelect.text)
        // Tapping a selected row unselects it, so the count drops from 3 items to 2.
        rows(photos.contentView.rcvFile)[1].performClick()
        idle()
        assertEquals("2 items", selector.contentView.tvNumberFileSelect.text)
        // With one file unselected, select all selects every file again instead of clearing them
        // all.
        photos.contentView.cbSelectAll.performClick()
        idle()
        assertTrue(photos.files.all { it.isSelected })
    }

    @Test
    fun aPulledGridOrListKeepsTheFilesItShowsUntilItIsRedrawn() {
        val vault = openNewVault("Trip")
        phoneFile("cat.jpg", 300)
        val music = File(android.os.Environment.getExternalStorageDirectory(), "Music").apply { mkdirs() }
        File(music, "song.mp3").writeText("la")
        val selector = openSelector(vault, R.id.ic_from_photo)
        val looper = shadowOf(Looper.getMainLooper())
        fun pull(files: List<FileEntity>, view: FragmentGridBinding, total: Int) {
            pullToRefresh(view.swipeRefresh)
            // The main thread runs task by task until the rescan is done, which starts the page's reload.
            repeat(500) {
                if (selector.contentView.tvLoading.text != "Loaded $total files...") {
                    if (looper.isIdle) Thread.sleep(20) else looper.runOneTask()
                }
            }
            // Waits without running the main looper, so nothing queued there can yet refill the
            // list the rows show.
            Thread.sleep(500)
            // The reload has found the new file; the rows' list still holds the one file they show.
            assertEquals(1, files.size)
            // Once the main looper runs, the list the rows show is filled to two files and the
            // info line counts them.
            AppRun.waitFor { files.size == 2 }
            assertEquals("2 files  ", view.tvInfo.text.toString())
        }
        tab(selector, 1)
        val photos = page<PhotoFragment>(selector)
        AppRun.waitFor { photos.files.size == 1 }
        phoneFile("dog.jpg", 400)
        // cat.jpg, dog.jpg and song.mp3 are on the phone now, so the rescan reports 3; once
        // tune.mp3 is added, the next one reports 4.
        pull(photos.files, photos.contentView, 3)
        tab(selector, 3)
        val audio = page<AudioFragment>(selector)
        AppRun.waitFor { audio.files.size == 1 }
        File(music, "tune.mp3").writeText("do")
        pull(audio.files, audio.contentView, 4)
    }
}
