/*
 * Ignores its single argument and calls showDialogAddVaultFrom on the activity.
 */
package core.gallery.activities

class ShowAddVaultDialogAction(
    private val vaultActivity: VaultFileActivity

) : (Any?) -> Unit {
    override fun invoke(granted: Any?) {
        vaultActivity.showDialogAddVaultFrom()

    }

}
