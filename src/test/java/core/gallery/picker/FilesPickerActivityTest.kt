/*
 * Robolectric test of FilesPickerActivity that seeds two PNG entries under Pictures and one MP3
 * entry under Music, then limits the picker to images and starts it from its intent. It checks
 * that the folder list shows only Pictures with its count of two, and that tapping that row shows
 * the file list with both files.
 */
package core.gallery.picker

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollalor.calculator.vault.R
import core.gallery.AppRun
import core.gallery.AppTest
import core.gallery.VaultItems
import core.gallery.model.FileType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class FilesPickerActivityTest : AppTest() {

    /** Started by its intent: the folders that hold files of the configured types, then a folder's files. */
    @Test
    fun listsTheFoldersOfTheConfiguredTypesAndTheirFiles() {
        VaultItems.phoneFile("Pictures/a.png", VaultItems.png)
        VaultItems.phoneFile("Pictures/b.png", VaultItems.png)
        VaultItems.phoneFile("Music/song.mp3", ByteArray(8))
        // configs is a shared companion field, so the image-only filter is set before the activity
        // starts.
        FilesPickerActivity.configs.types = mutableListOf(FileType.image)
        val app = RuntimeEnvironment.getApplication()
        val picker = AppRun.start(FilesPickerActivity::class.java, Intent(app, FilesPickerActivity::class.java))
        val dirs = picker.findViewById<ListView>(R.id.lv_dirs)
        // Exactly one folder row is wanted: Pictures, not Music.
        VaultItems.settle { dirs.adapter?.count == 1 }
        VaultItems.layout(picker)
        // ListView creates child rows only when it is laid out, so getChildAt(0) relies on the
        // layout step above.
        val row = dirs.getChildAt(0)
        assertEquals("Pictures", row.findViewById<TextView>(R.id.tv_dir_title).text.toString())
        assertEquals("2 items", row.findViewById<TextView>(R.id.tv_dir_size).text.toString())

        row.performClick()
        VaultItems.layout(picker)
        assertEquals(View.VISIBLE, picker.findViewById<View>(R.id.ll_files).visibility)
        // Both PNGs from Pictures are expected, so the count is two.
        assertEquals(2, picker.findViewById<RecyclerView>(R.id.rcv_file).adapter!!.itemCount)
    }
}
