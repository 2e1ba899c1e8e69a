/*
 * Background job that fetches each stored wallet's transactions, notifies about ones absent from
 * the previous run, advances the HD index on new incoming funds and remembers the fetched ids in
 * shared preferences. doWork reads the wallets from AppDatabase, queries WalletApi per address and
 * compares against a string set stored under a per-address key, then passes a five-minute interval
 * to WorkScheduler.schedule.
 */
package com.ixdevo.zagyvakey.worker

import scheduling.WorkScheduler
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.ui.common.UiHelpers2
import android.content.Context
import java.util.concurrent.TimeUnit
import com.ixdevo.zagyvakey.data.db.AppDatabase
import com.ixdevo.zagyvakey.data.network.WalletApi
import com.ixdevo.zagyvakey.data.repository.WalletRepository

class TransactionCheckWorker(
    ctx: Context,
    params: WorkerParameters
) : CoroutineWorker(ctx, params) {

    override suspend fun doWork(): Result {
        val db = AppDatabase.getInstance(applicationContext)
        val repo = WalletRepository(applicationContext)
        val wallets = db.walletDao().getAllWalletsOnce()
        val prefs = applicationContext.getSharedPreferences("seen_txs", Context.MODE_PRIVATE)

        for (wallet in wallets) {
            try {
                val txs = WalletApi.fetchTransactions(wallet.address)
                val key = "seen_${wallet.address}"
                val storedSet = prefs.getStringSet(key, null)
                val seen = storedSet?.toSet()
                // With no stored set, as on the first check of an address, nothing counts as new,
                // so old history raises no notification and no HD increment; stored {a, b} against
                // fetched {a, b, c} yields only c.
                val newTxs = when(seen) {
                    null -> emptyList()
                    else -> txs.filter { it.txid !in seen }
                }

                if (seen != null) {
                    for (tx in newTxs) {
                        UiHelpers2.showTransactionNotification(
                            context = applicationContext,
                            walletLabel = wallet.label,
                            tx = tx
                        )
                    }
                }

                // If any new tx is incoming and this wallet uses HD, advance pointer
                val hasIncoming = newTxs.any { it.valueSat > 0 }
                if (hasIncoming && wallet.xpub != null) {
                    repo.incrementHdIndex(wallet.address)
                }

                // The full fetched id list replaces the stored set, so ids missing from a later
                // fetch are forgotten; this is skipped when the fetch or a notification throws.
                prefs.edit().putStringSet(
                    key, txs.map { it.txid }.toSet()
                ).apply()
            } catch (e: Exception) {
                // A failing wallet is skipped; the others are still checked
            }
        }

        // Runs after the loop whatever individual wallets did, and the job reports success even if
        // every wallet failed.
        WorkScheduler.schedule(applicationContext, INTERVAL_MINUTES)

        return Result.success()
    }

    companion object {
        private const val WORK_NAME = "transaction_check"
        private const val INTERVAL_MINUTES = 5L

        /**
         * One unique check after [delayMinutes]; a new schedule replaces the pending one, so the app's
         * start and the check's own rescheduling never pile up.
         */
        fun schedule(context: Context, delayMinutes: Long) {
            val request = OneTimeWorkRequestBuilder<TransactionCheckWorker>()
                .setInitialDelay(delayMinutes, TimeUnit.MINUTES)
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
        }
    }
}
