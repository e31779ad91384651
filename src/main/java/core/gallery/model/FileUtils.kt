/*
 * Sorts files into categories by extension. The extension is lowercased and looked up in the
 * category arrays below in a fixed order, and the first array that contains it decides the
 * category. getFileTypeEnum drives isFileOfApp and both icon pickers. getFileType returns the same
 * category as its enum-name string, so the two lookups must keep the same array order.
 */
package core.gallery.model

import com.sollalor.calculator.vault.R

import java.io.File
import java.util.Locale

/**
 * Entries are compared with File.extension, the text after the last dot, after lowercasing, so
 * they must be lowercase suffixes. They are top-level vars, so replacing one changes every
 * classifier below.
 */
var archive = arrayOf("7z", "a", "apk", "ar", "bz2", "cab", "cpio", "deb", "dmg", "egg", "gz", "iso", "jar", "lha", "mar", "pea", "rar", "rpm", "s7z",
        "shar", "tar", "tbz2", "tgz", "tlz", "war", "whl", "xpi", "zip", "zipx", "xz", "pak")
var audio = arrayOf("aac", "aiff", "ape", "au", "flac", "gsm", "it", "m3u", "m4a", "mid", "mod", "mp3", "mpa", "pls", "ra", "s3m", "sid", "wav", "wma", "xm")
var book = arrayOf("mobi", "epub", "azw1", "azw3", "azw4", "azw6", "pdf", "azw", "cbr", "cbz")
var code = arrayOf("1.ada", "2.ada", "ada", "adb", "ads", "asm", "bas", "bash", "bat", "c", "c++", "cbl", "cc", "class", "clj", "cob", "cpp", "cs", "csh", "cxx", "d", "diff", "e",
        "el", "f", "f77", "f90", "fish", "for", "fth", "ftn", "go", "groovy", "h", "hh", "hpp", "hs", "html", "htm", "hxx", "java", "js", "jsx", "jsp", "ksh", "kt", "lhs", "lisp", "lua", "m", "m4", "nim",
        "patch", "php", "pl", "po", "pp", "py", "r", "rb", "rs", "s", "scala", "sh", "swg", "swift", "v", "vb", "vcxproj", "xcodeproj", "xml", "zsh")
/**
 * The shell and batch suffixes here are also in code, which is checked first, so only exe, msi,
 * bin, command and crx resolve to exec.
 */
var exec = arrayOf("exe", "msi", "bin", "command", "sh", "bat", "crx", "bash", "csh", "fish", "ksh", "zsh")
var font = arrayOf("eot", "otf", "ttf", "woff", "woff2")
/**
 * yuv is also in video, but image is checked first, so yuv files count as image.
 */
var image = arrayOf("3dm", "3ds", "max", "bmp", "dds", "gif", "jpg", "jpeg", "heic", "png", "psd", "xcf", "tga", "thm", "tif", "tiff", "yuv", "ai", "eps", "ps", "svg", "dwg", "dxf", "gpx", "kml", "kmz", "webp")
var sheet = arrayOf("ods", "xls", "xlsx", "csv", "ics", "vcf")
var slide = arrayOf("ppt", "pptx", "odp")
var text = arrayOf("doc", "docx", "ebook", "log", "json", "md", "msg", "odt", "org", "pages", "rtf", "rst", "tex", "txt", "wpd", "wps")
var video = arrayOf("3g2", "3gp", "aaf", "asf", "avchd", "avi", "drc", "flv", "m2v", "m4p", "m4v", "mkv", "mng", "mov", "mp2", "mp4", "mpe", "mpeg", "mpg", "mpv", "mxf", "nsv", "ogg", "ogv", "ogm", "qt",
        "rm", "rmvb", "roq", "srt", "svi", "vob", "webm", "wmv", "yuv")
/**
 * html, htm, js, jsx and php resolve to code; only css, less, scss, chm and wasm reach web.
 */
var web = arrayOf("html", "htm", "css", "js", "jsx", "less", "scss", "chm", "wasm", "php")
var note = arrayOf("notes")
var contact = arrayOf("contacts")
var bookmark = arrayOf("bookmarks")

/**
 * Returns true for ten categories; exec, font, note, contact, bookmark and unknow give false. For
 * example, "IMG.PNG" gives "png", then image, then true. A name with no dot has extension "",
 * which becomes unknow and gives false.
 */
