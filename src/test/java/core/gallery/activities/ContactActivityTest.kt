/*
 * Checks that ContactActivity, started by an intent with no extras, shows the contact last added
 * through VaultItems.addContact and runs full-screen.
 */
package core.gallery.activities

import core.gallery.AppTest
import android.content.Intent
import android.view.WindowManager
import core.gallery.AppRun
import core.gallery.VaultItems
import core.gallery.model.VaultObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test

class ContactActivityTest : AppTest() {

    /** Started by its intent, the screen shows full-screen the contact that VaultObject holds. */
    @Test
    fun showsTheHeldContact() {
        val vault = VaultItems.openNewVault()
        VaultItems.addContact(vault, "Ann", "555 0101")
        // The intent carries nothing, so this precondition ties the shown name and number to what
        // VaultObject.contact holds after the add.
        assertEquals("Ann", VaultObject.contact.name)
        val screen = AppRun.start(ContactActivity::class.java, Intent(vault, ContactActivity::class.java))
        assertTrue(screen.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        val texts = AppRun.texts(screen)
        assertTrue(texts.containsAll(listOf("Ann", "555 0101")))
    }
}
