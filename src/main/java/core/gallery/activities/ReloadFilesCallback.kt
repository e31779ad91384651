/*
 * Receives freshly loaded vault files and, on the main thread through MainScope, replaces the
 * shared vaultFilesView list, sorts it, leaves select mode and refreshes the UI and selection
 * state.
 */
package core.gallery.activities

import app.module.utils.elog
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ReloadFilesCallback  (
    private val vaultActivity: VaultFileActivity
):(List<File>)->Unit{
    override fun invoke(vaultFiles: List<File>) {
        MainScope().launch {
            VaultActivity.vaultFilesView.clear()
            VaultActivity.vaultFilesView.addAll(vaultFiles)
            vaultActivity.sortFile()
            vaultActivity.setSelectMode1(false)
            vaultActivity.updateStateUI()
            vaultActivity.updateStateSelect()
            elog("reloadFiles",VaultActivity.vaultFilesView.size)
        }
    }
}
