// Stand-in for the maker's app.module library, which no registry serves: the calls that open its
// screens or dialogs. Language and policy open the activities in app.module.activities; exit and
// rating show nothing and call back at once.
package app.module.utils

import android.app.Activity
import android.content.Intent
import app.module.activities.PolicyActivity
import app.module.activities.SetupLanguageActivity
import core.gallery.utils.setLocale

/** No exit dialog: calls back at once with the activity. */
fun sollalorAskExitApp(activity: Activity, configName: String, delayMillis: Long, callback: (Activity) -> Unit) {
    callback(activity)
}

/** No rating dialog: calls back at once. */
fun sollalorAskRateAndFeedbackNextSession(activity: Activity, callback: () -> Unit) {
    callback()
}

/**
 * On the first start (no language stored yet) opens the language screen, which stores and applies
 * the choice and then calls back; later starts apply the stored language and call back at once.
 */
fun sollalorAskFirstSetupLanguage(activity: Activity, topAd: String, bottomAd: String, callback: () -> Unit) {
    val stored = SetupLanguageActivity.storedLanguage(activity)
    if (stored == null) {
        SetupLanguageActivity.open(activity, callback)
    } else {
        setLocale(activity, stored.local)
        callback()
    }
}

/** Opens the language screen; calls back after a language is chosen. */
fun Activity.sollalorOpenSetLangActivity(topAd: String, bottomAd: String, callback: () -> Unit) {
    SetupLanguageActivity.open(this, callback)
}

/** Shows the app's policy, read from the named asset file. */
fun Activity.sollalorOpenPolicyActivity(assetFileName: String, splash: Class<*>) {
    startActivity(Intent(this, PolicyActivity::class.java).putExtra(PolicyActivity.EXTRA_FILE, assetFileName))
}
