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
