package core.gallery.model

/** Tag of the vault's log lines. */
const val TAG = "Vault"

object Constant {
    // key
    val NOTE = "NOTE"
    val CONTACT = "CONTACT"
    val LISTBOOKMART = "LISTBOOKMART"
    val LIST = "LIST" // type layout
    val GRID = "GRID" // type layout

    // key mode
    val VIEWMODE = "VIEWMODE"
    // browser engines
    val Google = "Google"
    val Bing = "Bing"
    val Safari = "Safari"
    val Firefox = "Firefox"
    val Brave = "Brave"
    // browser
    val HISTORY = "HISTORI"
    val BOOKMARK = "BOOKMARK"
    val LINKSEARCH = "LINKSEARCH"
    val SEARCH = "SEARCH"
    val CLEAR = "CLEAR"
}
