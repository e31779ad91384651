/*
 * Lets an implementing class turn itself into JSON using Gson's default reflection-based settings.
 */
package core.gallery.utils

import com.google.gson.Gson

interface JSONConvertable {
    fun toJSON(): String = Gson().toJson(this)}
