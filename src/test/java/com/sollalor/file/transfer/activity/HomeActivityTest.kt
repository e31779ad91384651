package com.sollalor.file.transfer.activity

import core.gallery.AppTest
import android.content.Intent
import android.view.View
import com.sollalor.calculator.vault.R
import core.gallery.AppRun
import core.gallery.activities.grantAllFilesAccess
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

class HomeActivityTest : AppTest() {
    @Test
    fun shareNowWithStorageAccessOpensTheSelector() {
        // A device knows the package of the app's uid; Robolectric's package manager starts without it.
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setPackagesForUid(android.os.Process.myUid(), app.packageName)
        shadowOf(app.packageManager).setPackagesForUid(android.os.Binder.getCallingUid(), app.packageName)
        // A device has a shared storage volume; Robolectric's has none.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated")
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent()).setup().get()
        grantAllFilesAccess()
        home.findViewById<View>(R.id.btn_share_now).performClick()
        AppRun.next(home, FileSelectActivity::class.java)
    }
}
