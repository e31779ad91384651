/*
 * Room access to the transfer table, with lookup and deletion by contract alongside the usual
 * suspending insert, update, delete and clear.
 */
package com.sollalor.file.transfer.databse

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface TransferDao {
    @Insert
    suspend fun insertTransfer(transfer:Transfer)

    @Insert
    suspend fun insertTransfers(transfers:List<Transfer>)

    @Update
    suspend fun updateTransfer(transfer:Transfer)

    @Delete
    suspend fun deleteTransfer(transfer:Transfer)

    @Query("SELECT * FROM transfer")
    fun getAllTransfers(): List<Transfer>

    @Query("SELECT * FROM transfer WHERE contractId = :id")
    fun findTransferByContractId(id: Long): List<Transfer>

    @Query("SELECT * FROM transfer WHERE transferId = :id")
    fun findTransferById(id: Long): Transfer

    /**
     * This delete is not suspending, so it blocks and must be called off the main thread.
     */
    @Query("DELETE FROM transfer WHERE contractId = :id")
    fun deleteTransferByContractId(id: Long)

    @Query("DELETE FROM transfer")
    suspend fun deleteAll()
}
