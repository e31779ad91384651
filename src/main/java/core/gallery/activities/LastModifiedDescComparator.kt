/*
 * Orders files newest first by lastModified(); files that report 0, such as missing ones, come
 * last.
 */
package core.gallery.activities

import java.io.File
import java.util.Comparator

import kotlin.comparisons.compareValues

class LastModifiedDescComparator : Comparator<File> {
    override fun compare(o1: File, o2: File): Int {
        return compareValues(o2.lastModified(), o1.lastModified())
    }
}
