// Stand-in for the maker's app.module library, which no registry serves: the policy screen. It
// shows the app's own asset file named in EXTRA_FILE as text (nothing is fetched).
package app.module.activities

import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import java.io.IOException

class PolicyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fileName = intent.getStringExtra(EXTRA_FILE) ?: ""
        val html = try {
            assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            fileName
        }
        val padding = (16 * resources.displayMetrics.density).toInt()
        val text = TextView(this).apply {
            this.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
            setPadding(padding, padding, padding, padding)
        }
        setContentView(ScrollView(this).apply { addView(text) })
    }

    companion object {
        const val EXTRA_FILE = "file"
    }
}
