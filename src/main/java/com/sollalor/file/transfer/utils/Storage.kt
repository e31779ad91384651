/*
 * Keeps a text tag for each file in a shared in-memory map, opens a file in another app through a
 * FileProvider content URI, and converts byte counts to gigabytes.
 */
package com.sollalor.file.transfer.utils

import android.content.Context
import android.content.Intent

import androidx.core.content.FileProvider

import java.io.File

val desMap = mutableMapOf<File, String>()
var File.des: String
    get() = desMap[this] ?: ""
    set(value) {
        desMap[this] = value
    }

fun File.open_file(context: Context){
    try {
        val uri = FileProvider.getUriForFile(context,context.applicationContext.packageName+ ".provider",
            this)
        val mime = context.contentResolver.getType(uri)
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.setDataAndType(uri, mime)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }catch (e:Exception){

    }
}

fun bytesToGB(bytes: Long): Double {
    // Divides by 1024 three times, so 1,073,741,824 bytes gives 1.0.
    return bytes / 1024.0 / 1024.0 / 1024.0
}
