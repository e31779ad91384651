/*
 * Callback with no arguments that calls reloadFileSate(9) on the activity.
 */
package core.gallery.activities

class ReloadFileState9  (
    private val vaultActivity: VaultFileActivity
):()->Unit{
    override fun invoke() {
        vaultActivity.reloadFileSate(9)
    }
}
