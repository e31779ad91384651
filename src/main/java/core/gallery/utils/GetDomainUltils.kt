package core.gallery.utils

import java.net.URI

fun getDomainName(url: String): String {
    val uri = URI(url)
    // A URL without a scheme, such as a bare domain, has no host and is its own domain.
    val domain = uri.host ?: url
    return domain.removePrefix("www.")
}
