/*
 * Lists named transfer states. The Room entities keep their status as plain text, not as this
 * type.
 */
package com.sollalor.file.transfer.databse

enum class TransferStatus {
    Pending, Accept, Transferring, Update, Pause, Complete, Cancel
}