fun isFileOfApp(it: File): Boolean {
    return when (getFileTypeEnum(it.extension)) {
        FileType.book,
        FileType.code,
        FileType.sheet,
        FileType.slide,
        FileType.text,
        FileType.web,
        FileType.audio,
        FileType.video,
        FileType.image,
        FileType.archive,
        -> {
            true
        }
        else -> false
    }

}

/**
 * Returns the matching FileType name as text, or "unknow" for an unmatched or empty extension.
 */
fun getFileType(ext_file: String): String {
    // Locale.ROOT keeps case folding independent of the device language.
    val lower = ext_file.toLowerCase(Locale.ROOT)
    if (archive.contains(lower)) return "archive"
    if (audio.contains(lower)) return "audio"
    if (book.contains(lower)) return "book"
    if (code.contains(lower)) return "code"
    if (exec.contains(lower)) return "exec"
    if (font.contains(lower)) return "font"
    if (image.contains(lower)) return "image"
    if (sheet.contains(lower)) return "sheet"
    if (slide.contains(lower)) return "slide"
    if (text.contains(lower)) return "text"
    if (video.contains(lower)) return "video"
    if (web.contains(lower)) return "web"
    if (note.contains(lower)) return "note"
    if (contact.contains(lower)) return "contact"
    if (bookmark.contains(lower)) return "bookmark"
    return "unknow"
}

/**
 * Scans the fifteen arrays in order and the first hit wins, so "sh" gives code, not exec.
 */
fun getFileTypeEnum(ext_file: String): FileType {
    val lower = ext_file.toLowerCase(Locale.ROOT)
    if (archive.contains(lower)) return FileType.archive
    if (audio.contains(lower)) return FileType.audio
    if (book.contains(lower)) return FileType.book
    if (code.contains(lower)) return FileType.code
    if (exec.contains(lower)) return FileType.exec
    if (font.contains(lower)) return FileType.font
    if (image.contains(lower)) return FileType.image
    if (sheet.contains(lower)) return FileType.sheet
    if (slide.contains(lower)) return FileType.slide
    if (text.contains(lower)) return FileType.text
    if (video.contains(lower)) return FileType.video
    if (web.contains(lower)) return FileType.web
    if (note.contains(lower)) return FileType.note
    if (contact.contains(lower)) return FileType.contact
    if (bookmark.contains(lower)) return FileType.bookmark
    return FileType.unknow
}

/**
 * List icon. image, video, exec, font and unknow fall through to ic_unknow, and bookmark shares
 * ic_web with web.
 */
fun File.getIconFile(): Int {
    return when (getFileTypeEnum(extension)) {
        FileType.book -> R.drawable.ic_pdf
        FileType.code -> R.drawable.ic_code
        FileType.sheet -> R.drawable.ic_sheet
        FileType.slide -> R.drawable.ic_slide
        FileType.text -> R.drawable.ic_text
        FileType.web -> R.drawable.ic_web
        FileType.audio -> R.drawable.ic_audio
        FileType.archive -> R.drawable.ic_archive
        FileType.note -> R.drawable.ic_note
        FileType.bookmark -> R.drawable.ic_web
        FileType.contact -> R.drawable.ic_contact
        else -> R.drawable.ic_unknow
    }
}

/**
 * Grid counterpart of getIconFile with the same fallback; code and bookmark share ic_web_grid with
 * web.
 */
fun File.getIconFileGrid(): Int {
    return when (getFileTypeEnum(extension)) {
        FileType.book -> R.drawable.ic_pdf_grid
        FileType.code -> R.drawable.ic_web_grid
        FileType.sheet -> R.drawable.ic_excel_grid
        FileType.slide -> R.drawable.ic_powpoint_grid
        FileType.text -> R.drawable.ic_word_grid
        FileType.web -> R.drawable.ic_web_grid
        FileType.audio -> R.drawable.ic_audio_grid
        FileType.archive -> R.drawable.ic_archive
        FileType.note -> R.drawable.ic_note_grid
        FileType.bookmark -> R.drawable.ic_web_grid
        FileType.contact -> R.drawable.ic_contact_grid
        else -> R.drawable.ic_unknow
    }
}
