/*
 * Handles a newly added note by updating shared VaultObject and VaultActivity state, persisting
 * the notes as JSON, then refreshing.
 */
package core.gallery.activities

import com.google.gson.Gson
import core.gallery.model.Constant
import core.gallery.model.Note
import core.gallery.model.VaultObject
import core.gallery.utils.setData
import java.io.File

internal class NoteAddedHandler(
    private val vaultFileActivity: VaultFileActivity,
) : (File, Note) -> Unit {
    override fun invoke(file : File, note : Note) {
        VaultObject.listNotes.add(note)
        VaultObject.note = note
        // Serializes the full list, so the add above must come first.
        vaultFileActivity.setData(Constant.NOTE, Gson().toJsonTree(VaultObject.listNotes).toString())
        VaultActivity.noteFileView = file
        vaultFileActivity.onResume()
    }
}
