// Stand-in for the maker's app.module library, which no registry serves: one intro page, as
// IntroActivity shows it: an animation (a raw Lottie file, or a drawable when isLottie is false),
// a title and a body, with their colour resources.
package app.module.activities

import androidx.annotation.ColorRes

class IntroPager(
    val isLottie: Boolean,
    val animation: Int,
    val title: String,
    @ColorRes val titleColor: Int,
    val body: String,
    @ColorRes val bodyColor: Int
)
