// Stand-in for the image-carousel library org.imaginativeworld.whynotimagecarousel, which no
// registry serves: the callbacks that make and fill the page
// views and report taps on a page.
package org.imaginativeworld.whynotimagecarousel.listener

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

interface CarouselListener {
    /** Makes the view of one page. */
    fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding

    /** Fills a page's view with its item. */
    fun onBindViewHolder(binding: ViewBinding, carouselItem: CarouselItem, position: Int)

    /** A tap on the page itself. */
    fun onClick(position: Int, carouselItem: CarouselItem) {}
}
