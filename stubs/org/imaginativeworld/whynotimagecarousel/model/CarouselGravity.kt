// Stand-in for the image-carousel library org.imaginativeworld.whynotimagecarousel, which no
// registry serves: where the current page sits. Pages fill
// the carousel's width here, so both values show it in the same place.
package org.imaginativeworld.whynotimagecarousel.model

enum class CarouselGravity {
    START,
    CENTER
}
