/*
 * Contact record with a name, a mutable phone list, creation time and file string.
 */
package core.gallery.model

class Contact(var name: String,
              var phoneNumbers: MutableList<String>,
              var dateCreate: Long,
              var file: String) : Obase()
