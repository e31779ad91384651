/*
 * Applies a FileAction chosen from the file menu to VaultFileActivity. Each handled branch logs an
 * analytics event, then enters select mode, opens the rename dialog with RenameVaultCallback,
 * switches layout or changes sorting; the layout and sort branches save the choice before calling
 * reloadFileSate. Other actions do nothing.
 */
package core.gallery.activities

import android.view.View
import app.module.utils.MyCache
import app.module.utils.sollalorFirebaseEventTracking
import com.sollalor.pdf.scanner.utils.showDialogRenameVault
import core.gallery.model.Constant
import core.gallery.utils.setData
import unnamed.FileAction

class FileActionHandler(
    private val vaultActivity: VaultFileActivity
) :(FileAction)->Unit{
    override fun invoke(fa: FileAction) {
        when (fa) {
            FileAction.Select -> {
                sollalorFirebaseEventTracking(vaultActivity,true,"file_click_selects")
                vaultActivity.setSelectMode1(true)
            }
            FileAction.Rename -> {
                sollalorFirebaseEventTracking(vaultActivity,true,"file_click_rename")
                vaultActivity.showDialogRenameVault(
                    VaultActivity.vaultDirectoryView,
                    RenameVaultCallback(vaultActivity)
                )
            }
            FileAction.List -> {
                sollalorFirebaseEventTracking(vaultActivity,true,"file_click_view_as_list")
                // Only one of the two refresh containers is shown at a time: list mode shows
                // swRefresh and hides swRefreshGrid, and the stored VIEWMODE records which one was
                // picked.
                vaultActivity.activityFilesBinding.swRefresh.visibility = View.VISIBLE
                vaultActivity.activityFilesBinding.swRefreshGrid.visibility = View.GONE
                vaultActivity.setData(Constant.VIEWMODE, Constant.LIST)
                vaultActivity.reloadFileSate(2)
            }
            FileAction.Grid -> {
                sollalorFirebaseEventTracking(vaultActivity,true,"file_click_view_as_grid")
                vaultActivity.activityFilesBinding.swRefresh.visibility = View.GONE
                vaultActivity.activityFilesBinding.swRefreshGrid.visibility = View.VISIBLE
                vaultActivity.setData(Constant.VIEWMODE, Constant.GRID)
                vaultActivity.reloadFileSate(3)
            }

            FileAction.FileSortByName,
            FileAction.FileSortByDate,
            FileAction.FileSortBySize,
            FileAction.FileSortByType->{
                sollalorFirebaseEventTracking(vaultActivity,true,"file_click_sort")
                // Each sort click toggles the stored file_desc flag, so choosing the same key
                // twice flips the direction; the enum name is stored under File_SORT.
                MyCache.putBooleanValueByName(vaultActivity,"file_desc",!MyCache.getBooleanValueByName(vaultActivity,"file_desc",false))
                MyCache.putStringValueByName(vaultActivity,"File_SORT",fa.name)
                vaultActivity.reloadFileSate(4)
            }

            else -> {}
        }

    }
}
