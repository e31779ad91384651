/*
 * Orders files by vaultName with the same logic as VaultNameComparator.
 */
package core.gallery.activities

import core.gallery.utils.vaultName
import java.io.File

class VaultNameComparator2 : Comparator<File> {
    override fun compare(o1: File, o2: File): Int {
        return compareValues(o1.vaultName, o2.vaultName)
    }
}
