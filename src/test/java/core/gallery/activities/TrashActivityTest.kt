/*
 * Tests the trash list of vaults. Vaults are moved there from the vault list with all their files,
 * then restored, copied back to the phone, deleted forever or cleaned. trashTwoVaults builds the
 * common setup and keeps one VaultActivity in the vault field, so openTrash and later swipes act
 * on that same screen. Results are read both from the shown rows and from the stored records
 * through VaultSteps.filesOf and ObjectBox. There, isTrash marks a trashed file and source is the
 * path it was hidden from.
 */
package core.gallery.activities

import core.gallery.AppTest
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.sollalor.calculator.vault.R
import core.gallery.AppRun
import core.gallery.AppRun.tapDialog
import core.gallery.app.ObjectBox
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

class TrashActivityTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set either by a test itself or by trashTwoVaults. The isInitialized check reuses a screen a
     * test already opened, as the sorting test needs after setting the sort there.
     */
    private lateinit var vault: VaultActivity

    /** Vaults Alpha (1 file) and Beta (2 files) moved to the trash from the vault list, Kept (1 file) left; the trash opened. */
    private fun trashTwoVaults(): TrashActivity {
        if (!::vault.isInitialized) vault = AppRun.unlockToVault()
        listOf("Alpha", "Beta", "Kept").forEach { VaultSteps.createVault(vault, it) }
        VaultSteps.addFiles(vault, "Alpha", 100)
        // Sizes are in bytes: Beta holds 200 + 300 = 500 B in 2 items, which is the row the wait
        // below expects.
        VaultSteps.addFiles(vault, "Beta", 200, 300)
        VaultSteps.addFiles(vault, "Kept", 50)
        // The swipe refreshes the list so the new files are counted, and waitFor polls until
        // Beta's row reads "500 B - 2 items".
        VaultSteps.swipe(vault)
        AppRun.waitFor { VaultSteps.vaultRows(vault).contains("Beta" to "500 B - 2 items") }
        // The long press on Alpha enters select mode and selects it. A plain click on Beta then
        // adds Beta, so the removal takes both and only Kept remains.
        VaultSteps.row(vault, "Alpha").performLongClick()
        VaultSteps.row(vault, "Beta").performClick()
        VaultSteps.tap(vault, R.id.tv_remove_vault)
        tapDialog()
        AppRun.waitFor { VaultSteps.vaultRows(vault).map { it.first } == listOf("Kept") }
        return openTrash()
    }

    private fun openTrash(): TrashActivity {
        VaultSteps.tap(vault, R.id.ic_more)
        VaultSteps.menu(app.getString(R.string.trash))
        return AppRun.next(vault, TrashActivity::class.java)
    }

    private fun selected(trash: TrashActivity) = trash.findViewById<TextView>(R.id.tv_num_select).text.toString()
    /**
     * The records of vault [name] that have isTrash set.
     */
    private fun trashed(name: String) = VaultSteps.filesOf(name).filter { it.isTrash }

    @Test
    fun listsVaultsWithTrashedFilesSortedLikeTheVaultList() {
        vault = AppRun.unlockToVault()
        // With nothing trashed, the trash shows its ll_empty view.
        assertEquals(View.VISIBLE, openTrash().findViewById<View>(R.id.ll_empty).visibility)
        // Name, picked once on the vault list, sorts descending; the trash follows it.
        VaultSteps.tap(vault, R.id.ic_more)
        VaultSteps.menu(app.getString(R.string.Sort_by))
        VaultSteps.menu("Name")
        val trash = trashTwoVaults()
        // Descending by name puts Beta before Alpha. A count of 1 reads "item", as in "100 B - 1
        // item".
        AppRun.waitFor { VaultSteps.vaultRows(trash) == listOf("Beta" to "500 B - 2 items", "Alpha" to "100 B - 1 item") }
        assertEquals(View.GONE, trash.findViewById<View>(R.id.ll_empty).visibility)
    }

    @Test
    fun restoreReturnsTheFilesOfTheSelectedVaultsToTheVaultList() {
        val trash = trashTwoVaults()
        AppRun.waitFor { VaultSteps.vaultRows(trash).size == 2 }
        VaultSteps.tap(trash, R.id.ic_more)
        VaultSteps.menu(app.getString(R.string.select))
        // In select mode a plain click selects a row, and the counter reads "1 vault selected".
        VaultSteps.row(trash, "Alpha").performClick()
        assertEquals("1 vault selected", selected(trash))
        VaultSteps.tap(trash, R.id.tv_select_action_restore)
        // Restore clears isTrash on Alpha's records right away. The trash rows only follow later,
        // hence the wait.
        assertTrue(VaultSteps.filesOf("Alpha").none { it.isTrash })
        AppRun.waitFor { VaultSteps.vaultRows(trash).map { it.first } == listOf("Beta") }
        // Back on the vault list, a refresh must show Alpha again beside Kept.
        trash.finish()
        VaultSteps.swipe(vault)
        AppRun.waitFor { VaultSteps.vaultRows(vault).map { it.first }.toSet() == setOf("Alpha", "Kept") }
    }

    @Test
    fun showOnPhoneCopiesTrashedFilesBackAndRemovesThem() {
        val trash = trashTwoVaults()
        AppRun.waitFor { VaultSteps.vaultRows(trash).size == 2 }
        // The source paths are taken before the action, because Beta's records are gone
        // afterwards.
        val originals = VaultSteps.filesOf("Beta").map { File(it.source) }
        VaultSteps.row(trash, "Beta").performLongClick()
        VaultSteps.row(trash, "Beta").performLongClick() // a second long press keeps select mode
        assertEquals("1 vault selected", selected(trash))
        assertEquals(View.VISIBLE, trash.findViewById<View>(R.id.ll_bar_select).visibility)
        VaultSteps.tap(trash, R.id.tv_select_action_show_on_phone)
        tapDialog()
        AppRun.waitFor { VaultSteps.vaultRows(trash).map { it.first } == listOf("Alpha") }
        // The files come back at their original paths with 200 and 300 bytes. Sorting removes any
        // dependence on record order.
        assertEquals(listOf(200L, 300L), originals.map { it.length() }.sorted())
        assertTrue(VaultSteps.filesOf("Beta").isEmpty())
    }

    @Test
    fun deleteForeverAsksFirstThenRemovesRecordsAndHiddenCopies() {
        val trash = trashTwoVaults()
        AppRun.waitFor { VaultSteps.vaultRows(trash).size == 2 }
        // The paths of the hidden copies are taken now so their removal from disk can be checked
        // after the records are gone.
        val hidden = (trashed("Alpha") + trashed("Beta")).map { File(it.absolutePath) }
        VaultSteps.tap(trash, R.id.ic_more)
        VaultSteps.menu(app.getString(R.string.select))
        VaultSteps.tap(trash, R.id.tv_select_all)
        assertEquals("2 vaults selected", selected(trash))
        VaultSteps.tap(trash, R.id.tv_select_action_delete_the_trash)
        // Waits for the confirm dialog, recognised by its message equal to the d9a string.
        AppRun.waitFor { AppRun.dialog()?.findViewById<TextView>(android.R.id.message)?.text == app.getString(R.string.d9a) }
        tapDialog(button = DialogInterface.BUTTON_NEGATIVE)
        // Cancelling changes nothing: all 3 trashed records remain (1 in Alpha and 2 in Beta).
        assertEquals(3, trashed("Alpha").size + trashed("Beta").size)

        VaultSteps.tap(trash, R.id.tv_select_action_delete_the_trash)
        AppRun.waitFor { AppRun.dialog()?.findViewById<TextView>(android.R.id.message)?.text == app.getString(R.string.d9a) }
        tapDialog()
        // After confirming, the records are gone at once. The hidden files and the empty view
        // follow later, and Kept's one file is untouched.
        assertTrue(trashed("Alpha").isEmpty() && trashed("Beta").isEmpty())
        AppRun.waitFor { hidden.none { it.exists() } && trash.findViewById<View>(R.id.ll_empty).visibility == View.VISIBLE }
        assertEquals(1, VaultSteps.filesOf("Kept").size)
    }

    @Test
    fun cleanDeletesEveryTrashedFile() {
        val trash = trashTwoVaults()
        AppRun.waitFor { VaultSteps.vaultRows(trash).size == 2 }
        VaultSteps.tap(trash, R.id.ic_more)
        // Clean needs no selection. After confirming, no record in the whole box is trashed, yet
        // Kept still has its file.
        VaultSteps.menu(app.getString(R.string.Clean))
        AppRun.waitFor { AppRun.dialog()?.findViewById<TextView>(android.R.id.message)?.text == app.getString(R.string.d9a) }
        tapDialog()
        assertTrue(ObjectBox.vaultFileBox.all.none { it.isTrash })
        assertFalse(VaultSteps.filesOf("Kept").isEmpty())
        AppRun.waitFor { trash.findViewById<View>(R.id.ll_empty).visibility == View.VISIBLE }
    }
}
