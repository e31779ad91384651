// Stand-in for the maker's app.module library, which no registry serves: the ad-consent calls.
// No consent form exists (no ads are shown), so each call calls back at once.
package app.module.utils

import android.app.Activity

/** Calls back at once with (finished = true, error = null). */
fun sollalorInitUMP(activity: Activity, callback: (Boolean, String?) -> Unit) {
    callback(true, null)
}

/** Calls back at once with (finished = true, error = null); no form is shown. */
fun showPrivacyOptionsForm(activity: Activity, splash: Class<*>, callback: (Boolean, String?) -> Unit) {
    callback(true, null)
}
