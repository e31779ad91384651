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
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

class ContactActivityTest : AppTest() {
    @After
    fun close() = VaultItems.closeAll()

    /** The screen holds no contact logic (inventory J48): it starts full-screen on its contact form. */
    @Test
    fun startsFullScreenOnItsContactForm() {
        val vault = VaultItems.openNewVault()
        VaultItems.addContact(vault, "Ann", "555 0101")
        assertEquals("Ann", VaultObject.contact.name)
        val screen = VaultItems.start(ContactActivity::class.java, Intent(vault, ContactActivity::class.java))
        assertTrue(screen.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        assertTrue(AppRun.texts(screen).contains("Contact"))
    }
}
