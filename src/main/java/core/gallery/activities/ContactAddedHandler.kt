/*
 * Handles a newly added contact by updating shared VaultObject state, persisting the contact list
 * as JSON, then refreshing the activity.
 */
package core.gallery.activities

import com.google.gson.Gson
import core.gallery.model.Constant
import core.gallery.model.Contact
import core.gallery.model.VaultObject
import core.gallery.utils.setData
import java.io.File

internal class ContactAddedHandler(
    private val vaultFileActivity: VaultFileActivity,
) : (File, Contact) -> Unit {
    override fun invoke(file: File, contact: Contact) {
        VaultObject.listContact.add(contact)
        VaultObject.contact = contact
        // Serializes the full list, so the add above must come first.
        vaultFileActivity.setData(
            Constant.CONTACT,
            Gson().toJsonTree(VaultObject.listContact).toString()
        )
        vaultFileActivity.onResume()
    }
}
