package com.sollalor.file.transfer.fragment

import com.sollalor.file.transfer.`object`.FileType

/**
 * Archive variant of ListFragment; it differs only in the fileType it supplies.
 */
class ArchiveFragment : ListFragment() {
    override val fileType = FileType.ARCHIVE
}
