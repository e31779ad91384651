// Stand-in for the maker's app.module library, which no registry serves: application setup
// flags and the app's version name and code, read from the PackageManager.
package app.module.utils

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.core.content.pm.PackageInfoCompat

var IS_TESTING: Boolean = false

var HASH_UMP_TEST: String = ""

/** Nothing to set up: MyCache opens its preferences on each call. */
fun sollalorSetupApplication(application: Application, removeAdProductId: String) {
    Log.i("app.module", "setup ${application.packageName}")
}

fun Context.sollalorGetAppVersionCode(): Long =
    PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0))

fun Context.sollalorGetAppVersionName(): String =
    packageManager.getPackageInfo(packageName, 0).versionName ?: ""
