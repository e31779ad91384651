/*
 * Bookmark record with title, url, creation time and file string, built on Obase.
 */
package core.gallery.model

class Bookmart(var title: String,
               var url: String,
               var dateCreate: Long,
               var file: String) : Obase()
