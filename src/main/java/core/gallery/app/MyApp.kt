/*
 * Runs once at process start, before any screen: it sets the app-wide night mode, makes Glide the
 * loader for BigImageViewer, opens the ObjectBox store, sets the shared test flags and calls the
 * shared application setup.
 */
package core.gallery.app

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication

import app.module.utils.HASH_UMP_TEST
import app.module.utils.IS_TESTING
import app.module.utils.MyCache
import app.module.utils.sollalorSetupApplication

import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.glide.GlideImageLoader

class MyApp : MultiDexApplication() {
    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        BigImageViewer.initialize(GlideImageLoader.with(this))
        // Opening the store here lets other code read the lateinit boxes of ObjectBox without an
        // uninitialized-property error.
        ObjectBox.init(this)
        IS_TESTING = false
        HASH_UMP_TEST = "0EAACF3F3F3770A8FF3041E040170757"
        sollalorSetupApplication(this, "remove_ad")
        // Writes 0 under "sai_so" on every launch, so that value never carries over a restart.
        MyCache.putIntValueByName(this, "sai_so", 0)
    }

    companion object {
        /**
         * Exposes PASS to Java callers as a plain static field.
         */
        @JvmField
        var PASS = "PASS"
    }
}
