/*
 * Enumerates six file categories: audio, image, video, document, archive and OTHER.
 */
package com.sollalor.file.transfer.`object`

enum class FileType {
    AUDIO,
    IMAGE,
    VIDEO,
    DOCUMENT,
    ARCHIVE,
    OTHER
}
