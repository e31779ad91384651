// Stand-in for the image-carousel library org.imaginativeworld.whynotimagecarousel, which no
// registry serves: one carousel item: an image path or URL, or a drawable resource.
package org.imaginativeworld.whynotimagecarousel.model

import androidx.annotation.DrawableRes

class CarouselItem private constructor(val imageUrl: String?, @DrawableRes val imageDrawable: Int?) {
    constructor(imageUrl: String? = null) : this(imageUrl, null)

    constructor(@DrawableRes imageDrawable: Int) : this(null, imageDrawable)
}
