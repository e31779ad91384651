/*
 * Banner hook for the file viewer that leaves the top and bottom banner layouts unchanged.
 */
package core.gallery.activities

import android.widget.LinearLayout
import com.example.file_viewer.FileViewerActivity

object ViewerBannerCallback : (FileViewerActivity, LinearLayout, LinearLayout) -> Unit {
    override fun invoke(activity: FileViewerActivity, llTopBanner: LinearLayout, llBottomBanner: LinearLayout) {
    }
}
