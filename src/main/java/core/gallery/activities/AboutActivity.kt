/*
 * Builds an about screen from a view binding and wires each row to a tracked action. onCreate
 * inflates the layout through initViewUI and then logs an open event, while onResume logs a screen
 * view on every return. Each click handler first sends its own event name, then opens a dialog,
 * another activity or a system intent. Two rows can start hidden: the remove-ad row when the
 * purchase check reports true, and the policy form row always. Choosing a language restarts the
 * app from AppSplash in a cleared task.
 */
package core.gallery.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import app.module.activities.DialogRateAndReview
import app.module.activities.SetupLanguageActivity
import app.module.activities.ShowType
import app.module.utils.*

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.sollalor.calculator.vault.R
import com.sollalor.calculator.vault.databinding.ActivityAboutBinding

import core.gallery.ads.AppSplash
import core.gallery.model.Language
import core.gallery.utils.*

class AboutActivity : AppCompatActivity() {
    private lateinit var analytics: FirebaseAnalytics
    // Set in initViewUI; every view access below needs it inflated first, and reading it before
    // that throws.
    lateinit var activityAboutBinding: ActivityAboutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics = Firebase.analytics
        initViewUI()
        // Runs after initViewUI, so this event is logged once per creation, unlike the screen
        // event in onResume.
        this.sollalorFirebaseEventTracking(true, "about_open")
    }

    override fun onResume() {
        super.onResume()
        this.sollalorFirebaseScreenTracking("about_view", this::class.java.simpleName)
    }

    private fun initViewUI() {
        activityAboutBinding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(activityAboutBinding.root)

        // Each call passes a placement key and a container taken from the binding that was just
        // set.
        sollalorLoadAndShowAdInLayout("about_top_small", activityAboutBinding.llTopSmall)
        sollalorLoadAndShowAdInLayout("about_bottom_small", activityAboutBinding.llBottomSmall)

        // Reads the saved language preference as a JSON string and maps it to Language with Gson;
        // only its local field is shown.
        val json: String = getData(SetupLanguageActivity.LANGUAGE_PREF)
        val language: Language = Gson().fromJson(json, Language::class.java)
        activityAboutBinding.icCo.text = language.local

        activityAboutBinding.icCheckUpdate.setOnClickListener {
            sollalorFirebaseEventTracking(true, "about_click_check_update")
            // Asks for confirmation, then opens the store listing whose id is this app's package
            // name.
            AlertDialog.Builder(this)
                .setMessage(getString(R.string.check_th_app_on_google_play))
                .setPositiveButton("Okay") { _, _ ->
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=${this.packageName}")
                        )
                    )
                }
                .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                    dialog.dismiss()
                }.create().show()
        }

        activityAboutBinding.icBackSettings.setOnClickListener {
            this.sollalorFirebaseEventTracking(true, "about_click_back")
            onBackPressed()
        }

        activityAboutBinding.icAppFeedback.setOnClickListener {
            this.sollalorFirebaseEventTracking(true, "about_click_feedback")
            DialogRateAndReview().showDialogFeedback(this) { }
        }

        activityAboutBinding.icChangePass.setOnClickListener {
            this.sollalorFirebaseEventTracking(true, "about_click_change_pass")
            startActivity(Intent(this, ChangePassActivity::class.java))
        }

        activityAboutBinding.icRateUs.setOnClickListener {
            this.sollalorFirebaseEventTracking(true, "about_click_rate_us")
            DialogRateAndReview().showDialogRateAndFeedback(this) { }
        }

        activityAboutBinding.icForgotPass.setOnClickListener {
            this.sollalorFirebaseEventTracking(true, "about_click_recovery_pass")
            // Passes ShowType.Multi with an empty callback, so nothing here reacts when it
            // returns.
            AppSplash.showIntro(this, ShowType.Multi) { }
        }

        activityAboutBinding.icGoogleByeAd.setOnClickListener {
            this.sollalorFirebaseEventTracking(true, "about_click_remove_ad")
            sollalorShowDialogRemoveAd("remove_ad", VaultActivity::class.java)
        }

        // The remove-ad row is hidden once sollalorIsPayRemoveAd reports true; its listener stays
        // attached but cannot be tapped.
        if (sollalorIsPayRemoveAd()) {
            activityAboutBinding.icGoogleByeAd.visibility = View.GONE
        }

        activityAboutBinding.icUninstall.setOnClickListener {
            this.sollalorFirebaseEventTracking(true, "about_click_uninstall")
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.warning))
                .setMessage(getString(R.string.uninstalling_the_app_will_erase_all_your_hidden_data)
                        + "\n\n" + getString(R.string.please_make_sure_that_you_have_shown_the_data_on_your_phone_from_vault_and_you_really_want_to_uninstall_the_application))
                .setPositiveButton(getString(R.string.i_m_sure)) { _, _ ->
                    Toast.makeText(this, getString(R.string.uninstalling_thank_you_for_using_and_trusting_us_see_you_again), Toast.LENGTH_SHORT).show()
                    // ACTION_DELETE with a package: URI asks the system to uninstall this app; the
                    // toast appears before that system prompt.
                    val intent = Intent(Intent.ACTION_DELETE)
                    intent.data = Uri.parse("package:" + this.packageName)
                    startActivity(intent)
                }
                .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                    dialog.dismiss()
                }.create().show()
        }

        // Hidden unconditionally, so the listener set next cannot fire unless the row is made
        // visible elsewhere.
        activityAboutBinding.icPolicyForm.visibility = View.GONE
        activityAboutBinding.icPolicyForm.setOnClickListener {
            this.sollalorFirebaseEventTracking(true, "about_click_policy_form")
            // Both callback arguments are ignored, so the form's result is not handled here.
            showPrivacyOptionsForm(this, splash = AppSplash::class.java) { _, _ ->  }
        }

        activityAboutBinding.tvChangeQuestion.setOnClickListener {
            this.sollalorFirebaseEventTracking(true, "about_click_change_question")
            startActivity(Intent(this, QuestionActivity::class.java))
        }
        // For example, version code 12 and name 1.2.0 give "-- <version text> 12 (1.2.0) --".
        activityAboutBinding.tvVersion.text = "-- ${getString(R.string.version)} ${this.sollalorGetAppVersionCode()} (${this.sollalorGetAppVersionName()}) --"

        activityAboutBinding.icPolicyApp.setOnClickListener {
            this.sollalorFirebaseEventTracking(true, "about_click_policy")
            // Passes the file name policy.html and AppSplash as the splash class.
            sollalorOpenPolicyActivity("policy.html", AppSplash::class.java)
        }

        // language
        activityAboutBinding.icLanguage.setOnClickListener {
            this.sollalorFirebaseEventTracking(true, "about_click_language")
            // The two strings are placement keys; the lambda is the callback that restarts the
            // app.
            sollalorOpenSetLangActivity(
                "au:language_top_small",
                "language_bottom_medium"
            ) {
                // restart the app from the splash screen with a fresh task
                val intentMainActivity = Intent(this, AppSplash::class.java)
                // CLEAR_TASK only takes effect together with NEW_TASK, so both are needed to drop
                // the existing back stack before AppSplash starts.
                intentMainActivity.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intentMainActivity)
                finish()
            }
        }
    }
}
