package core.gallery.utils

import android.content.Context

import java.util.Timer
import java.util.TimerTask

/**
 * The callback fires once after time milliseconds on the Timer's background thread, not the main
 * thread. Each call starts a new Timer, which ends once the callback has run.
 */
fun Context.timerInterval(time: Long, callBack: () -> Unit) {
    var timer = Timer()
    var timerTask = object : TimerTask() {
        override fun run() {
            callBack()
            timer.cancel()
        }
    }
    timer.schedule(timerTask, time)
}
