/*
 * Implements AppDatabase on top of Room's RoomOpenHelper. createOpenHelper wires a delegate that
 * creates the three tables on a fresh file and records the schema identity hash. After migrations,
 * the delegate compares the live wallets, address_book and pending_swaps schemas with the expected
 * column sets. On open it stores the database and starts the invalidation tracker, which watches
 * the same three tables so observable queries re-run after writes. DAO implementations are built
 * lazily on first request and reused, and clearAllTables empties every table in one transaction
 * before compacting the file.
 */
package com.ixdevo.zagyvakey.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress("unchecked_cast", "LocalVariableName", "ClassName")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Built on the first walletDao() call and then reused; Kotlin's default lazy is synchronized, so
   * concurrent callers share one DAO.
   */
  private val _walletDao: Lazy<WalletDao> = lazy {
    WalletDao_Impl(this)
  }

  private val _addressBookDao: Lazy<AddressBookDao> = lazy {
    AddressBookDao_Impl(this)
  }

  private val _pendingSwapDao: Lazy<PendingSwapDao> = lazy {
    PendingSwapDao_Impl(this)
  }

  /**
   * Room calls this while initializing the database; the returned helper's callback decides on
   * open whether to create tables, run migrations or validate.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Delegate version 8 must equal the @Database version. The two hash strings passed after the
    // delegate are the identity hash written to room_master_table and a legacy hash, and Room
    // rejects an existing file whose stored hash matches neither.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(8) {
      // Runs only for a brand-new file; these column lists mirror the entity classes and must stay
      // in step with the migrations so fresh and upgraded databases end up alike.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `wallets` (`address` TEXT NOT NULL, `label` TEXT NOT NULL, `addressType` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `isWatchOnly` INTEGER, `sortOrder` INTEGER, `xpub` TEXT, `hdIndex` INTEGER, PRIMARY KEY(`address`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `address_book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT NOT NULL, `address` TEXT NOT NULL, `notes` TEXT NOT NULL, `avatarPath` TEXT, `sortOrder` INTEGER, `createdAt` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `pending_swaps` (`swapId` TEXT NOT NULL, `walletAddress` TEXT NOT NULL, `invoice` TEXT NOT NULL, `lockupAddress` TEXT NOT NULL, `expectedAmount` INTEGER NOT NULL, `timeoutBlockHeight` INTEGER NOT NULL, `refundAddress` TEXT NOT NULL, `swapTreeJson` TEXT NOT NULL, `lockupTxId` TEXT, `status` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`swapId`))")
        // The master table holds one row, id 42, whose identity_hash is checked on every later
        // open.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c8210ecc08810db6e82f68f7436a6d14')")
      }

      // Drops every entity table and then tells each registered callback; mCallbacks is null when
      // none were added to the builder.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `wallets`")
        db.execSQL("DROP TABLE IF EXISTS `address_book`")
        db.execSQL("DROP TABLE IF EXISTS `pending_swaps`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback_: RoomDatabase.Callback in _callbacks) {
            _callback_.onDestructiveMigration(db)
          }
        }
      }

      // Forwards to the builder callbacks after the tables exist.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback_: RoomDatabase.Callback in _callbacks) {
            _callback_.onCreate(db)
          }
        }
      }

      // mDatabase is set first and the tracker is initialized before user callbacks, so callbacks
      // see a database whose change tracking is already live.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback_: RoomDatabase.Callback in _callbacks) {
            _callback_.onOpen(db)
          }
        }
      }

      // Removes full-text-search sync triggers before any Migration runs; with no FTS entities
      // here there are none to drop.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Called after migrations: builds the expected TableInfo for each table, reads the real one
      // and returns the first mismatch; an invalid result makes Room throw with the expected and
      // found text.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Column arguments are the name, SQL type affinity, NOT NULL flag, position in the primary
        // key (1 = first key column, 0 = not a key), default value and origin.
        val _columnsWallets: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsWallets.put("address", TableInfo.Column("address", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWallets.put("label", TableInfo.Column("label", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWallets.put("addressType", TableInfo.Column("addressType", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWallets.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // isWatchOnly is expected to be nullable, matching MIGRATION_2_3, which adds it without
        // NOT NULL.
        _columnsWallets.put("isWatchOnly", TableInfo.Column("isWatchOnly", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWallets.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWallets.put("xpub", TableInfo.Column("xpub", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWallets.put("hdIndex", TableInfo.Column("hdIndex", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Empty sets mean the live table must have no foreign keys and no indices either.
        val _foreignKeysWallets: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesWallets: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoWallets: TableInfo = TableInfo("wallets", _columnsWallets, _foreignKeysWallets,
            _indicesWallets)
        // Reads the table's actual columns, keys and indices from SQLite.
        val _existingWallets: TableInfo = TableInfo.read(db, "wallets")
        // A mismatch returns at once, so later tables are not checked until this one passes.
        if (!_infoWallets.equals(_existingWallets)) {
          return RoomOpenHelper.ValidationResult(false, """
              |wallets(com.ixdevo.zagyvakey.data.db.WalletEntity).
              | Expected:
              |""".trimMargin() + _infoWallets + """
              |
              | Found:
              |""".trimMargin() + _existingWallets)
        }
        // Seven columns: id is the single auto-increment key, notes is NOT NULL, and avatarPath
        // and sortOrder are nullable.
        val _columnsAddressBook: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(7)
        _columnsAddressBook.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAddressBook.put("label", TableInfo.Column("label", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAddressBook.put("address", TableInfo.Column("address", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAddressBook.put("notes", TableInfo.Column("notes", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAddressBook.put("avatarPath", TableInfo.Column("avatarPath", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddressBook.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddressBook.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAddressBook: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAddressBook: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAddressBook: TableInfo = TableInfo("address_book", _columnsAddressBook,
            _foreignKeysAddressBook, _indicesAddressBook)
        val _existingAddressBook: TableInfo = TableInfo.read(db, "address_book")
        if (!_infoAddressBook.equals(_existingAddressBook)) {
          return RoomOpenHelper.ValidationResult(false, """
              |address_book(com.ixdevo.zagyvakey.data.db.AddressBookEntry).
              | Expected:
              |""".trimMargin() + _infoAddressBook + """
              |
              | Found:
              |""".trimMargin() + _existingAddressBook)
        }
        // Eleven columns keyed by swapId; only lockupTxId may be NULL.
        val _columnsPendingSwaps: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(11)
        _columnsPendingSwaps.put("swapId", TableInfo.Column("swapId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingSwaps.put("walletAddress", TableInfo.Column("walletAddress", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingSwaps.put("invoice", TableInfo.Column("invoice", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingSwaps.put("lockupAddress", TableInfo.Column("lockupAddress", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingSwaps.put("expectedAmount", TableInfo.Column("expectedAmount", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingSwaps.put("timeoutBlockHeight", TableInfo.Column("timeoutBlockHeight",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingSwaps.put("refundAddress", TableInfo.Column("refundAddress", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingSwaps.put("swapTreeJson", TableInfo.Column("swapTreeJson", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingSwaps.put("lockupTxId", TableInfo.Column("lockupTxId", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingSwaps.put("status", TableInfo.Column("status", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingSwaps.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPendingSwaps: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPendingSwaps: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPendingSwaps: TableInfo = TableInfo("pending_swaps", _columnsPendingSwaps,
            _foreignKeysPendingSwaps, _indicesPendingSwaps)
        val _existingPendingSwaps: TableInfo = TableInfo.read(db, "pending_swaps")
        if (!_infoPendingSwaps.equals(_existingPendingSwaps)) {
          return RoomOpenHelper.ValidationResult(false, """
              |pending_swaps(com.ixdevo.zagyvakey.data.db.PendingSwapEntity).
              | Expected:
              |""".trimMargin() + _infoPendingSwaps + """
              |
              | Found:
              |""".trimMargin() + _existingPendingSwaps)
        }
        // All three tables match, so the open proceeds.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "c8210ecc08810db6e82f68f7436a6d14", "f02d67ee40e7d75413b115ff1888b659")
    // Names the file from config and attaches the open callback; the factory from config
    // (framework SQLite by default) builds the actual helper.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        .callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Watches the three tables for writes so observable queries such as the address book Flow
   * re-run; the empty maps mean no FTS shadow tables or views.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "wallets", "address_book",
        "pending_swaps")
  }

  /**
   * Refuses to run on the main thread; the three DELETEs share one transaction, so either all
   * tables are emptied or none.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `wallets`")
      _db.execSQL("DELETE FROM `address_book`")
      _db.execSQL("DELETE FROM `pending_swaps`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Runs in finally even after a failed delete: a full WAL checkpoint, then VACUUM to shrink
      // the file, skipped while an outer transaction is open because SQLite cannot VACUUM inside
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the type converter classes its implementation needs, so Room can
   * check they were supplied.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(WalletDao::class.java, WalletDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AddressBookDao::class.java, AddressBookDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PendingSwapDao::class.java, PendingSwapDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * No auto-migrations: every upgrade comes from the manual migrations added in
   * AppDatabase.getInstance.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
    return _autoMigrations
  }

  /**
   * Each getter returns the one lazily built DAO for this database.
   */
  public override fun walletDao(): WalletDao = _walletDao.value

  public override fun addressBookDao(): AddressBookDao = _addressBookDao.value

  public override fun pendingSwapDao(): PendingSwapDao = _pendingSwapDao.value
}
