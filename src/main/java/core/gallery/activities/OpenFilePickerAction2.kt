package core.gallery.activities

import app.module.activities.AdInterActivity
import app.module.objecs.MyAd
import com.sollalor.file.transfer.activity.openFilePicker

internal class OpenFilePickerAction2(
    private val vaultFileActivity: VaultFileActivity,
) : (MyAd?, AdInterActivity?) -> Unit {
    /**
     * The ad and activity arguments are ignored; picked files are delivered to
     * PickedFilesHandler2.
     */
    override fun invoke(ad: MyAd?, activity: AdInterActivity?) {
        vaultFileActivity.openFilePicker(PickedFilesHandler2(vaultFileActivity))
    }
}
