@file:JvmName("VaultAdaptorKt")

package core.gallery.adaptor

import android.content.Context

import com.sollalor.calculator.vault.R

import java.util.Random

/**
 * The index is drawn from 0 until size, so every colour of the array can be picked.
 */
fun Context.RandomColor(): Int {
    return resources.getIntArray(R.array.vault_colors)[Random().nextInt(resources.getIntArray(R.array.vault_colors).size)]
}
