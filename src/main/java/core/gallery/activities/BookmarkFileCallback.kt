/*
 * Appends a Bookmart for the saved bookmark file to the shared list and persists the whole list as
 * JSON under Constant.LISTBOOKMART.
 */
package core.gallery.activities

import com.google.gson.Gson
import core.gallery.model.Bookmart
import core.gallery.model.Constant
import core.gallery.model.SearchObj
import core.gallery.model.VaultObject
import core.gallery.utils.setData
import java.io.File

class BookmarkFileCallback  (
    private val searchObj: SearchObj,
    private val vaultActivity: VaultFileActivity
):(File)->Unit{
    override fun invoke(bookmarkFile: File) {
        VaultObject.listBookmark.add(Bookmart(searchObj.tile!!, searchObj.url!!, 0L, bookmarkFile.path))
        vaultActivity.setData(
            Constant.LISTBOOKMART, Gson().toJsonTree(VaultObject.listBookmark).toString()
        )
        // Only the callback for the last queued entry clears the queue and refreshes the activity;
        // listAddBookmark must not be empty here.
        if (VaultObject.listAddBookmark[VaultObject.listAddBookmark.size - 1] == searchObj) {
            VaultObject.listAddBookmark.clear()
            vaultActivity.onResume()
        }
    }
}
