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
        // replace("-|_", "/") is a literal replace, not a regex, so only the exact sequence "-|_"
        // becomes "/". Each title request also updates fileName1.
        context.fileName1 = listFiles[position].name.replace("-|_", "/").split("/").last()
        return listFiles[position].name.replace("-|_", "/").split("/").last()
    }


    override fun getCount(): Int {
        return listFiles.size
    }


}
