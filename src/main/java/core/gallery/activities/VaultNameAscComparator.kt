package core.gallery.activities

import core.gallery.utils.getVaultName

import java.io.File
import java.util.Comparator

import kotlin.comparisons.compareValues

class VaultNameAscComparator<T> : Comparator<File> {
    override fun compare(o1: File, o2: File): Int {
        // Ascending by getVaultName. compareValues sorts a null name before any non-null one.
        return compareValues(getVaultName(o1), getVaultName(o2))
    }
}
