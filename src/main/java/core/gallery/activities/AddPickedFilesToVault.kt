package core.gallery.activities

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import core.gallery.picker.FilesPickerActivity
import core.gallery.utils.addFilesToVault
import kotlinx.coroutines.CoroutineScope

internal class AddPickedFilesToVault(
    private val vaultFileActivity: VaultFileActivity,
    private val tv: TextView,
    private val dialog: AlertDialog,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Moves every file in FilesPickerActivity.PickedFiles into the current vault directory,
     * reporting progress through tv and ending with AddFilesDoneAction.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        vaultFileActivity.addFilesToVault(
            FilesPickerActivity.PickedFiles,
            VaultActivity.vaultDirectoryView,
            ShowProcessingCallback(tv, vaultFileActivity),
            AddFilesDoneAction(dialog, vaultFileActivity)
        )
    }
}
