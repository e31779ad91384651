/*
 * Shows a list of files in a swipeable carousel, with previews for videos and photos and an info
 * card for every other file. onCreate reads the shared companion state (file list, start index,
 * banner callback) and turns each file's absolute path into a CarouselItem. The carousel listener
 * then checks each item with isVideo() and isPhoto() to choose the layout and the tap action.
 * Videos and photos open MediaViewerActivity with "type" and "path" extras, while other files are
 * copied into a cache folder and handed to other apps through a FileProvider URI. The companion
 * fields must be set before this activity is created, because onCreate reads them.
 */
package com.example.file_viewer

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.file_viewer.databinding.ActivityAllFileViewerBinding
import com.example.file_viewer.databinding.ItemViewPagerBinding
import com.google.android.exoplayer2.ExoPlayer
import java.io.File
import kotlin.concurrent.thread
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.imaginativeworld.whynotimagecarousel.listener.CarouselListener
import org.imaginativeworld.whynotimagecarousel.listener.CarouselOnScrollListener
import org.imaginativeworld.whynotimagecarousel.model.CarouselGravity
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem
import org.imaginativeworld.whynotimagecarousel.utils.setImage

class FileViewerActivity : AppCompatActivity() {
    /**
     * Process-wide state read once in onCreate; it outlives any one activity, so a later launch
     * sees whatever values were last assigned.
     */
    companion object{
        /**
         * Index of the file the carousel opens at; it is applied with setCurrentPosition only
         * after the data is set.
         */
        var pos = 0
        var listFile: MutableList<File> = ArrayList()
        /**
         * Hook called during onCreate with this activity and its top and bottom banner layouts;
         * the default does nothing.
         */
        var onFileViewer: ((context: FileViewerActivity, llTopBanner: LinearLayout, llBottomBanner:LinearLayout) -> Unit) =
            { _, _, _ -> }
    }

    private lateinit var allFileViewerBinding:ActivityAllFileViewerBinding
    private var currentPosition: Int = 0
    private var exoPlayer: ExoPlayer? = null
    /**
     * Hold the player position and play flag that releasePlayer saves before releasing the player.
     */
    private var playbackPosition = 0L
    private var playWhenReady = true


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        allFileViewerBinding = ActivityAllFileViewerBinding.inflate(layoutInflater)
        setContentView(allFileViewerBinding.root)
        Log.e("listssss",allFileViewerBinding.toString())
        // Runs after setContentView so the banner layouts passed in are already part of the
        // displayed view.
        onFileViewer.invoke(this, allFileViewerBinding.llTopBanner, allFileViewerBinding.llBottomBanner)
        // Runs before the carousel gets its data, so the extension maps are filled before any item
        // is bound or clicked.
        mapExten()


        allFileViewerBinding.icBack.setOnClickListener {
            onBackPressed()
        }
        // Example: one file gives "1 File", three give "3 Files" and an empty list gives "0
        // Files"; the first scroll callback replaces this text.
        if (listFile.size == 1)
            allFileViewerBinding.tvTitle.text ="1 File"
        else allFileViewerBinding.tvTitle.text =listFile.size.toString()+" Files"

