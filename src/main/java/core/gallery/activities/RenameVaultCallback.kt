/*
 * Renames the current vault to the entered name: shows a loading dialog, sets the name on the
 * shared vaultDirectoryView, saves it through updateVaultDirs, dismisses the dialog and calls
 * reloadFileSate(1).
 */
package core.gallery.activities

import com.sollalor.calculator.vault.R
import com.sollalor.pdf.scanner.utils.dis
import com.sollalor.pdf.scanner.utils.showLoading
import core.gallery.utils.updateVaultDirs

class RenameVaultCallback(
    private val vaultActivity: VaultFileActivity
):(String)-> Unit{
    override fun invoke(newName: String) {
        val alertDialog = vaultActivity.showLoading(vaultActivity.getString(R.string.Renaming))
        alertDialog.show()
        VaultActivity.vaultDirectoryView.name=newName
        vaultActivity.updateVaultDirs(mutableListOf(VaultActivity.vaultDirectoryView))
        alertDialog.dis()
        vaultActivity.reloadFileSate(1)
    }
}
