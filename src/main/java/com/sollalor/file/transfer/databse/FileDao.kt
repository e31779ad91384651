/*
 * Room access to FileEntity rows. Writes and the clear call are suspending, lookups by path and by
 * extension block, and the name search returns LiveData so observers get new results whenever the
 * table changes.
 */
package com.sollalor.file.transfer.databse

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.sollalor.file.transfer.`object`.FileEntity

@Dao
interface FileDao {
    @Insert
    suspend fun insertFile(file:FileEntity)

    @Insert
    suspend fun insertFiles(files:List<FileEntity>)

    @Update
    suspend fun updateFile(file:FileEntity)

    @Delete
    suspend fun deleteFile(file:FileEntity)

    @Query("SELECT * FROM FileEntity")
    fun getAllFiles(): List<FileEntity>

    @Query("SELECT * FROM FileEntity WHERE file_path = :path")
    fun findFileByPath(path: String): List<FileEntity>

    /**
     * searchName goes to LIKE unchanged, so callers add any wildcards themselves, as in
     * "%report%".
     */
    @Query("SELECT * FROM FileEntity WHERE file_name LIKE :searchName")
    fun findFilesByName(searchName: String): LiveData<List<FileEntity>>

    @Query("SELECT * FROM FileEntity WHERE file_extension = :type")
    fun findFilesByType(type: String): List<FileEntity>

    @Query("DELETE FROM FileEntity")
    suspend fun deleteAll()
}
