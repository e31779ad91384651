/*
 * Declares a private array of two tab-title string resource ids.
 */
@file:JvmName("GalleryPagerAdapterKt")

package core.gallery.adaptor

import com.sollalor.calculator.vault.R

private val TAB_TITLES = arrayOf(
        R.string.tab_text_1,
        R.string.tab_text_2
)
