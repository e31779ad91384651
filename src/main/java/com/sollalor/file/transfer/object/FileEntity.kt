/*
 * Models indexed files as Room rows and provides the File helpers that fill them. getAllFiles
 * walks a directory on a background coroutine, turns each regular file into a FileEntity through
 * createFileEntity, and hands the growing list to a callback on the main thread. getIcon maps the
 * same extension-based type to a drawable, and toFile goes back from a row to a File by its stored
 * path.
 */
package com.sollalor.file.transfer.`object`

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.sollalor.file.selector.R
import com.sollalor.file.transfer.utils.getVerifyString
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.ocpsoft.prettytime.PrettyTime
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import java.util.Date
import java.util.Locale
import kotlin.math.ln
import kotlin.math.pow

/**
 * Room table row; id is assigned on insert, so new instances keep 0 until they are stored.
 */
@Entity
data class FileEntity(
    @ColumnInfo(name = "file_path") val path: String,
    @ColumnInfo(name = "file_name") val name: String,
    val size: Long,
    val sizeName: String,
    val creationDate: Long,
    val modificationDate: Long,
    val checksum: String,
    @ColumnInfo(name = "file_extension") val fileType: String
) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    /**
     * Screen-only selection flag, kept out of the table by Ignore and out of equals because it is
     * declared outside the constructor.
     */
    @Ignore
    var isSelected: Boolean = false
}

fun getAllFiles(
    directory: File,
    callback: (flag: FileLoadingState, files: MutableList<FileEntity>) -> Unit
) {
    GlobalScope.launch {
        var allFiles = mutableListOf<FileEntity>()

        // walkTopDown also yields directories, including the root, so only regular files become
        // entities.
        directory.walkTopDown().filter { it.isFile }.forEach { file ->
            val fileEntity = file.createFileEntity()
            allFiles.add(fileEntity)

            // Report progress on the main thread every 24 files
            if (allFiles.size % 24 == 0) {
                // Every callback receives the same list object that the walk keeps appending to,
                // so with 50 files Loading fires at 24 and 48 and may already see later entries.
                MainScope().launch {
                    callback(FileLoadingState.Loading, allFiles)
                }
            }
        }

        // Sent once after the walk, even when no file matched.
        MainScope().launch {
            callback(FileLoadingState.Done, allFiles)
        }
    }

}

fun File.getFileType(): FileType {
    // Text after the last dot, lowercased; a name with no dot gives an empty extension and falls
    // to OTHER, while archive.tar.gz gives gz.
    val extension = this.extension.lowercase(Locale.getDefault())

    return when (extension) {
        in listOf(
            "mp3",
            "wav",
            "m4a",
            "flac",
            "ogg",
            "aac",
            "mid",
            "midi",
            "wma",
            "amr",
            "aiff",
            "au"
        ) -> {
            FileType.AUDIO
        }

        in listOf(
            "jpg",
            "jpeg",
            "png",
            "gif",
            "bmp",
            "svg",
            "tiff",
            "psd",
            "webp",
            "ico",
            "heic"
        ) -> {
            FileType.IMAGE
        }

        in listOf(
            "mp4",
            "avi",
            "mov",
            "mkv",
            "flv",
            "wmv",
            "m4v",
            "mpg",
            "mpeg",
            "3gp",
            "vob",
            "swf"
        ) -> {
            FileType.VIDEO
        }

        in listOf(
            "txt",
            "pdf",
            "doc",
            "docx",
            "ppt",
            "pptx",
            "xls",
            "xlsx",
            "html",
            "htm",
            "odt",
            "ods",
            "odp",
            "md",
            "md",
            "epub",
            "prc",
            "mobi",
            "md",
            "md",
            "rtf",
            "xml",
            "json"
        ) -> {
            FileType.DOCUMENT
        }

        in listOf(
            "zip",
            "rar",
            "7z",
            "tar",
            "gz",
            "bz2",
            "arj",
            "iso",
            "xz",
            "z",
            "lz",
            "dmg"
        ) -> {
            FileType.ARCHIVE
        }

        else -> FileType.OTHER
    }
}

/**
 * Relative phrase measured from now; a missing file reports lastModified 0, which is the epoch.
 */
fun File.formatLastModifiedDate(): String {
    val milliseconds = this.lastModified()
    val date = Date(milliseconds)
    val prettyTime = PrettyTime()
    return prettyTime.format(date)
}

/**
 * Example: 1500 with si gives exp 1 and prefix k, so 1.5 kB; 1536 in binary gives 1.5 KiB; values
 * under the unit are printed as whole bytes.
 */
fun sizeName(bytes: Long, si: Boolean = true): String {
    val unit = if (si) 1000 else 1024
    if (bytes < unit) return "$bytes B"
    // exp is the whole power of unit at or below bytes, at most 6 for a Long, matching the six
    // prefix letters.
    val exp = (ln(bytes.toDouble()) / ln(unit.toDouble())).toInt()
    val pre = (if (si) "kMGTPE" else "KMGTPE")[exp - 1] + if (si) "" else "i"
    return String.format("%.1f %sB", bytes / unit.toDouble().pow(exp), pre)
}

fun File.sizeName(si: Boolean = true): String {
    val bytes = this.length()
    val unit = if (si) 1000 else 1024
    if (bytes < unit) return "$bytes B"
    val exp = (ln(bytes.toDouble()) / ln(unit.toDouble())).toInt()
    val pre = (if (si) "kMGTPE" else "KMGTPE")[exp - 1] + if (si) "" else "i"
    return String.format("%.1f %sB", bytes / unit.toDouble().pow(exp), pre)
}

fun File.getIcon(): Int {
    // Directories are tested first so a folder whose name has a dot never gets a file icon; OTHER
    // shares the document icon.
    return if (isDirectory) R.drawable.ic_folder else {
        when (getFileType()) {
            FileType.AUDIO -> R.drawable.ic_audio_file
            FileType.IMAGE -> R.drawable.ic_image_file
            FileType.VIDEO -> R.drawable.ic_viideo_file
            FileType.DOCUMENT -> R.drawable.ic_document_file
            FileType.ARCHIVE -> R.drawable.ic_zip_file
            FileType.OTHER -> R.drawable.ic_document_file
        }
    }
}

fun File.getFileChecksum(): String {
    val digest = MessageDigest.getInstance("SHA-256")
    FileInputStream(this).use { fis ->
        val byteArray = ByteArray(1024)
        var bytesCount = 0

        // Only the bytesCount bytes just read are hashed, so the short final chunk adds no stale
        // data.
        while (fis.read(byteArray).also { bytesCount = it } != -1) {
            digest.update(byteArray, 0, bytesCount)
        }
    }

    val bytes = digest.digest()
    // Two lowercase hex digits per byte turn the 32-byte SHA-256 digest into 64 characters.
    return bytes.joinToString("") { "%02x".format(it) }
}

fun File.createFileEntity(): FileEntity {
    return FileEntity(
        path = absolutePath,
        name = name,
        size = length(),
        sizeName = sizeName(true),
        creationDate = lastModified(),
        modificationDate = lastModified(),
        checksum = getVerifyString(),
        fileType = getFileType().name
    )
}

fun FileEntity.toFile(): File {
    // Only the path is used; the file may no longer exist there.
    return File(path)
}
