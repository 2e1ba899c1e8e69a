package app.ui.common

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.LoadEntryLambda
import app.ui.WalletPanel
import com.ixdevo.zagyvakey.data.db.AddressBookEntry
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.ixdevo.zagyvakey.R
import com.ixdevo.zagyvakey.data.model.Transaction
import notification.ChannelFactory
import java.util.Locale
import kotlin.math.abs

/** App helpers that UiHelpers' callers name UiHelpers2. */
object UiHelpers2 {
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
    /** A label and value row of the bump-fee screen, the value in the colour whose value is [valueColor] (0: onSurface). */
    @Composable
    @JvmStatic
    fun detailRow(label: String, value: String, valueColor: Long = 0L) {
        app.almeto.DetailRow(
            label, value,
            if (valueColor == 0L) MaterialTheme.colorScheme.onSurface else androidx.compose.ui.graphics.Color(valueColor.toULong())
        )
    }
    /**
     * A round avatar of [size] dp: the image file at [path] when it loads, else the first letter of
     * [label] on the primary container colour.
     */
    @Composable
    @JvmStatic
    fun LetterAvatar(path: String?, label: String, size: Float, modifier: Modifier = Modifier) {
        val image = remember { mutableStateOf<ImageBitmap?>(null) }
        LaunchedEffect(path, LoadEntryLambda(path, image))
        Box(
            modifier = modifier.size(size.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primaryContainer),
            contentAlignment = Alignment.Center,
        ) {
            val bitmap = image.value
            if (bitmap != null) {
                Image(bitmap, contentDescription = label, modifier = Modifier.matchParentSize(), contentScale = ContentScale.Crop)
            } else {
                Text(
                    text = label.trim().take(1).uppercase(),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    fontSize = (size * 0.4f).sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
    /**
     * The address book's entry card (the body is WalletPanel case 0): avatar, label, the drag icon
     * wearing [modifier], address, notes, and the edit ([onClick]) and delete ([onLongClick]) buttons.
     */
    @Composable
    @JvmStatic
    fun AddressBookEntryItem(entry: AddressBookEntry, elevation: Float, modifier: Modifier, onClick: () -> Unit, onLongClick: () -> Unit) {
        Card(
            modifier = Modifier.fillMaxWidth().combinedClickable(onClick = onClick, onLongClick = onLongClick),
            elevation = CardDefaults.cardElevation(defaultElevation = elevation.dp),
        ) {
            WalletPanel(entry, modifier, onClick, onLongClick, 0).invoke(this, currentComposer, 0)
        }
    }
}
