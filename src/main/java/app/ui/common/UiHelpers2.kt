package app.ui.common

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.ixdevo.zagyvakey.R
import com.ixdevo.zagyvakey.data.model.Transaction
import notification.ChannelFactory
import java.util.Locale
import kotlin.math.abs

/** App helpers that UiHelpers' callers name UiHelpers2. Each area keeps its functions between its markers. */
object UiHelpers2 {
    // background check
    /** Posts a notification of a new transaction of the wallet [walletLabel]; tapping it opens the app. */
    @JvmStatic
    fun showTransactionNotification(context: Context, walletLabel: String, tx: Transaction) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) return
        val amount = String.format(Locale.US, "%.8f", abs(tx.valueSat) / 100_000_000.0)
        val text = context.getString(if (tx.isReceived) R.string.notification_received else R.string.notification_sent, amount)
        val open = PendingIntent.getActivity(
            context, 0,
            context.packageManager.getLaunchIntentForPackage(context.packageName),
            PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, ChannelFactory.CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setContentTitle(walletLabel)
            .setContentText(text)
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        NotificationManagerCompat.from(context).notify(tx.txid.hashCode(), notification)
    }
    // end background check
    // wallet detail and receive
    // end wallet detail and receive
    // psbt and bump fee
    // end psbt and bump fee
    // address book
    // end address book
}
