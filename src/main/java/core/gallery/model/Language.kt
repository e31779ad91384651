package core.gallery.model

/**
 * A language choice as the language screen stores it: its flag, its own name and its locale code.
 */
class Language(var flag: String,
               var native_name: String,
               var local: String)
