package core.gallery.model

/**
 * A note kept in a vault; file is the path of its vault file, by which it is found again.
 */
class Note(var title: String,
           var content: String,
           var dateCreate: Long,
           var dateModified: Long,
           var file: String)
