/*
 * Orders files by modification time, oldest first, using File.lastModified().
 */
package core.gallery.activities

import java.io.File

class LastModifiedComparator : Comparator<File> {
    override fun compare(o1: File, o2: File): Int {
        return compareValues(o1.lastModified(), o2.lastModified())
    }
}
