/*
 * Step migrations bring an older zagyvakey.db up to schema version 8. Room chains them in order,
 * so a version 3 file runs 3→4 and then each step through 7→8. Wallet columns are added with ALTER
 * TABLE, while the address book and pending swaps tables are created whole.
 */
package com.ixdevo.zagyvakey.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * v1 → v2: addressType is NOT NULL, so existing wallet rows are filled with the 'LEGACY' default.
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE wallets ADD COLUMN addressType TEXT NOT NULL DEFAULT 'LEGACY'")
    }
}

/** v2 → v3: nullable isWatchOnly column */
val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE wallets ADD COLUMN isWatchOnly INTEGER")
    }
}

/** v3 → v4: wallet sort order */
val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // There is no default, so existing wallets get a NULL sortOrder.
        database.execSQL("ALTER TABLE wallets ADD COLUMN sortOrder INTEGER")
    }
}

/** v4 → v5: address book */
val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS leaves an existing address_book untouched, so running this again does not
        // fail.
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS `address_book` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `label` TEXT NOT NULL,
                `address` TEXT NOT NULL,
                `notes` TEXT NOT NULL DEFAULT '',
                `avatarPath` TEXT,
                `sortOrder` INTEGER,
                `createdAt` INTEGER NOT NULL
            )
        """.trimIndent())
    }
}

/** v5 → v6: pending swaps */
val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The table starts empty; lockupTxId is its only nullable column and is filled in later by
        // PendingSwapDao.updateLockup.
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS `pending_swaps` (
                `swapId` TEXT NOT NULL PRIMARY KEY,
                `walletAddress` TEXT NOT NULL,
                `invoice` TEXT NOT NULL,
                `lockupAddress` TEXT NOT NULL,
                `expectedAmount` INTEGER NOT NULL,
                `timeoutBlockHeight` INTEGER NOT NULL,
                `refundAddress` TEXT NOT NULL,
                `swapTreeJson` TEXT NOT NULL,
                `lockupTxId` TEXT,
                `status` TEXT NOT NULL DEFAULT 'created',
                `createdAt` INTEGER NOT NULL
            )
        """.trimIndent())
    }
}

/** v6 → v7: xpub column */
val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE wallets ADD COLUMN xpub TEXT")
    }
}

/** v7 → v8: nullable hdIndex column */
val MIGRATION_7_8 = object : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE wallets ADD COLUMN hdIndex INTEGER")
    }
}
