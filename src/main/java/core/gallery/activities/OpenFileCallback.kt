/*
 * Opens a vault file chosen in the list; the optional ad and ad activity arguments are unused.
 * Bookmark files are matched by path in VaultObject.listBookmark and their URL opens in
 * BrowserActivity, notes, contacts and bookmarks files go to the gallery pager, and all other
 * files open in the file viewer. Each path first logs an analytics event.
 */
package core.gallery.activities

import android.content.Intent
import android.util.Log
import app.module.activities.AdInterActivity
import app.module.objecs.MyAd
import app.module.utils.elog
import app.module.utils.sollalorFirebaseEventTracking
import com.example.file_viewer.openFilesViewer
import com.sollalor.pdf.scanner.utils.openGalleryPagerActivity
import core.gallery.model.TAG
import core.gallery.model.VaultObject
import core.gallery.model.bookmark
import java.io.File

class OpenFileCallback (
    private val file: File,
    private val vaultActivity: VaultFileActivity
):(MyAd?, AdInterActivity?) -> Unit{
    override fun invoke(ad: MyAd?, adInterActivity: AdInterActivity?) {
        if (file.extension == bookmark.first())  {
            // BookMark
            sollalorFirebaseEventTracking(vaultActivity,true,"file_open_url")
            val index =
                VaultObject.listBookmark.indexOf(VaultObject.listBookmark.find { File(it.file) == file })
            Log.e(TAG + " index2", index.toString())
            val url = VaultObject.listBookmark[index].url.toString()
            val intent = Intent(vaultActivity, BrowserActivity::class.java)
            intent.putExtra("url", url)
            vaultActivity.startActivity(intent)
        } else {
            sollalorFirebaseEventTracking(vaultActivity,true, vaultActivity.getEventByFile(file))
            // Not BookMark
            val mediaFiles = mutableListOf<File>()
            for (listedFile in VaultActivity.vaultFilesView) {
                if (listedFile.name.endsWith(".notes") || listedFile.name.endsWith(".contacts") || listedFile.name.endsWith(".bookmarks")) continue
                elog(listedFile.name)
                mediaFiles.add(listedFile)
            }
            if (file.name.endsWith(".notes") || file.name.endsWith(".contacts") || file.name.endsWith(".bookmarks")) {
                // The pager takes the chosen file from the shared fileView field and its position
                // in the unfiltered list.
                VaultFileActivity.fileView = file
                vaultActivity.openGalleryPagerActivity(VaultActivity.vaultFilesView.indexOf(file))
            } else {
                vaultActivity.openFilesViewer(
                    mediaFiles,
                    mediaFiles.indexOf(file),
                    ViewerBannerCallback
                )
            }
        }
    }
}
