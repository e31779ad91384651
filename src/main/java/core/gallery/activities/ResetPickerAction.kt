/*
 * Closes the picker dialog and calls reloadFileSate(8), then empties the picked-file list and
 * clears pickName so the next pick starts fresh.
 */
package core.gallery.activities

import androidx.appcompat.app.AlertDialog
import com.sollalor.pdf.scanner.utils.dis
import core.gallery.picker.FilesPickerActivity

class ResetPickerAction (
    private val dialog: AlertDialog,
    private val vaultActivity: VaultFileActivity
){
   fun invoke(){
        dialog.dis()
        vaultActivity.reloadFileSate(8)
        FilesPickerActivity.PickedFiles.clear()
        vaultActivity.pickName = ""
    }
}
