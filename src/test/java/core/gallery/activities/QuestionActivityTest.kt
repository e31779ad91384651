/*
 * Covers the security question screen in three uses: setting it on the first unlock, recovering a
 * forgotten passcode from the calculator, and changing it from About. The answer is kept in
 * MyCache under QuestionActivity.ANSWER as "<spinner index>-<answer>"; for example, index 1 with
 * "paris" becomes "1-paris". The passcode is kept under MyApp.PASS. Recovery starts with 11223344=
 * on a restarted calculator. A right answer empties the passcode and sends the user back to set a
 * new one, while a wrong answer keeps it.
 */
package core.gallery.activities

import core.gallery.AppTest
import android.view.View
import android.widget.EditText
import android.widget.Spinner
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
import org.robolectric.shadows.ShadowToast

class QuestionActivityTest : AppTest() {

    /**
     * Collects the text of each TextView in the current dialog. The !! calls fail the test when
     * there is no dialog or window.
     */
    private fun dialogTexts() = AppRun.views(dialog()!!.window!!.decorView)
        .filterIsInstance<TextView>().map { it.text.toString() }

    /** Picks a question, types the answer (and passcode) and taps the confirm button. */
    private fun QuestionActivity.confirm(question: Int, answer: String, passcode: String = "") {
        // The passcode field is filled on every call, even with an empty string. It is only
        // visible when the question is changed from About.
        findViewById<Spinner>(R.id.question_spinner).setSelection(question)
        findViewById<EditText>(R.id.edt_password).setText(passcode)
        findViewById<EditText>(R.id.edt_answer).setText(answer)
        findViewById<View>(R.id.tv_confirm).performClick()
        // Runs the work the click posted, so any toast or dialog exists before the caller asserts.
        idle()
    }

    /** The calculator of the app started again after the first unlock (passcode 1234, answer 0-blue). */
    private fun restartedCalculator(): CalLockActivity {
        // The returned vault is not used; only the state left by the first unlock matters here.
        AppRun.unlockToVault()
        val splash = Robolectric.buildActivity(AppSplash::class.java).setup().get()
        return AppRun.next(splash, CalLockActivity::class.java)
    }

    private fun recoveryQuestion(calculator: CalLockActivity): QuestionActivity {
        // The calculator answers this code with a dialog, and confirming that dialog opens
        // QuestionActivity.
        press(calculator, "11223344=")
        tapDialog()
        return AppRun.next(calculator, QuestionActivity::class.java)
    }

    @Test
    fun theFirstUnlockSetsTheQuestionThenOpensTheVault() {
        val question = AppRun.firstQuestion()
        assertTrue(AppRun.texts(question).contains("Set security question"))
        assertEquals(View.GONE, question.findViewById<View>(R.id.edt_password).visibility)
        val spinner = question.findViewById<Spinner>(R.id.question_spinner)
        // Five questions are offered, and the first is selected by default.
        assertEquals(5, spinner.adapter.count)
        assertEquals("What was the name of your first pet?",
            spinner.selectedView.findViewById<TextView>(R.id.text_view_spinner).text.toString())

        question.confirm(1, "paris")
        // Confirming a valid answer first shows a dialog with these texts. ANSWER is only written
        // after that dialog is confirmed.
        assertTrue(dialogTexts().containsAll(listOf("susass", "asdw")))
        tapDialog()
        assertEquals("1-paris", MyCache.getStringValueByName(question, QuestionActivity.ANSWER))
        AppRun.next(question, VaultActivity::class.java)
        assertTrue(question.isFinishing)
    }

    @Test
    fun anEmptyAnswerShowsItsToastAndCancelStoresNothing() {
        val question = AppRun.firstQuestion()
        // An empty answer only gets the "asad" toast and no dialog.
        question.confirm(0, "")
        assertEquals("asad", ShadowToast.getTextOfLatestToast())
        assertNull(dialog())
        // The confirm button comes back a second after each tap
        val confirm = question.findViewById<View>(R.id.tv_confirm)
        assertEquals(View.INVISIBLE, confirm.visibility)
        Thread.sleep(1200)
        idle()
        assertEquals(View.VISIBLE, confirm.visibility)

        // The negative button cancels, so ANSWER stays empty and no screen is started.
        question.confirm(0, "blue")
        tapDialog(button = android.content.DialogInterface.BUTTON_NEGATIVE)
        assertEquals("", MyCache.getStringValueByName(question, QuestionActivity.ANSWER))
        assertNull(shadowOf(question).nextStartedActivity)
    }

    @Test
    fun theRightAnswerClearsThePasscodeAndANewOneIsSet() {
        val question = recoveryQuestion(restartedCalculator())
        question.confirm(0, "blue")
        // The right answer (index 0, "blue") empties MyApp.PASS at once, and the dialog then
        // mentions a 4-digit code.
        assertEquals("", MyCache.getStringValueByName(question, MyApp.PASS))
        assertTrue(dialogTexts().any { it.contains("4-digit") })
        tapDialog(R.id.tv_ok)
        val calculator = AppRun.next(question, CalLockActivity::class.java)
        assertTrue(question.isFinishing)
        // The first 5678= on the emptied calculator sets the new passcode once its dialog is
        // confirmed. The second entry must then open the vault.
        press(calculator, "5678=")
        tapDialog(R.id.tv_ok)
        assertEquals("5678", MyCache.getStringValueByName(calculator, MyApp.PASS))
        press(calculator, "5678=")
        AppRun.next(calculator, VaultActivity::class.java)
    }

    @Test
    fun aWrongAnswerShowsTheFailureAndKeepsThePasscode() {
        val question = recoveryQuestion(restartedCalculator())
        // "red" is wrong for index 0. The failure dialog appears and 1234 stays the passcode.
        question.confirm(0, "red")
        assertTrue(dialogTexts().containsAll(listOf("Failed", "a2311")))
        tapDialog()
        assertEquals("1234", MyCache.getStringValueByName(question, MyApp.PASS))
        assertNull(shadowOf(question).nextStartedActivity)
    }

    @Test
    fun aboutChangesTheQuestionWithTheRightPasscodeOnly() {
        val about = AppRun.about(AppRun.unlockToVault())
        about.findViewById<View>(R.id.tv_change_question).performClick()
        val question = AppRun.next(about, QuestionActivity::class.java)
        assertTrue(AppRun.texts(question).contains("Change security question"))
        assertEquals(View.VISIBLE, question.findViewById<View>(R.id.edt_password).visibility)

        // In change mode the passcode is checked first: 9999 is refused with a toast and no
        // dialog. The wait lets the confirm button come back before the retry with 1234.
        question.confirm(2, "pizza", passcode = "9999")
        assertEquals("aw123", ShadowToast.getTextOfLatestToast())
        assertNull(dialog())
        Thread.sleep(1200)
        idle()
        question.confirm(2, "pizza", passcode = "1234")
        tapDialog()
        // A successful change stores "2-pizza" and clears the answer field, and in this mode
        // confirming starts no other screen.
        assertEquals("2-pizza", MyCache.getStringValueByName(question, QuestionActivity.ANSWER))
        assertEquals("", question.findViewById<EditText>(R.id.edt_answer).text.toString())
        assertNull(shadowOf(question).nextStartedActivity)
    }
}
