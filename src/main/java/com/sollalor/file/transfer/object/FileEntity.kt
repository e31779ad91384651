package com.sollalor.file.transfer.`object`

data class FileEntity(
    val path: String,
    val name: String,
    val size: Long,
    val sizeName: String,
    val creationDate: Long,
    val modificationDate: Long,
    val checksum: String,
    val fileType: String
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var isSelected: Boolean = false
}
