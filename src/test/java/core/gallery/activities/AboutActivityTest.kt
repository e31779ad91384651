/*
 * Tests the settings screen (AboutActivity) that is reached from the vault list after a full
 * unlock through AppRun.unlockToVault. Each test opens the screen fresh with openAbout, which also
 * keeps the vault list in vaults for tests that reopen the screen or tap the list's own icons.
 * Rows are tapped through tap, which idles the looper so that dialogs and queued intents exist
 * before the asserts. Started activities are read from Robolectric's queue of started intents and
 * are not launched. The @After hook resets state that the language and remove-ads tests change for
 * the whole process.
 */
package core.gallery.activities

import core.gallery.AppTest
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.module.activities.IntroActivity
import app.module.activities.MoreAppActivity
import app.module.activities.PolicyActivity
import app.module.activities.SetupLanguageActivity
import app.module.utils.removeAdPaidForTest
import com.google.gson.Gson
import com.sollalor.calculator.vault.R
import core.gallery.AppRun
import core.gallery.AppRun.idle
import core.gallery.ads.AppSplash
import core.gallery.model.Language
import core.gallery.utils.getData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

class AboutActivityTest : AppTest() {
    /**
     * Set only by openAbout, so any test that uses it must call openAbout first.
     */
    private lateinit var vaults: VaultActivity

    /** From the start: unlock, then the vault list's settings icon. */
    private fun openAbout(): AboutActivity {
        vaults = AppRun.unlockToVault()
        return AppRun.about(vaults)
    }

    /** A row that asks first: Cancel starts nothing, OK starts the intent it returns. */
    private fun askedThenConfirmed(about: AboutActivity, id: Int): Intent {
        tap(about, id)
        AppRun.tapDialog(button = DialogInterface.BUTTON_NEGATIVE)
        // nextStartedActivity removes and returns the next queued intent, so null here shows that
        // the negative button started nothing; the second tap below then confirms with tapDialog's
        // default button.
        assertNull(shadowOf(about).nextStartedActivity)
        tap(about, id)
        AppRun.tapDialog()
        return shadowOf(about).nextStartedActivity
    }

    private fun tap(about: AboutActivity, id: Int) {
        about.findViewById<View>(id).performClick()
        idle()
    }


    @After
    fun restore() {
        // Locale.setDefault changes the whole JVM and removeAdPaidForTest is a top-level variable,
        // so both would carry over into later tests in the same process.
        Locale.setDefault(Locale.US)
        removeAdPaidForTest = false
    }

    @Test
    fun languageRowShowsTheChoiceAndChangesIt() {
        val about = openAbout()
        // The row shows a language code, which is en after the start flow.
        assertEquals("en", about.findViewById<TextView>(R.id.ic_co).text)
        tap(about, R.id.ic_language)
        val screen = AppRun.next(about, SetupLanguageActivity::class.java)
        val list = AppRun.views(screen.window.decorView).filterIsInstance<RecyclerView>().first()
        // The third row of the language list is expected to be French; the choice is saved as JSON
        // under LANGUAGE_PREF and is also applied to the default locale straight away.
        list.getChildAt(2).performClick()
        idle()
        assertEquals("fr", Gson().fromJson(about.getData(SetupLanguageActivity.LANGUAGE_PREF), Language::class.java).local)
        assertEquals("fr", Locale.getDefault().language)
        // The change restarts the app at AppSplash with CLEAR_TASK and NEW_TASK, which drops the
        // old back stack, and the about screen finishes.
        val restart = shadowOf(about).nextStartedActivity
        assertEquals(AppSplash::class.java.name, restart.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, restart.flags)
        assertTrue(about.isFinishing)
    }

    @Test
    fun laterStartsAskNeitherLanguageNorTutorial() {
        // A first full start is followed by a second AppSplash, which is expected to go straight
        // to CalLockActivity.
        AppRun.startToCalculator()
        val splash = Robolectric.buildActivity(AppSplash::class.java).setup().get()
        AppRun.next(splash, CalLockActivity::class.java)
    }

