/*
 * Mutable pair of a loading state and its file list, carried by fileLoading.
 */
package com.sollalor.file.transfer.utils

import com.sollalor.file.transfer.`object`.FileLoadingState
import java.io.File

data class FileLoading(
    var state: FileLoadingState,
    var files: List<File>
)
