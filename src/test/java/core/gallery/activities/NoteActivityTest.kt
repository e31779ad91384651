/*
 * Checks NoteActivity started by an intent with no extras. It must show the note that
 * VaultItems.addNote just created. Saving an edited content must show the toastSaved banner, hide
 * the save icon and replace the old text in the stored NOTE data.
 */
package core.gallery.activities

import core.gallery.AppRun
import core.gallery.AppTest
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.sollalor.calculator.vault.R
import core.gallery.VaultItems
import core.gallery.model.Constant
import core.gallery.utils.getData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

class NoteActivityTest : AppTest() {

    @Test
    fun showsTheHeldNoteAndSavesItsEdits() {
        val vault = VaultItems.openNewVault()
        VaultItems.addNote(vault, "Shopping", "buy milk")
        // The intent carries no extras, so the title and content on screen can only come from what
        // addNote left behind.
        val note = AppRun.start(NoteActivity::class.java, Intent(vault, NoteActivity::class.java))
        assertEquals("Shopping", note.findViewById<EditText>(R.id.edt_title).text.toString())
        val content = note.findViewById<EditText>(R.id.edt_Content)
        assertEquals("buy milk", content.text.toString())

        content.setText("buy bread")
        note.findViewById<View>(R.id.imgSaveNote).performClick()
        assertTrue(note.findViewById<View>(R.id.toastSaved).isShown)
        assertFalse(note.findViewById<View>(R.id.imgSaveNote).isShown)
        // The stored string must hold the new content and no longer the old one, so a save
        // replaces the text rather than adding to it.
        val kept = note.getData(Constant.NOTE)
        assertTrue(kept, kept.contains("buy bread") && !kept.contains("buy milk"))
    }
}
