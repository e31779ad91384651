/*
 * Sorts files into video, image, audio, document and archive groups by file extension, and formats
 * sizes and modification times for display. Each extension array feeds a lookup map that is built
 * once, at initialization, and the File checks below query those maps. openFilesViewer passes its
 * list, start position and callback to FileViewerActivity through that class's fields, and it sets
 * them before it starts the activity.
 */
package com.example.file_viewer

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.LinearLayout
import org.ocpsoft.prettytime.PrettyTime
import java.io.File
import java.util.Date

var video_exts = arrayOf(
    ".mp4",
    ".avi",
    ".mov",
    ".mkv",
    ".flv",
    ".wmv",
    ".m4v",
    ".mpg",
    ".mpeg",
    ".3gp",
    ".vob",
    ".swf"
)

var image_exts = arrayOf(
    ".jpg",
    ".jpeg",
    ".png",
    ".gif",
    ".bmp",
    ".svg",
    ".tiff",
    ".psd",
    ".webp",
    ".ico",
    ".heic"
)

var audio_exts = arrayOf(
    ".mp3",
    ".wav",
    ".m4a",
    ".flac",
    ".ogg",
    ".aac",
    ".mid",
    ".midi",
    ".wma",
    ".amr",
    ".aiff",
    ".au"
)

var document_exts = arrayOf(
    ".txt",
    ".pdf",
    ".doc",
    ".docx",
    ".ppt",
    ".pptx",
    ".xls",
    ".xlsx",
    ".html",
    ".htm",
    ".odt",
    ".ods",
    ".odp",
    ".md",
    ".md",
    ".epub",
    ".prc",
    ".mobi",
    ".md",
    ".md",
    ".rtf",
    ".xml",
    ".json"
)

var archives_exts = arrayOf(
    ".zip",
    ".rar",
    ".7z",
    ".tar",
    ".gz",
    ".bz2",
    ".arj",
    ".iso",
    ".xz",
    ".z",
    ".lz",
    ".dmg"
)
var apk_exts = arrayOf(
    "apk"
)
/**
 * Keys are stored with a leading dot and in lower case, the same form the File checks look up. The
 * maps are filled from the arrays once, so later changes to a var array do not reach them.
 */
val videoMaps = mutableMapOf<String, Boolean>().apply {
    video_exts.forEach {
        put(it, true)
    }
}
val imageMaps = mutableMapOf<String, Boolean>().apply {
    image_exts.forEach {
        put(it, true)
    }

}
val audioMaps = mutableMapOf<String, Boolean>().apply {
    audio_exts.forEach {
        put(it, true)
    }
}
val documentMaps = mutableMapOf<String, Boolean>().apply {
    document_exts.forEach {
        put(it, true)
    }
}
val archiveMaps = mutableMapOf<String, Boolean>().apply {
    archives_exts.forEach {
        put(it, true)
    }
}

fun Context.openFilesViewer(
    listFile: List<File>,
    pos: Int,
    onFileViewer: (FileViewerActivity, LinearLayout, LinearLayout) -> Unit
) {
    // toMutableList gives the activity its own copy of the caller's list. The fields are set
    // before startActivity so they are in place when the activity starts.
    FileViewerActivity.listFile=listFile.toMutableList()
    FileViewerActivity.onFileViewer=onFileViewer
    FileViewerActivity.pos=pos
    Log.e("listssss", FileViewerActivity.listFile.toString())
    startActivity(Intent(this,FileViewerActivity::class.java))
}

/**
 * Each step divides by the unit below the next limit. For example, 1536 gives "1.50 KB" and 1023
 * gives "1023 B". The TB limit uses 1024L because 2^40 does not fit in an Int. String.format uses
 * the default locale, so the decimal separator can differ by device.
 */
fun formatFileSize(bytes: Long): String {
    if (bytes < 1024)
        return "$bytes B"
    else if (bytes < 1024 * 1024)
        return String.format("%.2f KB", bytes.toDouble() / 1024)
    else if (bytes < 1024 * 1024 * 1024)
        return String.format("%.2f MB", bytes.toDouble() / (1024 * 1024))
    else if (bytes < 1024L * 1024 * 1024 * 1024)
        return String.format("%.2f GB", bytes.toDouble() / (1024 * 1024 * 1024))
    else
        return String.format("%.2f TB", bytes.toDouble() / (1024L * 1024 * 1024 * 1024))
}

/**
 * PrettyTime describes the time relative to now, as in "3 minutes ago". lastModified returns 0 for
 * a missing file, which is the epoch.
 */
fun File.getPretyTime(): String {
    val prettyTime = PrettyTime()
    return prettyTime.format(Date(lastModified()))
}

fun File.isArchive(): Boolean {
    return try {
        // getValue throws for a missing key, and the catch turns that into false. A file with no
        // extension looks up "." and gets false. The extension is lower-cased, so "ZIP" matches
        // ".zip".
        archiveMaps.getValue("." + extension.lowercase())
    } catch (e: Exception) {
        false
    }
}

/**
 * This uses the same lookup-or-false pattern as isArchive, against documentMaps.
 */
fun File.isDocument(): Boolean {
    return try {
        documentMaps.getValue("." + extension.lowercase())
    } catch (e: Exception) {
        false
    }
}

fun File.isAudio(): Boolean {
    return try {
        audioMaps.getValue("." + extension.lowercase())
    } catch (e: Exception) {
        false
    }
}

fun File.isVideo(): Boolean {
    return try {
        videoMaps.getValue("." + extension.lowercase())
    } catch (e: Exception) {
        false
    }
}

fun File.isPhoto(): Boolean {
    return try {
        imageMaps.getValue("." + extension.lowercase())
    } catch (e: Exception) {
        false
    }
}
