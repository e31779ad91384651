// Stand-in for the maker's app.module library, which no registry serves: the language screen.
// It lists languages with the project's AdapterLanguage; a tap stores the choice as JSON under
// LANGUAGE_PREF in the "AAAA" preferences (the file core.gallery.utils.getData reads), applies it
// with core.gallery.utils.setLocale, closes and calls back.
package app.module.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.module.R
import com.google.gson.Gson
import core.gallery.adaptor.AdapterLanguage
import core.gallery.model.Language
import core.gallery.model.VaultObject
import core.gallery.utils.setLocale
import java.util.Locale

class SetupLanguageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val languages = Gson().fromJson(LANGUAGES, Array<Language>::class.java).toList()
        // AdapterLanguage ticks the row that matches VaultObject.language.
        VaultObject.language = storedLanguage(this)
            ?: languages.firstOrNull { it.local == Locale.getDefault().language }
            ?: languages.first()
        val adapter = AdapterLanguage(this) { choose(it) }
        adapter.setData(languages)
        val padding = (16 * resources.displayMetrics.density).toInt()
        val title = TextView(this).apply {
            setText(R.string.language_title)
            textSize = 20f
            setPadding(padding, padding, padding, padding)
        }
        val list = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@SetupLanguageActivity)
            this.adapter = adapter
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })
    }

    private fun choose(language: Language) {
        VaultObject.language = language
        getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE).edit()
            .putString(LANGUAGE_PREF, Gson().toJson(language)).commit()
        setLocale(this, language.local)
        finish()
        val done = callback
        callback = null
        done?.invoke()
    }

    /** On the first setup Back takes the ticked language, so a language is always stored. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (storedLanguage(this) == null) {
            choose(VaultObject.language)
        } else {
            callback = null
            super.onBackPressed()
        }
    }

    companion object {
        const val LANGUAGE_PREF = "language_pref"
        private const val PREFS_FILE = "AAAA"
        private var callback: (() -> Unit)? = null

        private const val LANGUAGES = """[
            {"flag": "🇺🇸", "native_name": "English", "local": "en"},
            {"flag": "🇪🇸", "native_name": "Español", "local": "es"},
            {"flag": "🇫🇷", "native_name": "Français", "local": "fr"},
            {"flag": "🇩🇪", "native_name": "Deutsch", "local": "de"},
            {"flag": "🇵🇹", "native_name": "Português", "local": "pt"},
            {"flag": "🇷🇺", "native_name": "Русский", "local": "ru"},
            {"flag": "🇮🇳", "native_name": "हिन्दी", "local": "hi"},
            {"flag": "🇻🇳", "native_name": "Tiếng Việt", "local": "vi"}
        ]"""

        internal fun open(activity: Activity, callback: () -> Unit) {
            this.callback = callback
            activity.startActivity(Intent(activity, SetupLanguageActivity::class.java))
        }

        /** The stored choice, or null before the first choice. */
        internal fun storedLanguage(context: Context): Language? {
            val json = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE).getString(LANGUAGE_PREF, "")
            return if (json.isNullOrEmpty()) null else Gson().fromJson(json, Language::class.java)
        }
    }
}
