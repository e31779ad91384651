/*
 * Holds the generic type ArrayList<Contact> so Gson can deserialize a stored contact list.
 */
package core.gallery.fragment

import com.google.gson.reflect.TypeToken
import core.gallery.model.Contact

class ContactListTypeToken : TypeToken<ArrayList<Contact>>() {
}
