/*
 * Tests the calculator that also serves as the lock screen: its arithmetic, the first-use
 * passcode, unlocking, wrong tries and the recovery code. AppRun.press types a string of key
 * characters, and the results are read from the result and expr text views. On a fresh start, the
 * first four-character result becomes the passcode and shows a dialog that must be closed. For
 * that reason, most tests begin by setting 1234 through calculatorWithPasscode.
 */
package core.gallery.activities

import core.gallery.AppTest
import android.view.View
import android.widget.TextView
import app.module.utils.MyCache
import com.sollalor.calculator.vault.R
import core.gallery.AppRun
import core.gallery.AppRun.dialog
import core.gallery.AppRun.idle
import core.gallery.AppRun.press
import core.gallery.AppRun.tapDialog
import core.gallery.ads.AppSplash
import core.gallery.app.MyApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

class CalLockActivityTest : AppTest() {

    @Test
    fun unlockOpensTheVaultAfterTheQuestion() {
        val vault = AppRun.unlockToVault()
        assertEquals(VaultActivity::class.java, vault.javaClass)
    }

    private fun CalLockActivity.shown() = findViewById<TextView>(R.id.result).text.toString()
    private fun CalLockActivity.typed() = findViewById<TextView>(R.id.expr).text.toString()
    private fun CalLockActivity.tap(id: Int) { findViewById<View>(id).performClick(); idle() }
    /**
     * Collects the text of every TextView in the open dialog; dialog() must not be null here.
     */
    private fun dialogTexts() = AppRun.views(dialog()!!.window!!.decorView)
        .filterIsInstance<TextView>().map { it.text.toString() }

    /** The calculator with the passcode 1234 set. */
    private fun calculatorWithPasscode(): CalLockActivity {
        val calculator = AppRun.startToCalculator()
        // On a fresh start, 1234= stores 1234 as the passcode and shows a confirmation dialog,
        // which tv_ok closes.
        press(calculator, "1234=")
        tapDialog(R.id.tv_ok)
        return calculator
    }

    @Test
    fun keysBuildTheExpressionAndEqualsShowsTheResult() {
        val calculator = calculatorWithPasscode()
        press(calculator, "12+3=")
        assertEquals("15", calculator.shown())
        // Starting with an operator continues from the previous result, so 15*2 gives 30.
        press(calculator, "*2=") // an operator goes on from the result
        assertEquals("30", calculator.shown())
        press(calculator, "C")
        assertEquals("" to "", calculator.typed() to calculator.shown())
        // The < key deletes the last typed character, so 99<8/4 leaves 98/4, and = then gives
        // 24.5.
        press(calculator, "99<8/4")
        assertEquals("98/4", calculator.typed())
        press(calculator, "=")
        assertEquals("24.5", calculator.shown())
        press(calculator, "C")
        calculator.tap(R.id.sqroot)
        press(calculator, "16)+2^3+")
        calculator.tap(R.id.sin)
        press(calculator, "0)=")
        assertEquals("sqrt(16)+2^3+sin(0)", calculator.typed())
        // sqrt(16)+2^3+sin(0) is 4+8+0, which gives 12.
        assertEquals("12", calculator.shown())
        // A whole result past the Int range prints in full, without exponent
        press(calculator, "99999*99999=")
        // 99999*99999 is 9999800001, above the Int maximum of 2147483647; the result has ten
        // characters, so it is no passcode try and opens no dialog.
        assertEquals("9999800001", calculator.shown())
        assertNull(dialog())
    }

    @Test
    fun anInvalidExpressionShowsInvalidOp() {
        val calculator = calculatorWithPasscode()
        // Two operators in a row make the expression invalid.
        press(calculator, "2+*=")
        assertEquals("Invalid Op!", calculator.shown())
        press(calculator, "+3=") // the error starts a new expression, as CE does
        // After the error the expression starts afresh, so +3 gives 3 instead of applying to an
        // earlier result.
        assertEquals("+3" to "3", calculator.typed() to calculator.shown())
    }

