/*
 * Room access to the contract table. Writes and the clear call are suspending, while the reads
 * block and must run off the main thread.
 */
package com.sollalor.file.transfer.databse

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface ContractDao {
    /**
     * Uses Room's default ABORT conflict strategy, so inserting an existing contractId throws.
     */
    @Insert
    suspend fun insertContract(contract:Contract)

    @Insert
    suspend fun insertContracts(contracts:List<Contract>)

    @Update
    suspend fun updateContract(contract:Contract)

    @Delete
    suspend fun deleteContract(contract:Contract)

    @Query("SELECT * FROM contract")
    fun getAllContracts(): List<Contract>

    @Query("SELECT * FROM contract WHERE contractId = :id")
    fun findContractById(id: Long): Contract

    @Query("DELETE FROM contract")
    suspend fun deleteAll()
}
