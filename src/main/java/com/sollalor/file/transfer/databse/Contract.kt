/*
 * Room row for one transfer session between two peers, keyed by contractId. It holds each end's
 * address, port and name, a status string, and totals for file counts and bytes.
 */
package com.sollalor.file.transfer.databse

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "contract")
data class Contract(
    @PrimaryKey
    val contractId: Long,
    val fromIp:String,
    val toIp:String,
    val fromName:String,
    val toName:String,
    var fromPort:Int,
    var toPort: Int,
    val time:Long,
    var status: String,
    val fileTransfer:Long,
    var fileTransferred:Long,
    val fileTransferSize: Long,
    val fileTransferredSize: Long
)
