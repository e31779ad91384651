/*
 * Receives files from the selector, closes it, queues the files in the shared picked list, then
 * shows the add-to-vault dialog.
 */
package core.gallery.activities

import app.module.utils.elog
import com.sollalor.file.transfer.activity.FileSelectActivity
import core.gallery.picker.FilesPickerActivity
import java.io.File

internal class PickedFilesHandler(
    private val vaultFileActivity: VaultFileActivity,
) : (FileSelectActivity, List<File>, Long) -> Unit {
    override fun invoke(activity: FileSelectActivity, files: List<File>, size: Long) {
        elog("file về rồi nè", files.size, size)
        activity.finish()
        // Appends to existing entries rather than replacing them.
        FilesPickerActivity.PickedFiles.addAll(files)
        vaultFileActivity.showDialogAddFileToVault()
    }
}
