/*
 * Checks how the file viewer hands photos and videos to MediaViewerActivity: a fresh vault hides a
 * photo and a video, a tapped row opens the viewer, and the test reads the carousel page at
 * FileViewerActivity.pos. A photo's preview starts the media screen with the copy's path in the
 * "path" extra, and the zoom view shows the photo there. A video's player icon starts it with
 * "type" set to "Video", and the player view runs the clip until the screen stops.
 */
package com.example.file_viewer

import core.gallery.AppTest
import android.content.pm.ActivityInfo
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import core.gallery.AppRun
import core.gallery.VaultItems
import core.gallery.activities.VaultActivity
import core.gallery.utils.vaultFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Photos and videos of a vault, opened from the file viewer's pages. */
class MediaViewerActivityTest : AppTest() {

    /** The file viewer's page for the vault's copy of the phone file [name], tapped in a vault holding a photo and a video. */
    private fun pageOf(name: String): Pair<FileViewerActivity, View> {
        val vault = VaultItems.openNewVault()
        VaultItems.hide(vault, VaultItems.phoneFile("beach.png", VaultItems.png), VaultItems.phoneFile("clip.mp4", ByteArray(64)))
        VaultItems.tapRow(vault, name)
        val viewer = AppRun.next(vault, FileViewerActivity::class.java).also { VaultItems.layout(it) }
        val pages = AppRun.views(viewer.window.decorView).filterIsInstance<RecyclerView>().first()
        return viewer to pages.layoutManager!!.findViewByPosition(FileViewerActivity.pos)!!
    }

    private fun stored(name: String): File = VaultActivity.vaultFilesView.first { File(it.vaultFile.source).name == name }

    @Test
    fun aPhotoOpensFullScreenInTheZoomView() {
        val (viewer, page) = pageOf("beach.png")
        assertTrue(page.findViewById<View>(R.id.imv_preview).isShown)
        assertFalse(page.findViewById<View>(R.id.ic_player).isShown)
        page.findViewById<View>(R.id.imv_preview).performClick()
        val media = AppRun.next(viewer, MediaViewerActivity::class.java)
        assertEquals(stored("beach.png").absolutePath, media.intent.getStringExtra("path"))
        assertTrue(media.mediaViewerBinding.imvZoom.isShown)
        assertNotNull(media.mediaViewerBinding.imvZoom.drawable)
        assertFalse(media.mediaViewerBinding.spvFullView.isShown)
        // A double tap zooms the photo in, a second one back out.
        val zoom = media.mediaViewerBinding.imvZoom
        // Each tap is a down and an up 50 ms apart, and the second tap starts 150 ms after the
        // first, so the pair reads as one double tap; all four events share the down time at.
        fun doubleTap(at: Long) = listOf(0L, 50L, 150L, 200L).forEachIndexed { i, t ->
            zoom.dispatchTouchEvent(MotionEvent.obtain(at, at + t, if (i % 2 == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_UP, 10f, 10f, 0))
        }
        doubleTap(1_000)
        assertTrue(zoom.scaleX > 1f)
        // Starting four seconds after the first pair keeps this pair from joining it as further
        // taps.
        doubleTap(5_000)
        assertEquals(1f, zoom.scaleX)
    }

    @Test
    fun aVideoPlaysTurnsToLandscapeAndBackAndIsReleasedOnLeaving() {
        val (viewer, page) = pageOf("clip.mp4")
        assertTrue(page.findViewById<View>(R.id.imv_preview).isShown)
        assertTrue(page.findViewById<View>(R.id.ic_player).isShown)
        page.findViewById<View>(R.id.ic_player).performClick()
        AppRun.idle()
        val intent = shadowOf(viewer).nextStartedActivity
        assertEquals("Video", intent.getStringExtra("type"))
        assertEquals(stored("clip.mp4").absolutePath, intent.getStringExtra("path"))

        // Built here instead of through AppRun, so that the test holds the controller and can
        // pause, stop and destroy the screen itself.
        val controller = Robolectric.buildActivity(MediaViewerActivity::class.java, intent).setup()
        val media = controller.get()
        val view = media.mediaViewerBinding.spvFullView
        assertTrue(view.isShown)
        val player = view.player!!
        assertTrue(player.playWhenReady)
        val fullscreen = view.findViewById<View>(com.google.android.exoplayer2.ui.R.id.exo_fullscreen)
        fullscreen.performClick()
        // The full-screen button toggles: one click asks for sensor landscape, and a second click
        // hands the orientation back to the system.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, media.requestedOrientation)
        fullscreen.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, media.requestedOrientation)

        controller.pause().stop()
        // Stopping the screen must pause the player.
        assertFalse(player.playWhenReady)
        controller.destroy()
        // The private exoPlayer field is read by reflection: destroying the screen must drop its
        // player.
        assertNull(MediaViewerActivity::class.java.getDeclaredField("exoPlayer").apply { isAccessible = true }.get(media))
    }
}
