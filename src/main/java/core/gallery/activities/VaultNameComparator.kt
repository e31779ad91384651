/*
 * Orders files by the natural ordering of their vaultName values.
 */
package core.gallery.activities

import core.gallery.utils.vaultName
import java.io.File

class VaultNameComparator : Comparator<File> {
    override fun compare(o1: File, o2: File): Int {
        return compareValues(o1.vaultName, o2.vaultName)
    }
}
