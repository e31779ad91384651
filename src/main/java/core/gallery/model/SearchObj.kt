package core.gallery.model

import core.gallery.utils.JSONConvertable
import java.util.Date

/**
 * A browser page: its icon (Base64 PNG, "" for the "more" tile), title, address and visit time.
 */
class SearchObj(var icon: String,
                var tile: String?,
                var url: String?,
                var creatAt: Date?) : JSONConvertable
