/*
 * Reads a file fully to build a ChecksumEntity from its absolute path and SHA-256 hex digest; I/O
 * errors reach the caller.
 */
@file:JvmName("ChecksumEntityKt")

package com.sollalor.file.transfer.`object`

import java.io.File
import java.io.IOException
import java.security.NoSuchAlgorithmException

@Throws(IOException::class, NoSuchAlgorithmException::class)
fun File.createChecksumEntity(): ChecksumEntity =
    ChecksumEntity(absolutePath, getFileChecksum())
