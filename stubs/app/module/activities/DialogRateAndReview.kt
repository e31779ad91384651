// Stand-in for the maker's app.module library, which no registry serves: the rating and feedback
// dialogs. Nothing is shown; each call calls back at once.
package app.module.activities

import android.app.Activity

class DialogRateAndReview {
    fun showDialogFeedback(activity: Activity, callback: () -> Unit) {
        callback()
    }

    fun showDialogRateAndFeedback(activity: Activity, callback: () -> Unit) {
        callback()
    }
}
