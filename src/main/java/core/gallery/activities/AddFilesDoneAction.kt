/*
 * Ends an add-files run: each invocation launches a coroutine on a fresh MainScope, so
 * ResetPickerAction runs on the main thread.
 */
package core.gallery.activities

import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class AddFilesDoneAction(
    private val dialog: AlertDialog,
    private val vaultFileActivity: VaultFileActivity,
) : () -> Unit {
    override fun invoke() {
        MainScope().launch {
            ResetPickerAction(dialog, vaultFileActivity).invoke()
        }
    }
}
