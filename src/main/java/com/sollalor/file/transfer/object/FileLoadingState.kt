/*
 * Defines two loading states for a file, Loading and then Done.
 */
package com.sollalor.file.transfer.`object`

enum class FileLoadingState {
    Loading,
    Done
}
