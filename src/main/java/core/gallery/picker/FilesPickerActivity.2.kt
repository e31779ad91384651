package core.gallery.picker

import android.content.Context
import android.os.Environment

import app.module.utils.elog

import core.gallery.activities.VaultActivity
import core.gallery.picker.FilesPickerActivity.DirFile
import core.gallery.utils.getFileTypeEnum

import java.io.File

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

// Returns the cached file list, or walks external storage once to fill it first.
fun Context.preloadAllFiles(callback: (List<File>) -> Unit) {
    elog("start preloadAllFiles")
    // A non-empty cache is reused without another walk, so files added later never appear in it.
    if (VaultActivity.allFiles.size > 0) MainScope().launch {
        VaultActivity.fileLoading = false
        elog("done preloadAllFiles")
        callback(VaultActivity.allFiles)
    } else GlobalScope.launch {
        VaultActivity.fileLoading = true
        // Runs off the main thread because walk() visits every directory under external storage,
        // and it lists the directories too, not just the files.
        VaultActivity.allFiles.addAll(Environment.getExternalStorageDirectory().walk().toMutableList())
        MainScope().launch {
            VaultActivity.fileLoading = false
            elog("done preloadAllFiles")
            callback(VaultActivity.allFiles)
        }
    }
}

// Groups the preloaded files of the configured types by parent directory.
fun Context.loadDirFile(callback: (List<DirFile>) -> Unit) {
    preloadAllFiles {
        GlobalScope.launch {
            elog("start find preloadAllFiles")
            val files = VaultActivity.allFiles.filter {
                FilesPickerActivity.configs.types.contains(it.getFileTypeEnum())
            }.toMutableList()
            elog("middle find preloadAllFiles")
            val dirMap = mutableMapOf<String, MutableList<File>>()
            files.forEach {
                try {
                    // The walk includes the storage root, whose parentFile is null; the exception
                    // this throws is caught below and that entry is skipped.
                    val key = it.parentFile.absolutePath
                    if (!dirMap.containsKey(key)) {
                        dirMap[key] = mutableListOf()
                    }
                    dirMap[key]!!.add(it)
                } catch (e: Exception) {
                }
            }
            VaultActivity.dirFiles.clear()
            VaultActivity.dirFiles.addAll(dirMap.map {
                DirFile(File(it.key).name, it.key, it.value)
            })
            if (VaultActivity.dirFiles.size > 1) {

                // Sorts by dateCode in descending order.
                VaultActivity.dirFiles.sortWith(Comparator { o1, o2 ->
                    kotlin.comparisons.compareValues(
                        o2.dateCode,
                        o1.dateCode
                    )
                })
            }
            elog("done find preloadAllFiles")
            // The callback always runs on the main thread.
            MainScope().launch {
                callback(VaultActivity.dirFiles)
            }
        }
    }
}
