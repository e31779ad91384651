package core.gallery.activities

import core.gallery.utils.vaultName

import java.io.File
import java.util.Comparator

import kotlin.comparisons.compareValues

class VaultNameAscComparator : Comparator<File> {
    override fun compare(o1: File, o2: File): Int {
        // Ascending by vaultName. compareValues sorts a null name before any non-null one.
        return compareValues(o1.vaultName, o2.vaultName)
    }
}
