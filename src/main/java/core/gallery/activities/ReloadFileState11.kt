/*
 * Callback with no arguments that calls reloadFileSate(11) on the activity.
 */
package core.gallery.activities

class ReloadFileState11  (
    private val vaultActivity: VaultFileActivity
):()->Unit{
    override fun invoke() {
        vaultActivity.reloadFileSate(11)
    }
}
