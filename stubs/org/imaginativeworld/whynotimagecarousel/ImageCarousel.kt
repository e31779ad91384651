// Stand-in for the image-carousel library org.imaginativeworld.whynotimagecarousel, which no
// registry serves: the carousel view. It pages through its items one at a time with a horizontal
// RecyclerView and a PagerSnapHelper; page views come from the CarouselListener (a plain image
// when none is set).
package org.imaginativeworld.whynotimagecarousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import org.imaginativeworld.whynotimagecarousel.listener.CarouselListener
import org.imaginativeworld.whynotimagecarousel.listener.CarouselOnScrollListener
import org.imaginativeworld.whynotimagecarousel.model.CarouselGravity
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem
import org.imaginativeworld.whynotimagecarousel.utils.setImage

class ImageCarousel(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val items = ArrayList<CarouselItem>()
    private var carouselListener: CarouselListener? = null
    private var onScrollListener: CarouselOnScrollListener? = null
    private var lastPosition = 0
    private val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    private val snapHelper = PagerSnapHelper()
    private val recyclerView = RecyclerView(context)

    /** Position of the page now shown. */
    val currentVirtualPosition: Int
        get() = snapHelper.findSnapView(layoutManager)?.let { layoutManager.getPosition(it) } ?: lastPosition

    init {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = PageAdapter()
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                lastPosition = currentVirtualPosition
                onScrollListener?.onScrolled(recyclerView, dx, dy, lastPosition, items.getOrNull(lastPosition))
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                lastPosition = currentVirtualPosition
                onScrollListener?.onScrollStateChanged(recyclerView, newState, lastPosition, items.getOrNull(lastPosition))
            }
        })
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Nothing here depends on the lifecycle (no auto-play). */
    fun registerLifecycle(lifecycle: Lifecycle) {
    }

    /** Pages fill the width, so the gravity changes nothing. */
    fun setCarouselGravity(gravity: CarouselGravity) {
    }

    fun setCarouselListener(listener: CarouselListener?) {
        carouselListener = listener
        recyclerView.adapter?.notifyDataSetChanged()
    }

    fun setOnScrollListener(listener: CarouselOnScrollListener?) {
        onScrollListener = listener
    }

    fun setData(data: List<CarouselItem>) {
        items.clear()
        items.addAll(data)
        recyclerView.adapter?.notifyDataSetChanged()
    }

    fun setCurrentPosition(position: Int) {
        lastPosition = position
        recyclerView.scrollToPosition(position)
    }

    private class PageHolder(view: View, val binding: ViewBinding?) : RecyclerView.ViewHolder(view)

    private inner class PageAdapter : RecyclerView.Adapter<PageHolder>() {
        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            val binding = carouselListener?.onCreateViewHolder(LayoutInflater.from(parent.context), parent)
            val view = binding?.root ?: ImageView(parent.context)
            view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
            return PageHolder(view, binding)
        }

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            val item = items[position]
            val binding = holder.binding
            if (binding != null) {
                carouselListener?.onBindViewHolder(binding, item, position)
            } else {
                (holder.itemView as ImageView).setImage(item)
            }
            holder.itemView.setOnClickListener {
                val at = holder.bindingAdapterPosition
                if (at != RecyclerView.NO_POSITION) carouselListener?.onClick(at, items[at])
            }
        }
    }
}
