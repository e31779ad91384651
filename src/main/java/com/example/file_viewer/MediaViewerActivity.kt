/*
 * Shows a single photo or video whose location and kind arrive as the "path" and "type" intent
 * extras. onCreate picks the branch: photos go into a zoomable image view, and videos go into an
 * ExoPlayer bound to the player view. The fullscreen button flips requestedOrientation between
 * unspecified and sensor landscape, and onCreate reads that same value to choose the button icon,
 * the window fullscreen flag and whether the back button shows. Stopping pauses the player,
 * restarting restores its play flag, and destroying releases it.
 */
package com.example.file_viewer

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.example.file_viewer.databinding.ActivityMediaViewerBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem
import org.imaginativeworld.whynotimagecarousel.utils.setImage

class MediaViewerActivity : AppCompatActivity() {
    lateinit var mediaViewerBinding: ActivityMediaViewerBinding
    private var exoPlayer: ExoPlayer? = null
    /**
     * Position in milliseconds that releasePlayer captures and onCreate seeks to before prepare;
     * it starts at 0, so a fresh video plays from the beginning.
     */
    private var playbackPosition = 0L
    private var currentPos = 0L
    /**
     * Whether playback should continue. onStop copies the player's flag here and onRestart writes
     * it back, so a video paused before leaving stays paused on return.
     */
    private var playWhenReady = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mediaViewerBinding = ActivityMediaViewerBinding.inflate(layoutInflater)
        setContentView(mediaViewerBinding.root)

        // The viewer handles one item, so the player's next and previous controls are hidden.
        mediaViewerBinding.spvFullView.setShowNextButton(false)
        mediaViewerBinding.spvFullView.setShowPreviousButton(false)
        Log.e("222222", intent.getStringExtra("path").toString())
        Log.e("222222", intent.getStringExtra("type").toString())

        // Any other type, or a missing extra, matches neither branch and leaves only the back
        // listener below.
        when (intent.getStringExtra("type")) {
            "Photo" -> {
                mediaViewerBinding.spvFullView.visibility = View.GONE
                mediaViewerBinding.imvZoom.visibility = View.VISIBLE
                mediaViewerBinding.icBack.visibility = View.VISIBLE
                mediaViewerBinding.imvZoom.scaleType = ImageView.ScaleType.CENTER_INSIDE
                // Loads the path through the carousel library's image helper, with the cloudy
                // drawable as placeholder.
                mediaViewerBinding.imvZoom.setImage(
                    CarouselItem(intent.getStringExtra("path")), R.drawable.ic_wb_cloudy_with_padding)
            }
            "Video" -> {

                mediaViewerBinding.spvFullView.visibility = View.VISIBLE
                mediaViewerBinding.icBack.visibility = View.VISIBLE
                mediaViewerBinding.imvZoom.visibility = View.GONE

                exoPlayer = ExoPlayer.Builder(this)
                    .build()
                    .apply {
                        // Inside apply this sets the player's own flag, so prepared media starts
                        // playing without a tap.
                        playWhenReady = true
                    }

                Log.e("exoPlayer", exoPlayer.toString())
                mediaViewerBinding.spvFullView.player = exoPlayer

                // The mode comes from requestedOrientation, which the fullscreen listener sets, so
                // the icon, window flag and back button match the current mode whenever this runs.
                // Other orientation values change none of them.
                when (requestedOrientation) {
                    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED -> {
                        mediaViewerBinding.icBack.visibility = View.VISIBLE
                        mediaViewerBinding.spvFullView.findViewById<ImageButton>(com.google.android.exoplayer2.ui.R.id.exo_fullscreen).setImage(
                            CarouselItem(R.drawable.fullscreen_icon))
                        mediaViewerBinding.spvFullView.findViewById<ImageButton>(com.google.android.exoplayer2.ui.R.id.exo_fullscreen)
                            .setPadding(30, 30, 30, 30)
                        exoPlayer!!.seekTo(currentPos)
                    }
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE -> {
                        // Hides the status bar in landscape. The back button is hidden too, so the
                        // player's exit-fullscreen button is the way back.
                        window.setFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN
                        )
                        mediaViewerBinding.icBack.visibility = View.GONE
                        exoPlayer!!.seekTo(currentPos)
                        mediaViewerBinding.spvFullView.findViewById<ImageButton>(com.google.android.exoplayer2.ui.R.id.exo_fullscreen).setImage(
                            CarouselItem(R.drawable.exit_fullscreen_icon))
                        mediaViewerBinding.spvFullView.findViewById<ImageButton>(com.google.android.exoplayer2.ui.R.id.exo_fullscreen)
                            .setPadding(30, 30, 30, 30)
                    }
                }

                // Toggle between portrait and landscape fullscreen
                mediaViewerBinding.spvFullView.setFullscreenButtonClickListener {
                    Log.e("isFullscreen", it.toString())
                    // The toggle follows requestedOrientation rather than the flag passed to the
                    // listener: unspecified goes to landscape, and landscape goes back to
                    // unspecified.
                    when (requestedOrientation) {
                        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED -> {
                            enterFullscreen()
                        }
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE -> {
                            exitFullscreen()
                        }
                    }
                }

                val mediaItem = MediaItem.fromUri(Uri.parse(intent.getStringExtra("path")))
                // A progressive source plays one whole file or stream, such as a local path or a
                // content URI.
                val mediaSource = ProgressiveMediaSource.Factory(DefaultDataSourceFactory(this))
                    .createMediaSource(mediaItem)
                exoPlayer?.apply {
                    this.setMediaSource(mediaSource)
                    // Seeking before prepare makes loading start at the saved position.
                    this.seekTo(playbackPosition)
                    this.playWhenReady = this.playWhenReady
                    this.prepare()
                }
            }
        }
        mediaViewerBinding.icBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Reads position and play flag before release so they outlive the player. Nulling the field
     * turns later exoPlayer?. calls in onStop and onRestart into no-ops.
     */
    private fun releasePlayer() {
        exoPlayer?.run {
            playbackPosition = this.currentPosition
            this@MediaViewerActivity.playWhenReady = this.playWhenReady
            release()
            exoPlayer = null
        }
    }

    override fun onStop() {
        super.onStop()
        // Playback pauses here, but the player is kept until onDestroy; onRestart resumes it if it
        // was playing.
        playWhenReady = exoPlayer?.playWhenReady ?: playWhenReady
        exoPlayer?.pause()
    }

    override fun onRestart() {
        super.onRestart()
        exoPlayer?.playWhenReady = playWhenReady
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    private fun enterFullscreen() {
        // Stretches the player view to fill its parent before the orientation request, so the
        // video uses the whole landscape screen.
        mediaViewerBinding.spvFullView.layoutParams.width  = ViewGroup.LayoutParams.MATCH_PARENT
        mediaViewerBinding.spvFullView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    private fun exitFullscreen() {
        // Unspecified lets the system choose orientation again, which onCreate and the listener
        // treat as the non-fullscreen mode.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

}
