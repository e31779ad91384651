/*
 * Keeps a set of favorite file paths under one key in a private preferences file. isFileFavorite
 * checks whether a path is in the set. setFileFavorite copies the stored set into a new HashSet
 * before adding or removing a path, because the set that getStringSet returns must not be changed,
 * and a new instance makes sure the change is saved.
 */
package core.gallery.utils

import android.content.Context

import java.util.HashSet

private const val APP_DOC = "AppDoc"
private const val KEY_PATH = "KeyPath"

fun Context.isFileFavorite(path: String): Boolean {
    val prefs = getSharedPreferences(APP_DOC, Context.MODE_PRIVATE)
    val stringSet = prefs?.getStringSet(KEY_PATH, null)
    if (stringSet == null) {
        return false
    }

    return stringSet.contains(path)
}

fun Context.setFileFavorite(path: String, isFavorite: Boolean) {
    val prefs = getSharedPreferences(APP_DOC, Context.MODE_PRIVATE)
    val stringSet = prefs?.getStringSet(KEY_PATH, null)
    val set = HashSet<String>()

    if (stringSet != null) {
        set.addAll(stringSet)
    }

    if (isFavorite) {
        set.add(path)
    } else {
        set.remove(path)
    }

    val editor = prefs.edit()
    editor.putStringSet(KEY_PATH, set)
    // apply updates the in-memory preferences at once and writes them to disk in the background.
    editor.apply()
}
