package core.gallery

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.module.activities.IntroActivity
import app.module.activities.SetupLanguageActivity
import core.gallery.activities.CalLockActivity
import core.gallery.ads.AppSplash
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** Drives the app as a user does: from the launcher, through the screens that each one starts. */
object AppRun {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The activity that [from] started last, created and shown. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        idle()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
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

    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf()

    /** The texts of the visible text views on screen. */
    fun texts(activity: Activity): List<String> = views(activity.window.decorView)
        .filter { it is TextView && it.isShown && it.text.isNotEmpty() }.map { (it as TextView).text.toString() }
}
