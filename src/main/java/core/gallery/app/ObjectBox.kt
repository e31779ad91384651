/*
 * Holds the process-wide ObjectBox store and its VaultFile and VaultDirectory boxes. init must run
 * once before any of them is read, because reading a lateinit property earlier throws.
 */
package core.gallery.app

import android.content.Context

import core.gallery.model.MyObjectBox
import core.gallery.model.VaultDirectory
import core.gallery.model.VaultFile

import io.objectbox.Box
import io.objectbox.BoxStore

object ObjectBox {
    lateinit var store: BoxStore
    lateinit var vaultFileBox: Box<VaultFile>
    lateinit var vaultDirectoryBox: Box<VaultDirectory>
    fun init(context: Context) {
        // The store keeps the application context, not the passed one, so no activity is held by
        // it.
        store = MyObjectBox.builder()
                .androidContext(context.applicationContext)
                .build()
        vaultFileBox = store.boxFor(VaultFile::class.java)
        vaultDirectoryBox = store.boxFor(VaultDirectory::class.java)
    }
}
