// Stand-in for the maker's app.module library, which no registry serves: the "more apps" screen,
// a plain screen with one line of text (nothing is fetched).
package app.module.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.module.R

class MoreAppActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (16 * resources.displayMetrics.density).toInt()
        setContentView(TextView(this).apply {
            setText(R.string.more_apps_text)
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
        })
    }

    companion object {
        fun Open(activity: Activity) {
            activity.startActivity(Intent(activity, MoreAppActivity::class.java))
        }
    }
}
