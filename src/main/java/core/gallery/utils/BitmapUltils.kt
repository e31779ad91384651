package core.gallery.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import java.io.ByteArrayOutputStream

/**
 * PNG is lossless, so the quality argument of 100 has no effect and the round trip keeps every
 * pixel.
 */
fun encodeTobase64(image: Bitmap): String {
    val baos = ByteArrayOutputStream()
    image.compress(Bitmap.CompressFormat.PNG, 100, baos)

    val bytes = baos.toByteArray()
    return Base64.encodeToString(bytes, Base64.DEFAULT)
}

fun decodeBase64(input: String?): Bitmap? {
    // Base64.DEFAULT accepts the line breaks that encodeToString inserts.
    // decodeByteArray returns null when the bytes are not an image.
    val decodedBytes = Base64.decode(input, Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
}
