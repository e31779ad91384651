/*
 * Tests the screen that lists one trashed vault's files. It is reached by trashing vault Pics with
 * files of 100, 200 and 300 bytes and tapping Pics in the trash. Row titles such as "Pics-1.jpg"
 * match File(source).name of the records, which is how trashed() and the tests pair rows with
 * records. Each action is checked first on the records, which change right away, and then on the
 * rows, which update later and so are awaited.
 */
package core.gallery.activities

import core.gallery.AppTest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollalor.calculator.vault.R
import core.gallery.AppRun
import core.gallery.AppRun.tapDialog
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

class TrashFileActivityTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Vault Pics with three files, moved to the trash from the vault list; the trash opened and Pics tapped. */
    private fun openTrashedVault(): TrashFileActivity {
        val vault = AppRun.unlockToVault()
        VaultSteps.createVault(vault, "Pics")
        VaultSteps.addFiles(vault, "Pics", 100, 200, 300)
        VaultSteps.swipe(vault)
        // 100 + 200 + 300 gives "600 B - 3 items". The trash row for Pics must show the same
        // summary.
        AppRun.waitFor { VaultSteps.vaultRows(vault) == listOf("Pics" to "600 B - 3 items") }
        VaultSteps.row(vault, "Pics").performLongClick()
        VaultSteps.tap(vault, R.id.tv_remove_vault)
        tapDialog()
        VaultSteps.tap(vault, R.id.ic_more)
        VaultSteps.menu(app.getString(R.string.trash))
        val trash = AppRun.next(vault, TrashActivity::class.java)
        AppRun.waitFor { VaultSteps.vaultRows(trash) == listOf("Pics" to "600 B - 3 items") }
        VaultSteps.row(trash, "Pics").performClick()
        val files = AppRun.next(trash, TrashFileActivity::class.java)
        // Waits until all three rows are bound before any test selects from them.
        AppRun.waitFor { names(files).size == 3 }
        return files
    }

    private fun rows(files: TrashFileActivity) = VaultSteps.rows(files.findViewById<RecyclerView>(R.id.rcv_file))
    private fun names(files: TrashFileActivity) = rows(files).map { VaultSteps.text(it, R.id.tv_dir_title) }

    /** Enters select mode and picks the row of the file first hidden as [name]. */
    private fun select(files: TrashFileActivity, name: String) {
        // ic_select enters select mode, and a plain click on the row then selects it.
        VaultSteps.tap(files, R.id.ic_select)
        rows(files).first { VaultSteps.text(it, R.id.tv_dir_title) == name }.performClick()
        AppRun.idle()
        // The counter reads "1 " followed by the selected string.
        assertEquals("1 " + app.getString(R.string.selected), files.findViewById<TextView>(R.id.tv_num_select).text.toString())
    }

    private fun trashed() = VaultSteps.filesOf("Pics").filter { it.isTrash }.map { File(it.source).name }.sorted()

    @Test
    fun openingATrashedVaultListsItsTrashedFiles() {
        val files = openTrashedVault()
        assertEquals("Pics", files.findViewById<TextView>(R.id.tv_dir_name).text.toString())
        assertEquals(listOf("Pics-0.jpg", "Pics-1.jpg", "Pics-2.jpg"), names(files).sorted())
        assertEquals(View.GONE, files.findViewById<View>(R.id.ll_empty).visibility)
    }

    @Test
    fun restoreTakesTheSelectedFileOutOfTheTrash() {
        val files = openTrashedVault()
        select(files, "Pics-1.jpg")
        rows(files).first { VaultSteps.text(it, R.id.tv_dir_title) == "Pics-0.jpg" }.performLongClick() // adds to the selection
        AppRun.idle()
        assertEquals("2 " + app.getString(R.string.selected), files.findViewById<TextView>(R.id.tv_num_select).text.toString())
        VaultSteps.tap(files, R.id.tv_select_action_restore)
        // Restore clears the trash state of both selected files right away, leaving only
        // Pics-2.jpg trashed.
        assertEquals(listOf("Pics-2.jpg"), trashed())
        AppRun.waitFor { names(files) == listOf("Pics-2.jpg") }
    }

    @Test
    fun showOnPhoneCopiesTheSelectedFileBack() {
        val files = openTrashedVault()
        // The original path is taken before the action so the copy back to the phone can be
        // checked.
        val original = File(VaultSteps.filesOf("Pics").first { File(it.source).name == "Pics-2.jpg" }.source)
        select(files, "Pics-2.jpg")
        VaultSteps.tap(files, R.id.tv_select_action_show_on_phone)
        // The action asks twice, so two dialogs are confirmed in a row.
        tapDialog()
        tapDialog()
        AppRun.waitFor { names(files).sorted() == listOf("Pics-0.jpg", "Pics-1.jpg") }
        // The file is back at its original path with its 300 bytes, and only Pics-0 and Pics-1
        // stay trashed.
        assertEquals(300L, original.length())
        assertEquals(listOf("Pics-0.jpg", "Pics-1.jpg"), trashed())
    }

    @Test
    fun deleteForeverRemovesTheSelectedFile() {
        val files = openTrashedVault()
        // The record is kept so both the hidden copy (absolutePath) and the phone original
        // (source) can be checked as deleted afterwards.
        val record = VaultSteps.filesOf("Pics").first { File(it.source).name == "Pics-0.jpg" }
        select(files, "Pics-0.jpg")
        VaultSteps.tap(files, R.id.tv_select_action_delete_the_trash)
        AppRun.waitFor { AppRun.dialog()?.findViewById<TextView>(android.R.id.message)?.text == app.getString(R.string.d9a) }
        tapDialog()
        assertEquals(listOf("Pics-1.jpg", "Pics-2.jpg"), trashed())
        AppRun.waitFor { !File(record.absolutePath).exists() && names(files).sorted() == listOf("Pics-1.jpg", "Pics-2.jpg") }
        assertFalse(File(record.source).exists())
        // Two files remain, so the content view stays visible.
        assertTrue(files.findViewById<View>(R.id.ll_content).visibility == View.VISIBLE)
    }
}
