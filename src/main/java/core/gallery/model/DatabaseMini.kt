/*
 * Declares Context extensions saveAll and getAll, each keyed by a database name string.
 */
package core.gallery.model

import android.content.Context

fun Context.saveAll(database: String, datas: String) {
}

fun Context.getAll(database: String) {
}
