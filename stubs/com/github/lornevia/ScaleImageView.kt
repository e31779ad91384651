// Stand-in for the lornevia image view library, which no registry serves (only its R,
// com.github.lornevia.R with the styleable ScaleImageView, is in the tree): an ImageView that zooms.
// A double tap toggles between the fitted size and ZOOMED; a pinch scales between 1 and MAX.
package com.github.lornevia

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

class ScaleImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private val pinch = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoom(scaleX * detector.scaleFactor)
            return true
        }
    })
    private val taps = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onDoubleTap(e: MotionEvent): Boolean {
            zoom(if (scaleX > 1f) 1f else ZOOMED)
            return true
        }
    })

    private fun zoom(scale: Float) {
        scale.coerceIn(1f, MAX).let { scaleX = it; scaleY = it }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        pinch.onTouchEvent(event)
        taps.onTouchEvent(event)
        return true
    }

    private companion object {
        const val ZOOMED = 2.5f
        const val MAX = 4f
    }
}
