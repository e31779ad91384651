// Stand-in for the maker's app.module library, which no registry serves: the intro screen. It
// shows the pages it is given one after another on the given background, then calls back with
// true; with ShowType.Once it is shown only the first time and later calls back at once with
// false. No ads are shown on it.
package app.module.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.module.R
import app.module.utils.MyCache
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class IntroActivity : AppCompatActivity() {
    private var index = 0
    private lateinit var animationView: LottieAnimationView
    private lateinit var titleView: TextView
    private lateinit var bodyView: TextView
    private lateinit var nextButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        index = savedInstanceState?.getInt(KEY_PAGE) ?: 0
        val padding = (24 * resources.displayMetrics.density).toInt()
        animationView = LottieAnimationView(this).apply { repeatCount = LottieDrawable.INFINITE }
        titleView = TextView(this).apply { textSize = 22f; gravity = Gravity.CENTER }
        bodyView = TextView(this).apply { textSize = 16f; gravity = Gravity.CENTER }
        nextButton = Button(this).apply { setOnClickListener { nextPage() } }
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
            if (backgroundRes != 0) setBackgroundResource(backgroundRes)
            addView(animationView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(titleView)
            addView(bodyView)
            addView(nextButton)
        }
        setContentView(root)
        if (pages.isEmpty()) endIntro() else showPage()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_PAGE, index)
    }

    private fun showPage() {
        val page = pages[index]
        if (page.isLottie) {
            animationView.setAnimation(page.animation)
            animationView.playAnimation()
        } else {
            animationView.setImageResource(page.animation)
        }
        titleView.text = page.title
        titleView.setTextColor(ContextCompat.getColor(this, page.titleColor))
        bodyView.text = page.body
        bodyView.setTextColor(ContextCompat.getColor(this, page.bodyColor))
        nextButton.setText(if (index == pages.size - 1) R.string.intro_done else R.string.intro_next)
    }

    private fun nextPage() {
        if (index < pages.size - 1) {
            index++
            showPage()
        } else {
            endIntro()
        }
    }

    /** Back leaves the intro as the last page's button does. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        endIntro()
    }

    private fun endIntro() {
        MyCache.putBooleanValueByName(this, KEY_SHOWN, true)
        finish()
        val done = callback
        callback = null
        done?.invoke(true)
    }

    companion object {
        private const val KEY_PAGE = "page"
        private const val KEY_SHOWN = "intro_shown"
        private var pages: Array<IntroPager> = emptyArray()
        private var backgroundRes = 0
        private var callback: ((Boolean) -> Unit)? = null

        fun sollalorShowIntroFromPages(
            activity: Activity,
            showType: ShowType,
            topAd: String,
            bottomAd: String,
            background: Int,
            pages: Array<IntroPager>,
            callback: (Boolean) -> Unit
        ) {
            if (showType == ShowType.Once && MyCache.getBooleanValueByName(activity, KEY_SHOWN, false)) {
                callback(false)
                return
            }
            this.pages = pages
            backgroundRes = background
            this.callback = callback
            activity.startActivity(Intent(activity, IntroActivity::class.java))
        }
    }
}
