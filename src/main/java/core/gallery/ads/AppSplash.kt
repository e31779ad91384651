/*
 * Splash activity that loads saved notes, bookmarks and contacts into VaultObject, shows a splash
 * view, and then leads the user to CalLockActivity. Control runs from onCreate through the
 * sollalorInitUMP callback to initSplash, then from the ad state callback to adShowDone, showIntro
 * and finally goHomeScreen. The one piece of shared state is isCalled, which lets the chain start
 * only once.
 */
package core.gallery.ads

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.module.activities.IntroActivity
import app.module.activities.IntroPager
import app.module.activities.ShowType
import app.module.enums.AdState
import app.module.utils.sollalorActivityLoadAndShowAdCallbackFor
import app.module.utils.sollalorAskFirstSetupLanguage
import app.module.utils.sollalorGetAdVersion
import app.module.utils.sollalorInitUMP
import app.module.utils.sollalorLoadAdShowCallback
import app.module.views.sollalorSplashView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollalor.calculator.vault.R
import core.gallery.activities.CalLockActivity
import core.gallery.model.Bookmart
import core.gallery.model.Constant
import core.gallery.model.Contact
import core.gallery.model.Note
import core.gallery.model.VaultObject
import core.gallery.utils.getData
import java.util.concurrent.atomic.AtomicBoolean

class AppSplash : AppCompatActivity() {

    /**
     * Set by the first sollalorInitUMP callback, so that any later call of that callback does not
     * start initSplash again.
     */
    private val isCalled = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing or unreadable stored data falls back to an empty list
        val rawNote = getData(Constant.NOTE)
        VaultObject.listNotes = try {
            val typeToken = object : TypeToken<ArrayList<Note>>() {}.type
            // Gson can return null, for example for empty input; the !! turns that into an
            // exception, so it also ends in the empty-list branch.
            Gson().fromJson<ArrayList<Note>>(rawNote, typeToken)!!
        } catch (e: Exception) {
            ArrayList<Note>()
        }

        val rawBookmark = getData(Constant.LISTBOOKMART)
        VaultObject.listBookmark = try {
            val typeToken = object : TypeToken<ArrayList<Bookmart>>() {}.type
            Gson().fromJson<ArrayList<Bookmart>>(rawBookmark, typeToken)!!
        } catch (e: Exception) {
            ArrayList<Bookmart>()
        }

        val rawContact = getData(Constant.CONTACT)
        VaultObject.listContact = try {
            val typeToken = object : TypeToken<ArrayList<Contact>>() {}.type
            Gson().fromJson<ArrayList<Contact>>(rawContact, typeToken)!!
        } catch (e: Exception) {
            ArrayList<Contact>()
        }

        setContentView(
            sollalorSplashView(
                this,
                resources.getString(R.string.app_name),
                R.raw.ic_splash,
                layoutInflater
            ).root
        )

        // Only the call that changes isCalled from false to true runs initSplash. Any later call
        // finds it already true and does nothing.
        sollalorInitUMP(this) { _, _ ->
            if (isCalled.compareAndSet(false, true)) {
                initSplash()
            }
        }
    }

    private fun initSplash() {
        sollalorGetAdVersion(this) {
            // The container is a new LinearLayout that is never attached to the screen.
            sollalorLoadAdShowCallback(
                activity = this,
                pathAdShow = "splash_full",
                container = LinearLayout(this)
            ) {
                // Close, Done, Timeout and Error all lead on to the next screen, so a failed or
                // timed-out ad does not leave the user on the splash. Show swaps the splash view
                // for an empty layout, and other states are ignored.
                when (it.adState) {
                    AdState.Close, AdState.Done, AdState.Timeout, AdState.Error -> {
                        adShowDone()
                    }

                    AdState.Show -> {
                        setContentView(LinearLayout(this))
                    }

                    else -> {}
                }

            }

        }
    }

    /**
     * adShowDone giai quyet man hinh tiep theo sau splash
     */
    fun adShowDone() {
        sollalorAskFirstSetupLanguage(
            this,
            "au:language_top_small",
            "language_bottom_medium"
        ) {

            // The intro is requested with ShowType.Once. When its callback reports true, the
            // "app_intro_skip_full" ad runs before the home screen opens; when it reports false,
            // the home screen opens directly.
            showIntro(this, ShowType.Once) { state ->
                if (state) {
                    sollalorActivityLoadAndShowAdCallbackFor(
                        this, this,
                        "app_intro_skip_full"
                    ) { _, _ ->
                        goHomeScreen()
                    }
                } else goHomeScreen()
            }
        }

    }


    fun goHomeScreen() {
        val intent = Intent(this, CalLockActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes this splash and everything else in the task,
        // so Back from CalLockActivity cannot return here.
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    companion object {

        /**
         * Declared in the companion so it can be called with any Activity. It passes three intro
         * pages, each with its own animation, title and body strings. All of them use colorWhile
         * for text and bg_tut as the shared background, and the caller's callback is handed
         * through unchanged.
         */
        fun showIntro(
            activity: Activity,
            multi: ShowType,
            callback: (Boolean) -> Unit
        ) {
            IntroActivity.sollalorShowIntroFromPages(activity, multi,
                "au:intro_top_small",
                "app_intro_bottom_small",
                R.drawable.bg_tut,
                arrayOf(
                    IntroPager(
                        true,
                        R.raw.set_pass_anim,
                        activity.resources.getString(R.string.title_tut_1),
                        R.color.colorWhile,
                        activity.resources.getString(R.string.body_tut_1),
                        R.color.colorWhile
                    ),
                    IntroPager(
                        true,
                        R.raw.anim_reset_pass,
                        activity.resources.getString(R.string.title_tut_2),
                        R.color.colorWhile,
                        activity.resources.getString(R.string.body_tut_2),
                        R.color.colorWhile
                    ),
                    IntroPager(
                        true,
                        R.raw.anim_tut_03,
                        activity.resources.getString(R.string.title_tut_3),
                        R.color.colorWhile,
                        activity.resources.getString(R.string.body_tut_3),
                        R.color.colorWhile
                    ),
                ), callback
            )
        }
    }

}
