// Stand-in for the maker's app.module library, which no registry serves: analytics events and
// screen views, only written to android.util.Log; nothing is sent.
package app.module.utils

import android.content.Context
import android.util.Log

fun sollalorFirebaseEventTracking(context: Context, isAnalytics: Boolean, event: String) {
    Log.i("app.module.event", event)
}

fun sollalorFirebaseScreenTracking(context: Context, screenName: String, className: String) {
    Log.i("app.module.screen", "$screenName ($className)")
}

/** The same calls in the receiver form that some screens use. */
@JvmName("eventTracking")
fun Context.sollalorFirebaseEventTracking(isAnalytics: Boolean, event: String) =
    sollalorFirebaseEventTracking(this, isAnalytics, event)

@JvmName("screenTracking")
fun Context.sollalorFirebaseScreenTracking(screenName: String, className: String) =
    sollalorFirebaseScreenTracking(this, screenName, className)
