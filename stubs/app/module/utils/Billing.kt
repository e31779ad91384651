// Stand-in for the maker's app.module library, which no registry serves: the remove-ads purchase.
// There is no billing: the purchase is never made, so the app always counts as unpaid.
package app.module.utils

import android.app.Activity
import android.util.Log

/** Set only by a test's own code; nothing in the app changes it. */
var removeAdPaidForTest: Boolean = false

fun sollalorIsPayRemoveAd(): Boolean = removeAdPaidForTest

/** No purchase flow: only logs the request. */
fun Activity.sollalorShowDialogRemoveAd(productId: String, nextActivity: Class<*>) {
    Log.i("app.module", "remove-ads purchase not available: $productId")
}
