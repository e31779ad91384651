/*
 * Checks where the home screen's share button leads, with and without storage access. With
 * all-files access granted, it opens the file selector. On Android 10, after the storage request
 * is denied and the dialog's positive button is tapped, it opens the app's details page in
 * Settings.
 */
package com.sollalor.file.transfer.activity

import core.gallery.AppTest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import com.karumi.dexter.DexterActivity
import android.view.View
import com.sollalor.calculator.vault.R
import core.gallery.AppRun
import core.gallery.activities.grantAllFilesAccess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

class HomeActivityTest : AppTest() {
    @Test
    fun shareNowWithStorageAccessOpensTheSelector() {
        // A device knows the package of the app's uid; Robolectric's package manager starts without it.
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Both the process uid and the calling uid are mapped to the app's package, so checks
        // against either uid find it.
        shadowOf(app.packageManager).setPackagesForUid(android.os.Process.myUid(), app.packageName)
        shadowOf(app.packageManager).setPackagesForUid(android.os.Binder.getCallingUid(), app.packageName)
        // A device has a shared storage volume; Robolectric's has none.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated")
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent()).setup().get()
        grantAllFilesAccess()
        home.findViewById<View>(R.id.btn_share_now).performClick()
        AppRun.next(home, FileSelectActivity::class.java)
    }

    @Test
    fun shareNowAfterAPermanentStorageDenialBelowAndroid11OpensTheAppSettings() {
        // A phone on Android 10
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is a static field, so it is set by reflection and restored in finally; left
        // changed, it would reach every later test in the same JVM.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.Q)
        try {
            val home = Robolectric.buildActivity(HomeActivity::class.java, Intent()).setup().get()
            home.findViewById<View>(R.id.btn_share_now).performClick()
            // The user denies both storage permissions with "Don't ask again".
            val ask = AppRun.next(home, DexterActivity::class.java)
            val request = shadowOf(ask).lastRequestedPermission
            ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
            AppRun.idle()
            // Taps the positive button of the dialog shown after the denial.
            AppRun.tapDialog()
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(home).nextStartedActivity?.action)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }
}