    @Test
    fun tutorialShowsTheThreePagesAgain() {
        val about = openAbout()
        // Despite its id, this row opens IntroActivity, the tutorial.
        tap(about, R.id.ic_forgot_pass)
        val intro = AppRun.next(about, IntroActivity::class.java)
        // The first Button in the intro's view tree is taken to be its next button; one tap per
        // page moves through the three pages, and the last tap finishes the intro.
        val next = AppRun.views(intro.window.decorView).filterIsInstance<Button>().first()
        for (page in listOf(R.string.title_tut_1 to R.string.body_tut_1, R.string.title_tut_2 to R.string.body_tut_2, R.string.title_tut_3 to R.string.body_tut_3)) {
            assertTrue(AppRun.texts(intro).containsAll(listOf(about.getString(page.first), about.getString(page.second))))
            next.performClick()
        }
        assertTrue(intro.isFinishing)
    }

    @Test
    fun versionRowShowsCodeAndName() {
        val about = openAbout()
        // The text joins the version code and the version name, here 1 and 1.0.
        assertEquals("-- Version 1 (1.0) --", about.findViewById<TextView>(R.id.tv_version).text)
    }

    @Test
    fun storeAndServiceRowsReachTheirTargets() {
        val about = openAbout()
        // Check-update asks first and then opens the app's store page with ACTION_VIEW.
        val store = askedThenConfirmed(about, R.id.ic_check_update)
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.sollalor.calculator.vault", store.dataString)
        tap(about, R.id.ic_rate_us)
        tap(about, R.id.ic_app_feedback)
        // Neither rate nor feedback queued an intent, so the queue is still empty.
        assertNull(shadowOf(about).nextStartedActivity)
        tap(about, R.id.ic_policy_app)
        val policy = shadowOf(about).nextStartedActivity
        assertEquals(PolicyActivity::class.java.name, policy.component?.className)
        assertEquals("policy.html", policy.getStringExtra(PolicyActivity.EXTRA_FILE))
        // PolicyActivity is started with the queued intent and shows a single text, the policy
        // loaded from policy.html.
        assertTrue(AppRun.texts(AppRun.start(PolicyActivity::class.java, policy)).single().startsWith("Privacy policy"))
        assertEquals(View.GONE, about.findViewById<View>(R.id.ic_policy_form).visibility)
        // The cross icon belongs to the vault list, not to the about screen, and it opens
        // MoreAppActivity.
        vaults.findViewById<View>(R.id.ic_cross).performClick()
        AppRun.next(vaults, MoreAppActivity::class.java)
    }

    @Test
    fun removeAdsStaysShownWhileUnpaid() {
        val about = openAbout()
        assertEquals(View.VISIBLE, about.findViewById<View>(R.id.ic_google_bye_ad).visibility)
        tap(about, R.id.ic_google_bye_ad)
        // Tapping remove-ads while unpaid starts nothing, and the row stays visible.
        assertNull(shadowOf(about).nextStartedActivity)
        assertEquals(View.VISIBLE, about.findViewById<View>(R.id.ic_google_bye_ad).visibility)
        removeAdPaidForTest = true
        // A new about screen is opened after the flag is set; the old screen is not checked again.
        val paid = AppRun.about(vaults)
        assertEquals(View.GONE, paid.findViewById<View>(R.id.ic_google_bye_ad).visibility)
    }

    @Test
    fun uninstallAsksThenSendsTheDeleteIntent() {
        val about = openAbout()
        val delete = askedThenConfirmed(about, R.id.ic_uninstall)
        // ACTION_DELETE with a package: URI is the platform's request to uninstall the named app.
        assertEquals(Intent.ACTION_DELETE, delete.action)
        assertEquals("package:com.sollalor.calculator.vault", delete.dataString)
    }

    @Test
    fun passcodeAndQuestionRowsOpenTheirScreens() {
        val about = openAbout()
        tap(about, R.id.ic_change_pass)
        // Both rows start their screens without asking first; only the class of each queued intent
        // is checked.
        assertEquals(ChangePassActivity::class.java.name, shadowOf(about).nextStartedActivity.component?.className)
        tap(about, R.id.tv_change_question)
        assertEquals(QuestionActivity::class.java.name, shadowOf(about).nextStartedActivity.component?.className)
    }
}
