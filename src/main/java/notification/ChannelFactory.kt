package notification

import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * The notification channel of the transaction notifications: MainActivity creates it, the
 * background check posts on [CHANNEL_ID].
 */
object ChannelFactory {
    const val CHANNEL_ID = "transactions"

    /** Nothing to set up before the channel: notification channels exist on every supported API (26+). */
    fun prepare() {}

    fun createChannel(name: String): NotificationChannel =
        NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT)
}
