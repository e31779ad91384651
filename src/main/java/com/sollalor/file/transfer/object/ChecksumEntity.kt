/*
 * Data holder pairing a file path with its checksum text.
 */
package com.sollalor.file.transfer.`object`

data class ChecksumEntity constructor(val path: String, val checksum: String)
