package com.sollalor.file.transfer.fragment

import com.sollalor.file.transfer.`object`.FileType

/**
 * Audio variant of ListFragment; it differs only in the fileType it supplies.
 */
class AudioFragment : ListFragment() {
    override val fileType = FileType.AUDIO
}
