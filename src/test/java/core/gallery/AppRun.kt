package core.gallery

import android.app.Activity
import org.robolectric.android.controller.ActivityController
import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.FileProvider
import com.sollalor.file.transfer.databse.AppDatabase
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale
import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.sollalor.calculator.vault.R
import core.gallery.activities.AboutActivity
import core.gallery.activities.QuestionActivity
import core.gallery.model.VaultObject
import core.gallery.picker.FilesPickerActivity
import core.gallery.activities.VaultActivity
import androidx.recyclerview.widget.RecyclerView
import app.module.activities.IntroActivity
import app.module.activities.SetupLanguageActivity
import core.gallery.activities.CalLockActivity
import core.gallery.ads.AppSplash
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

/**
 * Base of the app's tests. After each test the app's process ends as it would on a device: Robolectric
 * keeps one JVM, and what the app and its libraries hold in static fields would reach the next test
 * (AppCompat would recreate this test's screens when the next MyApp sets the night mode).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @After
    fun endProcess() {
        AppRun.closeAll()
        (field(AppCompatDelegate::class.java, "sActivityDelegates") as MutableCollection<*>).clear()
        (field(FileProvider::class.java, "sCache") as MutableMap<*, *>).clear()
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        QuestionActivity.IS_RECOVERY = false
        Locale.setDefault(Locale.US)
        listOf(VaultActivity.allFiles, VaultActivity.dirFiles, VaultActivity.vaultFilesView, VaultActivity.VaultDirectories,
            FilesPickerActivity.PickedFiles, VaultObject.listNotes, VaultObject.listContact, VaultObject.listBookmark,
            VaultObject.listAddBookmark).forEach { it.clear() }
        VaultActivity.fileLoading = false
    }

    private fun field(owner: Class<*>, name: String): Any = owner.getDeclaredField(name).apply { isAccessible = true }.get(null)!!
}

/** Drives the app as a user does: from the launcher, through the screens that each one starts. */
object AppRun {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper while the app's background work goes on, until [done] holds. */
    fun waitFor(what: () -> Any? = { null }, done: () -> Boolean) {
        repeat(300) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        idle()
        assertTrue("timed out: " + what(), done())
    }

    private val opened = mutableListOf<ActivityController<*>>()

    /** The activity that [from] started last, created and shown. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        idle()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return start(cls, intent)
    }

    /** Creates and shows [cls] from [intent], as Android does when the intent starts it. */
    fun <T : Activity> start(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).also { opened.add(it) }.setup().get().also { idle() }

    /**
     * Ends the screens opened by [next] and [start]. Left open, AppCompat would recreate them in the
     * next test (when its language is applied), against that test's fresh data.
     */
    fun closeAll() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        idle()
    }

    /** The launcher on a first start: picks the first language, reads the intro, ends on the calculator. */
    fun startToCalculator(): CalLockActivity {
        // A device always has an ANDROID_ID and a shared storage volume, which the calculator reads;
        // Robolectric's has neither.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        ShadowEnvironment.addExternalDir("emulated")
        val splash = Robolectric.buildActivity(AppSplash::class.java).setup().get()
        val language = next(splash, SetupLanguageActivity::class.java)
        val list = views(language.window.decorView).filterIsInstance<RecyclerView>().first()
        list.getChildAt(0).performClick()
        val intro = next(splash, IntroActivity::class.java)
        while (!intro.isFinishing) views(intro.window.decorView).filterIsInstance<android.widget.Button>().first().performClick()
        return next(splash, CalLockActivity::class.java)
    }

    private val keys = mapOf(
        '0' to R.id.zero, '1' to R.id.one, '2' to R.id.two, '3' to R.id.three, '4' to R.id.four,
        '5' to R.id.five, '6' to R.id.six, '7' to R.id.seven, '8' to R.id.eight, '9' to R.id.nine,
        '+' to R.id.plus, '-' to R.id.minus, '*' to R.id.mul, '/' to R.id.div, '.' to R.id.dot,
        '(' to R.id.openBrc, ')' to R.id.closeBrc, '^' to R.id.pow, '=' to R.id.equals,
        '<' to R.id.back, 'C' to R.id.ce
    )

    /** Taps the calculator's keys: digits, + - * / . ( ) ^ =, '<' for back and 'C' for CE. */
    fun press(calculator: Activity, typed: String) {
        typed.forEach { calculator.findViewById<View>(keys.getValue(it)).performClick() }
        idle()
    }

    /** The dialog on screen, if any. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Taps a button of the dialog on screen: one of its views by id, or an AlertDialog button. */
    fun tapDialog(viewId: Int = 0, button: Int = DialogInterface.BUTTON_POSITIVE) {
        val shown = dialog()!!
        if (viewId != 0) shown.findViewById<View>(viewId).performClick()
        else (shown as AlertDialog).getButton(button).performClick()
        idle()
    }

    /** First start: sets the passcode and enters it, which asks for the security question. */
    fun firstQuestion(passcode: String = "1234"): QuestionActivity {
        val calculator = startToCalculator()
        press(calculator, "$passcode=")
        tapDialog(R.id.tv_ok)
        press(calculator, "$passcode=")
        return next(calculator, QuestionActivity::class.java)
    }

    /** First start: sets the passcode, unlocks, sets the security question, and opens the vault list. */
    fun unlockToVault(passcode: String = "1234", answer: String = "blue"): VaultActivity {
        val question = firstQuestion(passcode)
        question.findViewById<EditText>(R.id.edt_answer).setText(answer)
        question.findViewById<View>(R.id.tv_confirm).performClick()
        idle()
        tapDialog()
        return next(question, VaultActivity::class.java)
    }

    /** The vault list's settings icon opens About. */
    fun about(vaults: VaultActivity): AboutActivity {
        vaults.findViewById<View>(R.id.ic_settings).performClick()
        return next(vaults, AboutActivity::class.java)
    }

    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf()

    /** The texts of the visible text views on screen. */
    fun texts(activity: Activity): List<String> = views(activity.window.decorView)
        .filter { it is TextView && it.isShown && it.text.isNotEmpty() }.map { (it as TextView).text.toString() }
}
