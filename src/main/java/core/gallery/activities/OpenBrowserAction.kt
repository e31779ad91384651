/*
 * Opens BrowserActivity from the vault file screen when invoked as an ad callback; both arguments
 * are ignored and may be null.
 */
package core.gallery.activities

import android.content.Intent
import app.module.activities.AdInterActivity
import app.module.objecs.MyAd

internal class OpenBrowserAction(
    private val vaultFileActivity: VaultFileActivity,
) : (MyAd?, AdInterActivity?) -> Unit {
    override fun invoke(ad: MyAd?, activity: AdInterActivity?) {
        vaultFileActivity.startActivity(Intent(vaultFileActivity, BrowserActivity::class.java))
    }
}
