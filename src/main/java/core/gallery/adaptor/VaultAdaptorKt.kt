@file:JvmName("VaultAdaptorKt")

package core.gallery.adaptor

import android.content.Context

import com.sollalor.calculator.vault.R

import java.util.Random

/**
 * The index is drawn from 0 until size - 1, so 5 colours give indexes 0 to 3. The array needs at
 * least two entries, because nextInt throws for a bound of 0.
 */
fun Context.RandomColor(): Int {
    return resources.getIntArray(R.array.vault_colors)[Random().nextInt(resources.getIntArray(R.array.vault_colors).size - 1)]
}
