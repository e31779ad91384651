/*
 * Fixes the file type of a GridFragment subclass to FileType.VIDEO.
 */
package com.sollalor.file.transfer.fragment

import com.sollalor.file.transfer.`object`.FileType

class VideoFragment : GridFragment() {
    override val fileType = FileType.VIDEO
}
