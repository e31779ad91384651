/*
 * Shared constants and process-wide state: database name and version, string keys, and global
 * LiveData holders for the selected contract, transfers and file-loading progress that any screen
 * or component can post to or observe. A helper derives how many fixed-width grid columns fit the
 * screen.
 */
package com.sollalor.file.transfer.utils

import androidx.lifecycle.MutableLiveData
import com.sollalor.file.transfer.databse.Contract
import com.sollalor.file.transfer.databse.Transfer
import android.content.Context

const val DATABASE_NAME = "files.db"
const val DATABASE_VERSION = 1

const val GlobalRouter = "https://storage.example/storage_host"
const val CONTRACT_ID = "CONTRACT_ID"
const val HostName = "HostName"
var contractSelected: Contract? = null
val contractLive = MutableLiveData<Contract>()
val transferLive = MutableLiveData<Transfer>()
val contractServiceLive = MutableLiveData<Contract>()
var fileLoading : MutableLiveData<FileLoading> = MutableLiveData()

fun calculateNoOfColumns(context: Context): Int {
    val displayMetrics = context.resources.displayMetrics
    val dpWidth = displayMetrics.widthPixels / displayMetrics.density
    val columnWidthDp = 120 // width of each grid item in dp
    // Example: 1080 px at density 2.625 is about 411 dp, and 411 / 120 truncates to 3 columns;
    // screens under 120 dp give 0.
    return (dpWidth / columnWidthDp).toInt()
}
