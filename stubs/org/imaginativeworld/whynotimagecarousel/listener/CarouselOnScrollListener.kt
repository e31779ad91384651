// Stand-in for the image-carousel library org.imaginativeworld.whynotimagecarousel, which no
// registry serves: the scroll callbacks, with the current
// page's position and item.
package org.imaginativeworld.whynotimagecarousel.listener

import androidx.recyclerview.widget.RecyclerView
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

interface CarouselOnScrollListener {
    fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int, carouselPosition: Int, carouselItem: CarouselItem?) {}

    fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int, carouselPosition: Int, carouselItem: CarouselItem?) {}
}
