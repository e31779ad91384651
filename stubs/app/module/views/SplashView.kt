// Stand-in for the maker's app.module library, which no registry serves: the splash view, a
// binding-like holder whose root shows the given raw Lottie animation above the app name.
package app.module.views

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class SplashView(val root: LinearLayout)

fun sollalorSplashView(activity: Activity, appName: String, rawAnimation: Int, inflater: LayoutInflater): SplashView {
    val size = (160 * activity.resources.displayMetrics.density).toInt()
    val animation = LottieAnimationView(activity).apply {
        setAnimation(rawAnimation)
        repeatCount = LottieDrawable.INFINITE
        playAnimation()
    }
    val name = TextView(activity).apply {
        text = appName
        textSize = 24f
        gravity = Gravity.CENTER
    }
    val root = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        addView(animation, LinearLayout.LayoutParams(size, size))
        addView(name)
    }
    return SplashView(root)
}
