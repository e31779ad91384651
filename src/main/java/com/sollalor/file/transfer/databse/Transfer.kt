/*
 * Room row for one file within a contract, tied to it only by the contractId value. It also holds
 * the file's path, size, checksum text and status.
 */
package com.sollalor.file.transfer.databse

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "transfer")
data class Transfer(
    @PrimaryKey
    val transferId: Long = 0L,
    val contractId: Long,
    val filePath:String,
    val fileSize:Long,
    val fileSum:String,
    var status: String,
    val time: Long
)
