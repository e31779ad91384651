/*
 * Uses only the byte length as the verify string: 2048 bytes gives "2048".
 */
package com.sollalor.file.transfer.utils

import java.io.File

fun File.getVerifyString() : String {
    return this.length().toString()
}
