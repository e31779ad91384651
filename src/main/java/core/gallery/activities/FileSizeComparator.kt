/*
 * Orders files by size in bytes, smallest first, via File.length().
 */
package core.gallery.activities

import java.io.File

class FileSizeComparator : Comparator<File> {
    override fun compare(o1: File, o2: File): Int {
        return compareValues(o1.length(), o2.length())
    }
}
