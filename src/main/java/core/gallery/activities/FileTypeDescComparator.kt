/*
 * Orders files by the name string of their fileTypeEnum in reverse string order, not by enum
 * position.
 */
package core.gallery.activities

import core.gallery.utils.fileTypeEnum

import java.io.File
import java.util.Comparator

import kotlin.comparisons.compareValues

class FileTypeDescComparator : Comparator<File> {
    override fun compare(o1: File, o2: File): Int {
        return compareValues(o2.fileTypeEnum.name, o1.fileTypeEnum.name)
    }
}
