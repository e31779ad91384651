/*
 * Gives Files display-ready properties: a lower-cased extension, a readable size and date from
 * FileInfor, and a FileType worked out from the raw extension.
 */
package core.gallery.utils

import core.gallery.model.FileType
import core.gallery.model.VaultFile.FileInfor
import core.gallery.model.getFileTypeEnum

import java.io.File

val File.extention: String get() = extension.lowercase()

val File.sizeName: String get() = FileInfor.readableFileSize(length())

val File.fileTypeEnum: FileType get() = getFileTypeEnum(extension)

val File.dateModifiedName: String get() = FileInfor.convertLongToTime(lastModified())
