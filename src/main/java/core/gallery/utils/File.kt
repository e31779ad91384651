/*
 * Resolves content URIs from Intents and clip items to file system paths, and attaches vault data,
 * a display name, a selection flag and an original path to Files through shared maps keyed by
 * File. Any File with the same path reads and writes the same map entries. The file also formats a
 * file's age and size for display, deletes files through the MediaStore files table by absolute
 * path, and lists the video and image extensions.
 */
package core.gallery.utils

import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import core.gallery.model.VaultDirectory
import core.gallery.model.VaultFile

import java.io.File
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

import org.ocpsoft.prettytime.PrettyTime

import unnamed.RealPathUtilApp

/**
 * These maps attach extra state to a File. File equality compares paths, so two File objects with
 * the same path share one entry. They are concurrent maps, as vault loads fill them off the main
 * thread.
 */
val vaultFileMap: MutableMap<File, VaultFile> = ConcurrentHashMap()
val vaultNameMap: MutableMap<File, String> = ConcurrentHashMap()
val selectMap: MutableMap<File, Boolean> = ConcurrentHashMap()

val pathOriginalMap: MutableMap<File, String> = ConcurrentHashMap()


/**
 * Returns an empty string for a null Uri or when no path can be resolved, so callers should check
 * for empty rather than null.
 */
fun Uri?.getFilePath(context: Context): String {
    var path = ""
    if (this != null) {
        path = RealPathUtilApp.getRealPath(context, this) ?: ""
    }
    return path ?: ""
}

/**
 * Resolves the Intent's data Uri; a null Intent, or one without data, gives an empty string.
 */
fun Intent?.getFilePath(context: Context): String {
    var path = ""

    if (this != null) {
        val uri = data
        if (uri != null) {
            path = RealPathUtilApp.getRealPath(context, uri) ?: ""
        }

    }
    return path
}

/**
 * Only the item's Uri is used, so a clip item that holds only text gives an empty string.
 */
fun ClipData.Item?.getFilePath(context: Context): String {
    if (this != null) {
        val uri = this.uri
        if (uri != null) {
            val path = uri.getFilePath(context)
            if (path != null) return path
        }
    } else {
        return ""
    }
    return ""
}



/**
 * When no entry exists, the getter returns a new VaultFile without storing it. Changes made to
 * that default object are lost unless it is assigned back.
 */
var File.vaultFile: VaultFile
    set(value) {
        vaultFileMap[this] = value
    }
    get() {
        return vaultFileMap[this] ?: VaultFile()
    }
var File.vaultName: String
    set(value) {
        vaultNameMap[this] = value
    }
    get() {
        return vaultNameMap[this] ?: ""
    }

var File.isSelect: Boolean
    get() {
        return selectMap[this] ?: false
    }
    set(value) {
        selectMap[this] = value
    }

var File.pathOriginal: String
    get() {
        return pathOriginalMap[this] ?: ""
    }
    set(value) {
        pathOriginalMap[this] = value
    }

/**
 * PrettyTime formats the time relative to now, such as a change made a few minutes ago.
 */
val File.pretyTime: String
    get() {
        val prettyTime = PrettyTime()
        val date = Date(lastModified())
        return prettyTime.format(date)
    }


val VaultDirectory.pretyTime: String
    get() {
        val prettyTime = PrettyTime()
        val date = Date(lastModified)
        return prettyTime.format(date)
    }

/**
 * Picks the first unit whose next step the size stays below. For example, 1,572,864 bytes gives
 * 1572864 / 1048576 = 1.5, shown as "1.50 Mb", and 512 bytes gives "0.50 Kb". Sizes of 1024^4
 * bytes or more return an empty string. DecimalFormat follows the default locale, so the decimal
 * separator may be a comma.
 */
val File.stringSizeLengthFile: String
    get() {
        val df = DecimalFormat("0.00")
        val sizeKb = 1024.0f
        val sizeMb = sizeKb * sizeKb
        val sizeGb = sizeMb * sizeKb
        val sizeTerra = sizeGb * sizeKb
        val fileSize = this.length().toFloat()
        when {
            fileSize < sizeMb -> return df.format((fileSize / sizeKb).toDouble()) + " Kb"
            fileSize < sizeGb -> return df.format((fileSize / sizeMb).toDouble()) + " Mb"
            fileSize < sizeTerra -> return df.format((fileSize / sizeGb).toDouble()) + " Gb"
            else -> return ""
        }
    }


/**
 * Matches the MediaStore row whose DATA column equals the absolute path, and tries the same delete
 * once more if the file still exists. The result tells whether the file is gone from disk, not how
 * many rows were deleted.
 */
fun delete(context: Context, file: File): Boolean {
    val where = MediaStore.MediaColumns.DATA + "=?"
    val selectionArgs = arrayOf(file.absolutePath)
    val contentResolver: ContentResolver = context.contentResolver
    val filesUri = MediaStore.Files.getContentUri("external")

    contentResolver.delete(filesUri, where, selectionArgs)

    if (file.exists()) {

        contentResolver.delete(filesUri, where, selectionArgs)
    }

    return !file.exists()
}

/**
 * Entries are lower case and have no dot, so compare them against a lower-cased extension such as
 * File.extention.
 */
var video_extention: ArrayList<String> = arrayListOf(
    "mov",
    "mp4",
    "mpeg",
)
var image_extention: ArrayList<String> = arrayListOf(
    "jpg",
    "jpeg",
    "png",
    "heic"
)
