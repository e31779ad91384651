/*
 * Stores and reads strings in one private preferences file. setData writes synchronously with
 * commit, and getData returns an empty string for a missing key.
 */
package core.gallery.utils

import android.app.Activity
import android.content.Context

fun Activity.setData(key: String, data: String) {
    val sharedPreferences = getSharedPreferences("AAAA", Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.putString(key, data)
    editor.commit()
}

fun Activity.getData(key: String): String {
    val sharedPreferences = getSharedPreferences("AAAA", Context.MODE_PRIVATE)
    return sharedPreferences.getString(key, "").toString()
}
