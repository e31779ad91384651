package core.gallery.model

/**
 * What the screens share while the app runs: the notes, contacts and bookmarks read at start, the
 * note, contact or page being handed from one screen to the next, and the chosen language.
 */
object VaultObject {
    var listNotes: ArrayList<Note> = ArrayList()
    var listContact: ArrayList<Contact> = ArrayList()
    var listBookmark: ArrayList<Bookmart> = ArrayList()
    var listAddBookmark: MutableList<SearchObj> = ArrayList()
    var note: Note = Note("", "", 0L, 0L, "")
    var contact: Contact = Contact("", mutableListOf(), 0L, "")
    var searchObj: SearchObj = SearchObj("", null, null, null)
    var language: Language = Language("", "", "")
}
