package core.gallery.utils

import java.net.URI

fun getDomainName(url: String): String {
    val uri = URI(url)
    val domain = uri.host
    return domain.removePrefix("www.")
}
