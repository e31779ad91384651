/*
 * Orders files by vaultName in reverse string order, the opposite of VaultNameAscComparator, so a
 * null name comes last.
 */
package core.gallery.activities

import core.gallery.utils.vaultName

import java.io.File
import java.util.Comparator

import kotlin.comparisons.compareValues

class VaultNameDescComparator : Comparator<File> {
    override fun compare(o1: File, o2: File): Int {
        return compareValues(o2.vaultName, o1.vaultName)
    }
}
