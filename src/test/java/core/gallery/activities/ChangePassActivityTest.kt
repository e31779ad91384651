/*
 * Checks the passcode change reached from the About screen. A confirmation that does not match
 * shows the mismatch icon and leaves the stored passcode at 1234. A matching pair stores the new
 * passcode, shows the tick and clears the entry field. A new launch through the splash then shows
 * that the calculator ignores the old passcode and opens the vault only for the new one.
 */
package core.gallery.activities

import core.gallery.AppTest
import android.view.View
import android.widget.EditText
import app.module.utils.MyCache
import com.sollalor.calculator.vault.R
import core.gallery.AppRun
import core.gallery.AppRun.idle
import core.gallery.AppRun.press
import core.gallery.ads.AppSplash
import core.gallery.app.MyApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

class ChangePassActivityTest : AppTest() {

    /**
     * Fills both fields and taps save, then drains the main looper with idle() so the save has
     * been handled before the caller asserts. Callers check it through the mismatch and tick views
     * and the passcode stored under MyApp.PASS.
     */
    private fun ChangePassActivity.save(pass: String, again: String) {
        findViewById<EditText>(R.id.tv_enter_new_pass).setText(pass)
        findViewById<EditText>(R.id.tv_confirm).setText(again)
        findViewById<View>(R.id.tv_save).performClick()
        idle()
    }

    @Test
    fun aboutChangesThePasscodeAndTheCalculatorTakesTheNewOneOnly() {
        val about = AppRun.about(AppRun.unlockToVault())
        about.findViewById<View>(R.id.ic_change_pass).performClick()
        val change = AppRun.next(about, ChangePassActivity::class.java)
        val mismatch = change.findViewById<View>(R.id.imv_pass_not_match)
        val tick = change.findViewById<View>(R.id.imv_tick_done_pass)

        // 4321 against 4322 differs only in the last digit, yet the save must be refused: mismatch
        // VISIBLE, tick GONE, and the passcode still 1234.
        change.save("4321", "4322")
        assertEquals(View.VISIBLE to View.GONE, mismatch.visibility to tick.visibility)
        assertEquals("1234", MyCache.getStringValueByName(change, MyApp.PASS))

        change.save("4321", "4321")
        assertEquals(View.GONE to View.VISIBLE, mismatch.visibility to tick.visibility)
        assertEquals("4321", MyCache.getStringValueByName(change, MyApp.PASS))
        assertEquals("", change.findViewById<EditText>(R.id.tv_enter_new_pass).text.toString())

        // A new splash starts the app flow again. The calculator must start nothing for 1234=
        // (nextStartedActivity stays null) and must open VaultActivity for 4321=.
        val splash = Robolectric.buildActivity(AppSplash::class.java).setup().get()
        val calculator = AppRun.next(splash, CalLockActivity::class.java)
        press(calculator, "1234=")
        assertNull(shadowOf(calculator).nextStartedActivity)
        press(calculator, "4321=")
        AppRun.next(calculator, VaultActivity::class.java)
    }
}
