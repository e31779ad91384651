/*
 * Orders files by File.length() descending, largest first; files that report 0, such as missing
 * ones, come last.
 */
package core.gallery.activities

import java.io.File
import java.util.Comparator

import kotlin.comparisons.compareValues

class FileSizeDescComparator : Comparator<File> {
    override fun compare(o1: File, o2: File): Int {
        return compareValues(o2.length(), o1.length())
    }
}
