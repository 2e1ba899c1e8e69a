/*
 * Runs TransactionCheckWorker's doWork directly under Robolectric against wallets saved through
 * WalletRepository and funded through standIns.services. It then inspects the posted
 * notifications, the stored HD index and WorkManager's unique work. The first run sees the
 * existing funds and posts nothing; only funds added afterwards produce a notification, titled
 * with the wallet label. Each test initialises the test WorkManager, grants POST_NOTIFICATIONS and
 * creates the "Tranzakciók" channel before the first run.
 */
package com.ixdevo.zagyvakey.worker

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.ixdevo.zagyvakey.crypto.AddressType
import com.ixdevo.zagyvakey.data.db.AppDatabase
import com.ixdevo.zagyvakey.data.repository.WalletRepository
import com.ixdevo.zagyvakey.standin.StandInRule
import kotlinx.coroutines.runBlocking
import notification.ChannelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TransactionCheckWorkerTest {
    /**
     * A JUnit rule field, so it is applied around every test and provides standIns.services.
     */
    @get:Rule val standIns = StandInRule()

    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Fixed mainnet addresses for the HD and the watch-only wallet; the tests only save and fund
     * them.
     */
    private val xpubAddress = "bc1qcr8te4kr609gcawutmrza0j4xv80jy8z306fyu"
    private val plainAddress = "1LqBGSKuX5yYUonjxT5qGfpUsXKYYWeabA"

    /**
     * Builds the worker on the application context and runs doWork on the calling thread, without
     * WorkManager scheduling it.
     */
    private fun check(): ListenableWorker.Result =
        runBlocking { TestListenableWorkerBuilder<TransactionCheckWorker>(context).build().doWork() }

    @Test
    fun notifiesOnlyTransactionsNewSinceTheLastRunAndAdvancesTheHdIndex() = runBlocking {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val notifications = context.getSystemService(NotificationManager::class.java)
        notifications.createNotificationChannel(ChannelFactory.createChannel("Tranzakciók"))
        val repository = WalletRepository(context)
        repository.saveHardwareWallet("xpub-of-the-hd-wallet", xpubAddress, "HD", AddressType.SEGWIT)
        repository.saveWatchOnlyWallet(plainAddress, "Figyelt", AddressType.LEGACY)
        standIns.services.fund(xpubAddress, 50_000)
        standIns.services.fund(plainAddress, 20_000)

        // The first run treats the funds already present as seen and posts nothing.
        assertEquals(ListenableWorker.Result.success(), check())
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())

        // An unconfirmed 70 000 sat payment, new since the last run.
        standIns.services.fund(xpubAddress, 70_000, confirmed = false)
        assertEquals(ListenableWorker.Result.success(), check())
        val posted = shadowOf(notifications).allNotifications
        // Only the new payment is notified, not the earlier 50 000 or 20 000 sat.
        assertEquals(1, posted.size)
        assertEquals("HD", shadowOf(posted[0]).contentTitle)
        // 70 000 sat printed with eight decimals is 0.00070000 BTC.
        assertTrue(shadowOf(posted[0]).contentText.toString().contains("0.00070000"))
        // The HD wallet's index moves to 1 once its address has received; the watch-only wallet
        // has none.
        assertEquals(1, AppDatabase.getInstance(context).walletDao().getWalletByAddress(xpubAddress)?.hdIndex)
        assertEquals(null, AppDatabase.getInstance(context).walletDao().getWalletByAddress(plainAddress)?.hdIndex)
        // Exactly one job under the unique name "transaction_check"; a null test driver yields
        // null and fails the check.
        assertEquals(1, WorkManagerTestInitHelper.getTestDriver(context)?.let {
            androidx.work.WorkManager.getInstance(context).getWorkInfosForUniqueWork("transaction_check").get().size
        })
    }

    @Test
    fun aFailingServiceForOneWalletDoesNotStopTheOthers() = runBlocking {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val notifications = context.getSystemService(NotificationManager::class.java)
        notifications.createNotificationChannel(ChannelFactory.createChannel("Tranzakciók"))
        val repository = WalletRepository(context)
        // A malformed address, so the services fail for this wallet.
        repository.saveWatchOnlyWallet("not-an-address", "Hibás", AddressType.LEGACY)
        repository.saveWatchOnlyWallet(plainAddress, "Figyelt", AddressType.LEGACY)
        // The first run sets the baseline, and its result is not checked.
        check()
        standIns.services.fund(plainAddress, 20_000)
        // The failing wallet still lets the run succeed, and the valid wallet's new 20 000 sat is
        // notified.
        assertEquals(ListenableWorker.Result.success(), check())
        assertEquals(1, shadowOf(notifications).allNotifications.size)
    }
}
