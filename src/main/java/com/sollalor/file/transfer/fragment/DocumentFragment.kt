package com.sollalor.file.transfer.fragment

import com.sollalor.file.transfer.`object`.FileType

/**
 * Document variant of ListFragment; it differs only in the fileType it supplies.
 */
class DocumentFragment : ListFragment() {
    override val fileType = FileType.DOCUMENT
}
