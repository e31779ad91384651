/*
 * Categories that getFileTypeEnum assigns to extensions; unknow is the fallback.
 */
package core.gallery.model

enum class FileType {
    archive,
    audio,
    book,
    code,
    exec,
    font,
    image,
    sheet,
    slide,
    text,
    video,
    web,
    unknow,
    note,
    contact,
    bookmark
}
