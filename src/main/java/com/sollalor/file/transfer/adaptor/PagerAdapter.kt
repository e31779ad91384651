/*
 * Supplies the six tabs of a fragment pager, mapping each position to a new fragment for one file
 * category and to a title string resource. getCount and getPageTitle both read TAB_TITLES, so its
 * order and length must match the positions handled in getItem.
 */
package com.sollalor.file.transfer.adaptor

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.sollalor.file.selector.R
import com.sollalor.file.transfer.fragment.ArchiveFragment
import com.sollalor.file.transfer.fragment.AudioFragment
import com.sollalor.file.transfer.fragment.DocumentFragment
import com.sollalor.file.transfer.fragment.FolderFragment
import com.sollalor.file.transfer.fragment.PhotoFragment
import com.sollalor.file.transfer.fragment.VideoFragment

internal val TAB_TITLES = arrayOf(
    R.string.tab_folder,
    R.string.tab_photo,
    R.string.tab_video,
    R.string.tab_audio,
    R.string.tab_document,
    R.string.tab_archive
)

private val fragment = arrayOf(
    FolderFragment(),
    PhotoFragment(),
    VideoFragment(),
    AudioFragment(),
    DocumentFragment(),
    ArchiveFragment()
)

class PagerAdapter(private val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm) {

    // Builds a new fragment on each call. The pager only asks for positions below getCount, so the
    // else branch covers values outside 0..5.
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> FolderFragment()
            1 -> PhotoFragment()
            2 -> VideoFragment()
            3 -> AudioFragment()
            4 -> DocumentFragment()
            5 -> ArchiveFragment()
            else -> FolderFragment()
        }

    }

    // Resolves the resource id at that index through the adapter's context. An index outside
    // TAB_TITLES throws.
    override fun getPageTitle(position: Int): CharSequence? =
        context.resources.getString(TAB_TITLES[position])

    override fun getCount(): Int = TAB_TITLES.size
}
