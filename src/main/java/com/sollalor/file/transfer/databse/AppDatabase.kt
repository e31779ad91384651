/*
 * Room database holding the file, transfer and contract tables. It exposes one DAO per table and
 * hands out a single process-wide instance.
 */
package com.sollalor.file.transfer.databse

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.sollalor.file.transfer.`object`.FileEntity

@Database(entities = [FileEntity::class, Transfer::class, Contract::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun fileEntryDao(): FileDao

    abstract fun transferDao(): TransferDao

    abstract fun contractDao(): ContractDao


    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            // if the INSTANCE is not null, then return it,
            // if it is, then create the database
            return INSTANCE ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // building two databases. The application context keeps the singleton from holding
                // an activity.
                val instance = INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "app_database.db"
                ).build()
                INSTANCE = instance
                return instance
            }
        }
    }
}
