package com.sollalor.file.transfer.activity

import android.content.Context
import android.content.Intent
import java.io.File

/**
 * The callback is stored before the activity starts, so FileSelectActivity can find it once it
 * opens.
 */
fun Context.openFilePicker( onFileSelected : FileSelectActivity.(List<File>,Long) -> Unit){
    FileSelectActivity.setOnFileSelected(onFileSelected)
    startActivity(Intent(this,FileSelectActivity::class.java))
}
