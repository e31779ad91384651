// Stand-in for the maker's app.module library, which no registry serves: the ad calls. No ad is
// ever loaded or shown and nothing is fetched: every callback runs at once, in the 'no ad' state,
// and the ad containers stay empty.
package app.module.utils

import android.app.Activity
import android.content.Context
import android.widget.LinearLayout
import app.module.activities.AdInterActivity
import app.module.enums.AdState
import app.module.objecs.AdShowResult
import app.module.objecs.MyAd

/** Banner or native ad slot: left empty. */
fun sollalorLoadAndShowAdInLayout(context: Context, configName: String, container: LinearLayout) {
}

/** The same call in the receiver form that some screens use. */
@JvmName("loadAndShowAdInLayout")
fun Context.sollalorLoadAndShowAdInLayout(configName: String, container: LinearLayout) =
    sollalorLoadAndShowAdInLayout(this, configName, container)

/** Full-screen ad before an action: there is none, so the action runs at once, with no ad. */
fun sollalorActivityLoadAndShowAdCallbackFor(
    context: Context,
    activity: Activity,
    configName: String,
    callback: (MyAd?, AdInterActivity?) -> Unit
) {
    callback(null, null)
}

/** Splash ad: reports at once that the ad step is done. */
fun sollalorLoadAdShowCallback(
    activity: Activity,
    pathAdShow: String,
    container: LinearLayout,
    callback: (AdShowResult) -> Unit
) {
    callback(AdShowResult(AdState.Done))
}

/** Ad settings: nothing to fetch, so it calls back at once. */
fun sollalorGetAdVersion(activity: Activity, callback: () -> Unit) {
    callback()
}

/** Ad on return to the app: none. */
fun sollalorInitReturnAppAd(activity: Activity, configName: String) {
}
