/*
 * Orders files by the name string of their type enum, not its ordinal.
 */
package core.gallery.activities

import core.gallery.utils.fileTypeEnum
import java.io.File

class FileTypeComparator : Comparator<File> {
    override fun compare(o1: File, o2: File): Int {
        return compareValues(o1.fileTypeEnum.name, o2.fileTypeEnum.name)
    }
}
