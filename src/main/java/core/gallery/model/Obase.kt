package core.gallery.model

import core.gallery.utils.JSONConvertable

/**
 * Base of the records kept as JSON in the "AAAA" preferences (bookmarks, contacts).
 */
open class Obase : JSONConvertable
