// Stand-in for the image-carousel library org.imaginativeworld.whynotimagecarousel, which no
// registry serves: shows a carousel item in an ImageView:
// a drawable resource directly, a path or URL through Glide.
package org.imaginativeworld.whynotimagecarousel.utils

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

/** placeholder: shown while the image loads; 0 for none. */
fun ImageView.setImage(carouselItem: CarouselItem, @DrawableRes placeholder: Int = 0) {
    val drawable = carouselItem.imageDrawable
    if (drawable != null) {
        setImageResource(drawable)
        return
    }
    val request = Glide.with(this).load(carouselItem.imageUrl)
    if (placeholder != 0) request.placeholder(placeholder).into(this) else request.into(this)
}
