// Stand-in for the maker's app.module library, which no registry serves: MyCache, the app's
// key-value store, kept in a private SharedPreferences file so values survive restarts.
package app.module.utils

import android.content.Context
import android.content.SharedPreferences

object MyCache {
    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("MyCache", Context.MODE_PRIVATE)

    /** A missing key reads as "". */
    fun getStringValueByName(context: Context, key: String): String =
        prefs(context).getString(key, "") ?: ""

    fun putStringValueByName(context: Context, key: String, value: String) {
        prefs(context).edit().putString(key, value).commit()
    }

    fun getIntValueByName(context: Context, key: String, defaultValue: Int): Int =
        prefs(context).getInt(key, defaultValue)

    fun putIntValueByName(context: Context, key: String, value: Int) {
        prefs(context).edit().putInt(key, value).commit()
    }

    fun getBooleanValueByName(context: Context, key: String, defaultValue: Boolean): Boolean =
        prefs(context).getBoolean(key, defaultValue)

    fun putBooleanValueByName(context: Context, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).commit()
    }
}
