package core.gallery.activities

import app.module.activities.AdInterActivity
import app.module.objecs.MyAd
import com.sollalor.file.transfer.activity.openFilePicker

internal class OpenPhotoPickerAction(
    private val vaultFileActivity: VaultFileActivity,
) : (MyAd?, AdInterActivity?) -> Unit {
    /**
     * The ad and activity arguments are ignored; picked files are delivered to
     * PickedPhotosHandler.
     */
    override fun invoke(ad: MyAd?, activity: AdInterActivity?) {
        vaultFileActivity.openFilePicker(PickedPhotosHandler(vaultFileActivity))
    }
}
