/*
 * Declares the Room database at schema version 8 with three entity tables. It hands out one shared
 * instance per process, opening zagyvakey.db with step migrations that carry any version from 1 up
 * to 8.
 */
package com.ixdevo.zagyvakey.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [WalletEntity::class, AddressBookEntry::class, PendingSwapEntity::class],
    version = 8,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun walletDao(): WalletDao
    abstract fun addressBookDao(): AddressBookDao
    abstract fun pendingSwapDao(): PendingSwapDao

    companion object {
        @Volatile private var INSTANCE: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            // Double-checked locking: the volatile read skips the lock once the database is built,
            // and the second check inside stops two threads from each building one.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "zagyvakey.db"
                ).addMigrations(
                    MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4,
                    MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7,
                    MIGRATION_7_8
                )
                 .build().also { INSTANCE = it }
            }
        }
    }
}
