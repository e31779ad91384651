// Stand-in for the maker's app.module library, which no registry serves: the debug log calls,
// written to android.util.Log. Nothing is sent anywhere.
package app.module.utils

import android.content.Context
import android.util.Log

private const val TAG = "app.module"

/** Logs its arguments, separated by spaces. */
fun elog(vararg values: Any?) {
    Log.e(TAG, values.joinToString(" "))
}

fun sollalorLogString(context: Context, key: String, value: String) {
    Log.i(TAG, "$key = $value")
}

/** The one caller passes an Int, so any number is taken. */
fun sollalorLogLong(context: Context, key: String, value: Number) {
    Log.i(TAG, "$key = ${value.toLong()}")
}
