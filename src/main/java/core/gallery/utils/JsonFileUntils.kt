/*
 * Reads a whole asset file as text and closes the reader afterwards; a missing asset throws an
 * IOException.
 */
package core.gallery.utils

import android.content.Context

fun Context.readJsonFile(fileName: String): String {
    return applicationContext.assets.open(fileName).bufferedReader().use {
        it.readText()
    }
}
