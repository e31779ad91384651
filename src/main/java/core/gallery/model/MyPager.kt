package core.gallery.model

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The viewer's pager (layout activity_viewer).
 */
class MyPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs)