        Log.e("list",listFile.toString())
      val listImage = ArrayList<CarouselItem>()
        // Each item's imageUrl holds the file's absolute path, and every handler below rebuilds a
        // File from it, so the !! on imageUrl holds for items built here.
        listFile.forEach {
            listImage.add(
            CarouselItem(imageUrl = it.absolutePath,)
        ) }
        // Ties the carousel to this activity's lifecycle.
        allFileViewerBinding.imCarousel.registerLifecycle(lifecycle)
        allFileViewerBinding.imCarousel.setCarouselGravity(CarouselGravity.CENTER)
        allFileViewerBinding.imCarousel.setCarouselListener(object : CarouselListener {
            override fun onClick(position: Int, carouselItem: CarouselItem) {
                super.onClick(position, carouselItem)
                // isVideo() is checked before isPhoto(), so a file that matches both is treated as
                // a video.
                when {
                    File(carouselItem.imageUrl!!).isVideo() -> {
                        val intent = Intent(this@FileViewerActivity, MediaViewerActivity::class.java)
                        intent.putExtra("type","Video")
                        intent.putExtra("path", carouselItem.imageUrl)
                        Log.e("11111111111", carouselItem.imageUrl!!)
                        startActivity(intent)
                    }
                    File(carouselItem.imageUrl!!).isPhoto() -> {
                        val intent = Intent(this@FileViewerActivity, MediaViewerActivity::class.java)
                        intent.putExtra("type","Photo")
                        intent.putExtra("path", carouselItem.imageUrl)
                        Log.e("11111111111", carouselItem.imageUrl!!)
                        startActivity(intent)
                    }
                    else ->  openFile(File(carouselItem.imageUrl!!))
                }
            }


            @SuppressLint("SetTextI18n")
            override fun onBindViewHolder(
                binding: ViewBinding,
                carouselItem: CarouselItem,
                position: Int,
            ) {
                // The cast relies on onCreateViewHolder below, which always inflates
                // ItemViewPagerBinding.
                val currentBinding = binding as ItemViewPagerBinding
                when {
                    File(carouselItem.imageUrl!!).isVideo() -> {
                        currentBinding.llInfo.visibility = View.GONE
                        currentBinding.imvPreview.visibility = View.VISIBLE
                        currentBinding.icPlayer.visibility = View.VISIBLE
                        currentBinding.imvPreview.scaleType = ImageView.ScaleType.FIT_CENTER
                        currentBinding.imvPreview.setImage(
                            carouselItem,
                            R.drawable.ic_wb_cloudy_with_padding
                        )
                        // The preview is made unclickable, so only the play icon opens the video
                        // player for this item.
                        currentBinding.imvPreview.isClickable = false
                        currentBinding.icPlayer.setOnClickListener {
                            Log.e("isFullScreen", it.toString())
                            val intent = Intent(this@FileViewerActivity, MediaViewerActivity::class.java)
                            intent.putExtra("type","Video")
                            intent.putExtra("path", carouselItem.imageUrl)
                            Log.e("11111111111", carouselItem.imageUrl!!)
                            startActivity(intent)
                        }
                    }
                    File(carouselItem.imageUrl!!).isPhoto() -> {
                        currentBinding.imvPreview.visibility = View.VISIBLE
                        currentBinding.icPlayer.visibility = View.GONE
                        currentBinding.llInfo.visibility = View.GONE
                        currentBinding.imvPreview.scaleType = ImageView.ScaleType.FIT_CENTER
                        currentBinding.imvPreview.setImage(
                            carouselItem,
                            R.drawable.ic_wb_cloudy_with_padding
                        )
                        currentBinding.imvPreview.isClickable = true
                        currentBinding.imvPreview.setOnClickListener {
                            val intent = Intent(this@FileViewerActivity, MediaViewerActivity::class.java)
                            intent.putExtra("type","Photo")
                            intent.putExtra("path", carouselItem.imageUrl)
                            startActivity(intent)
                        }
                    }
                    else -> {
                        // Files that are neither video nor photo get an info card with name, size,
                        // path and time instead of a preview; Open with goes through openFile.
                        currentBinding.llInfo.visibility = View.VISIBLE
                        currentBinding.imvPreview.visibility = View.GONE
                        currentBinding.icPlayer.visibility = View.GONE
                        val file  = File(carouselItem.imageUrl!!)
                        currentBinding.tvName.text = file.name
                        currentBinding.tvSize.text = formatFileSize(file.length())
                        currentBinding.tvPath.text = file.absolutePath
                        currentBinding.tvTime.text = file.getPretyTime()
                        currentBinding.btnOpenWith.setOnClickListener { openFile(file) }
                    }
                }
            }

            @SuppressLint("SetTextI18n")
            override fun onCreateViewHolder(
                layoutInflater: LayoutInflater,
                parent: ViewGroup,
            ): ViewBinding = ItemViewPagerBinding.inflate(layoutInflater, parent, false)

        })
        allFileViewerBinding.imCarousel.setOnScrollListener(object : CarouselOnScrollListener {
            @SuppressLint("SetTextI18n")
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int,
                carouselPosition: Int,
                carouselItem: CarouselItem?,
            ) {
                // The virtual position is zero-based, hence the plus one. Example: virtual
                // position 2 in a list of 5 gives "3 / 5 Files".
                allFileViewerBinding.tvTitle.text = (allFileViewerBinding.imCarousel.currentVirtualPosition + 1).toString()+" / ${listFile.size} Files"

            }

            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int,
                carouselPosition: Int,
                carouselItem: CarouselItem?,
            ) {


            }

        })


        allFileViewerBinding.imCarousel.setData(listImage)
        // Called after setData so that pos refers to an item in the loaded list.
        allFileViewerBinding.imCarousel.setCurrentPosition(pos)
    }

    /**
     * Sets every extension in each of the five extension lists to true in its matching map; a
     * repeated extension just sets the same key again.
     */
    private fun mapExten() {
        video_exts.forEach { videoMaps[it] = true }
        image_exts.forEach { imageMaps[it] = true }
        audio_exts.forEach { audioMaps[it] = true }
        document_exts.forEach { documentMaps[it] = true }
        archives_exts.forEach { archiveMaps[it] = true }
    }

    /**
     * Does nothing when exoPlayer is null; otherwise it saves position and play flag, releases the
     * player and clears the field. Because the field is cleared, the calls from onPause, onStop
     * and onDestroy during one teardown release the player only once.
     */
    private fun releasePlayer() {
        exoPlayer?.run {
            playbackPosition = this.currentPosition
            this@FileViewerActivity.playWhenReady = this.playWhenReady
            release()
            exoPlayer = null
        }
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        releasePlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    /**
     * Copies the file into a hidden ".viewer" folder and asks another app to open the copy through
     * ACTION_VIEW.
     */
    private fun openFile(fileView: File)
    {
        // The copy runs on a new background thread so that a large file does not block the UI.
        thread {
            // Falls back to the external storage root when externalCacheDir is null. Example:
            // cache "/x/cache" and name "a.pdf" give "/x/cache/.viewer/a.pdf". Because copyTo is
            // called with overwrite true, files with the same name from different folders replace
            // each other.
            val pathTemp = (this.externalCacheDir?.absolutePath ?: Environment.getExternalStorageDirectory().absolutePath)+"/.viewer/"
            //Create file temp in cache dir
            val file = File("$pathTemp${fileView.name}")
            //Create folder .viewer
            file.parentFile.mkdirs()
            //Copy file and return file Path
            val filePath = runCatching { fileView.copyTo(file, true) }
            // The copy above runs off the main thread; MainScope runs this block on the main thread,
            // where a failed copy is thrown again and caught below.
            MainScope().launch {
                try {
                    //Convert file to uri by fileProvider
                    val uriFile = FileProvider.getUriForFile(this@FileViewerActivity, "${this@FileViewerActivity.packageName}.provider", filePath.getOrThrow())
                    //get fileType
                    val fileMimeTypes = this@FileViewerActivity.contentResolver.getType(uriFile)
                    // The MIME type comes from the content resolver for the provider URI, and
                    // getType can return null when the type is unknown.
                    val intent = Intent().apply {
                        action = Intent.ACTION_VIEW
                        setDataAndType( uriFile, fileMimeTypes)
                        // Assigning flags replaces any flags set before; the read grant lets the
                        // receiving app open the content URI.
                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    }
                    // If the copy failed or no app handles the type, a "Failed" message shows.
                    startActivity(intent)
                }catch (e:Exception){ Toast.makeText(this@FileViewerActivity, R.string.fail, Toast.LENGTH_SHORT).show() }
            }
        }
    }
}
