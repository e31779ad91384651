/*
 * Fixes the file type of a GridFragment subclass to FileType.IMAGE.
 */
package com.sollalor.file.transfer.fragment

import com.sollalor.file.transfer.`object`.FileType

class PhotoFragment : GridFragment() {
    override val fileType = FileType.IMAGE
}
