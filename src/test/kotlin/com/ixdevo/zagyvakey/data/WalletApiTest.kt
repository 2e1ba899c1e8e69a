/*
 * Runs WalletApi against funds created through StandInRule's services for a fresh P2WPKH key. It
 * covers balance and prices, UTXOs, broadcast of a locally signed spend, and the resulting history
 * and transaction detail. It also checks the error of a refused broadcast. The spend helper signs
 * with bitcoinj, and the API's answers are compared with its txid and amounts.
 */
package com.ixdevo.zagyvakey.data

import com.ixdevo.zagyvakey.data.network.WalletApi
import com.ixdevo.zagyvakey.standin.StandInRule
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.bitcoinj.base.BitcoinNetwork
import org.bitcoinj.base.Coin
import org.bitcoinj.base.ScriptType
import org.bitcoinj.base.Sha256Hash
import org.bitcoinj.core.Transaction
import org.bitcoinj.core.TransactionOutPoint
import org.bitcoinj.crypto.ECKey
import org.bitcoinj.script.ScriptBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletApiTest {
    @get:Rule val standIns = StandInRule()

    /**
     * A new random key each run, so the tests compare amounts and txids, never fixed addresses.
     */
    private val key = ECKey()
    private val address = key.toAddress(ScriptType.P2WPKH, BitcoinNetwork.MAINNET)
    private val recipient = ECKey().toAddress(ScriptType.P2WPKH, BitcoinNetwork.MAINNET)

    /**
     * Pays pay to recipient and returns value − pay − fee as change; the fee is not an output but
     * what the input leaves over. The input is signed against the P2WPKH script with the spent
     * value, which the witness signature commits to.
     */
    private fun spend(txid: String, vout: Int, value: Long, pay: Long, fee: Long): Transaction = Transaction().apply {
        addOutput(Coin.valueOf(pay), recipient)
        addOutput(Coin.valueOf(value - pay - fee), address)
        addSignedInput(TransactionOutPoint(vout.toLong(), Sha256Hash.wrap(txid)),
            ScriptBuilder.createOutputScript(address), Coin.valueOf(value), key)
    }

    @Test
    fun balanceUtxosTransactionsAndBroadcast() = runBlocking {
        val funding = standIns.services.fund(address.toString(), 100_000)
        standIns.services.fund(address.toString(), 20_000, confirmed = false)

        val balance = WalletApi.fetchWalletBalance(address.toString())
        // The unconfirmed 20,000 sat funding is left out of the balance.
        assertEquals(100_000L, balance.satoshis) // confirmed only
        assertEquals(60_000.0, balance.usdPrice, 0.0)
        assertEquals(55_000.0, balance.eurPrice, 0.0)

        val utxos = WalletApi.fetchUtxos(address.toString())
        // UTXOs include the unconfirmed output as well.
        assertEquals(setOf(100_000L, 20_000L), utxos.map { it.value }.toSet())
        val utxo = utxos.first { it.txid == funding }

        // 100,000 − 60,000 − 1,000 leaves a change output of 39,000 sat.
        val tx = spend(utxo.txid, utxo.vout, utxo.value, pay = 60_000, fee = 1_000)
        val txid = WalletApi.broadcastTransaction(tx.serialize().joinToString("") { "%02x".format(it) })
        assertEquals(tx.txId.toString(), txid)
        // The spent 100,000 output is gone, and the unconfirmed change is listed beside the
        // untouched 20,000.
        assertEquals(setOf(20_000L, 39_000L), WalletApi.fetchUtxos(address.toString()).map { it.value }.toSet())

        val history = WalletApi.fetchTransactions(address.toString()).associateBy { it.txid }
        val sent = history.getValue(txid)
        // The wallet's net change: 39,000 change − 100,000 input = −61,000, the payment plus the
        // fee.
        assertEquals(-61_000L, sent.valueSat)
        assertTrue(!sent.confirmed && sent.timestamp == null)
        val received = history.getValue(funding)
        assertEquals(100_000L, received.valueSat)
        assertNotNull(received.timestamp)

        val detail = WalletApi.fetchTransactionDetail(txid)
        // The fee is the input minus both outputs: 100,000 − 60,000 − 39,000.
        assertEquals(1_000L, detail.fee)
        assertEquals(Triple(funding, utxo.vout, 100_000L), detail.inputs.single().let { Triple(it.txid, it.vout, it.value) })
        // Outputs keep the order in which spend added them, payment first.
        assertEquals(listOf(recipient.toString() to 60_000L, address.toString() to 39_000L), detail.outputs.map { it.address to it.value })
    }

    @Test
    fun refusedBroadcastThrows() = runBlocking {
        // The funding output is spent at vout 0 below.
        val funding = standIns.services.fund(address.toString(), 50_000)
        // 50,000 − 10,000 − 500 leaves 39,500 sat of change.
        val first = spend(funding, 0, 50_000, pay = 10_000, fee = 500)
        WalletApi.broadcastTransaction(first.serialize().joinToString("") { "%02x".format(it) })
        // The same output spent again, by a transaction that does not signal replacement.
        val again = spend(funding, 0, 50_000, pay = 20_000, fee = 800)
        try {
            WalletApi.broadcastTransaction(again.serialize().joinToString("") { "%02x".format(it) })
            fail("a double spend was accepted")
        } catch (e: IOException) {
            // The message carries the HTTP status and the node's reject reason.
            assertTrue(e.message, e.message!!.startsWith("Broadcast hiba 400") && "txn-mempool-conflict" in e.message!!)
        }
    }
}
