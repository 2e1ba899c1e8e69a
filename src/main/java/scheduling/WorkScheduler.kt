package scheduling

import android.content.Context
import com.ixdevo.zagyvakey.worker.TransactionCheckWorker

/** Schedules the next background transaction check. */
object WorkScheduler {
    fun schedule(context: Context, delayMinutes: Long) = TransactionCheckWorker.schedule(context, delayMinutes)
}