    @Test
    fun aFourCharacterResultSetsThePasscodeOnFirstUse() {
        val calculator = AppRun.startToCalculator()
        val hint = calculator.findViewById<View>(R.id.tv_set_pass_first_time)
        assertEquals(View.VISIBLE, hint.visibility)
        press(calculator, "12=")
        // 12 has two characters, so a dialog asks for a 4-digit code and nothing is stored under
        // MyApp.PASS.
        assertTrue(dialogTexts().any { it.contains("4-digit") })
        assertEquals("", MyCache.getStringValueByName(calculator, MyApp.PASS))
        tapDialog(R.id.tv_ok)

        press(calculator, "1234=")
        assertTrue(dialogTexts().contains("Password saved"))
        assertEquals("1234", MyCache.getStringValueByName(calculator, MyApp.PASS))
        assertEquals(View.GONE, hint.visibility)
        tapDialog(R.id.tv_ok)
        // The passcode stays after a restart: the hint is no more shown
        val again = Robolectric.buildActivity(CalLockActivity::class.java).setup().get()
        assertEquals(View.GONE, again.findViewById<View>(R.id.tv_set_pass_first_time).visibility)
    }

    @Test
    fun thePasscodeOpensTheVaultOnceTheQuestionIsSet() {
        AppRun.unlockToVault()
        // The app started again: no language or intro any more
        val splash = Robolectric.buildActivity(AppSplash::class.java).setup().get()
        val calculator = AppRun.next(splash, CalLockActivity::class.java)
        press(calculator, "1234=")
        // The correct passcode opens the vault list and finishes the calculator.
        AppRun.next(calculator, VaultActivity::class.java)
        assertTrue(calculator.isFinishing)
    }

    @Test
    fun theThirdWrongTryShowsTheRecoveryDialog() {
        val calculator = calculatorWithPasscode()
        press(calculator, "1111=")
        press(calculator, "2222=")
        assertNull(dialog())
        press(calculator, "3333=")
        // Each four-character result other than the passcode counts as a wrong try, and the third
        // one shows the recovery dialog, whose text includes 11223344.
        assertTrue(dialogTexts().any { it.contains("11223344") })
        tapDialog(R.id.tv_ok)
        // After the dialog is closed, the stored count sai_so is 0 and no activity has started.
        assertEquals(0, MyCache.getIntValueByName(calculator, "sai_so", -1))
        assertNull(shadowOf(calculator).nextStartedActivity)
    }

    @Test
    fun resultsThatAreNotFourCharactersAreNoTries() {
        val calculator = calculatorWithPasscode()
        press(calculator, "2+2=")
        press(calculator, "3*3=")
        press(calculator, "10-1=")
        // The results 4, 9 and 9 each have one character, so none of them counts as a try.
        assertEquals("9", calculator.shown())
        assertNull(dialog())
        // and they start the count again
        press(calculator, "1111=")
        press(calculator, "2222=")
        press(calculator, "2+2=")
        press(calculator, "3333=")
        // The 4 between the wrong tries resets the count, so 3333 is the first try of a new run
        // and no dialog appears.
        assertNull(dialog())
    }

    @Test
    fun theRecoveryCodeOpensTheQuestionInRecoveryMode() {
        val calculator = calculatorWithPasscode()
        press(calculator, "11223344=")
        assertTrue(dialogTexts().containsAll(listOf("iawdawd", "asdadaw")))
        tapDialog(button = android.content.DialogInterface.BUTTON_NEGATIVE)
        // Entering the recovery code asks first, and the negative button starts nothing.
        assertNull(shadowOf(calculator).nextStartedActivity)

        press(calculator, "11223344=")
        tapDialog()
        val question = AppRun.next(calculator, QuestionActivity::class.java)
        assertTrue(calculator.isFinishing)
        assertTrue(AppRun.texts(question).contains("Answer your security question"))
        // Confirming opens QuestionActivity and finishes the calculator; in this mode the question
        // screen hides the password field.
        assertEquals(View.GONE, question.findViewById<View>(R.id.edt_password).visibility)
    }

    @Test
    fun backLeavesTheApp() {
        val calculator = AppRun.startToCalculator()
        // Back on the calculator finishes it.
        calculator.onBackPressed() // the Back key
        assertTrue(calculator.isFinishing)
    }
}
