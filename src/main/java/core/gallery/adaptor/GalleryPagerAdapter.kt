package core.gallery.adaptor

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import core.gallery.activities.GalleryViewerActivity
import core.gallery.fragment.ViewerFragment

import java.io.File

class GalleryPagerAdapter(private val context: GalleryViewerActivity, fm: FragmentManager, var listFiles: List<File>) : FragmentPagerAdapter(fm) {

   
    override fun getItem(position: Int): Fragment {
        // The page index is passed as a String.
        return ViewerFragment.newInstance(listFiles[position].absolutePath, position.toString())
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Every "-" and "_" becomes "/", so the title is the part after the last of them. Each title
        // request also updates fileName.
        val title = listFiles[position].name.replace(Regex("-|_"), "/").split("/").last()
        context.fileName = title
        return title
    }


    override fun getCount(): Int {
        return listFiles.size
    }


}
