// Stands for androidx.core.content.ContextCompat (shrunk name d1.d_2): a(context) = getMainExecutor.
package d1

import android.content.Context
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor

object d_2 {
    @JvmStatic
    fun a(context: Context): Executor = ContextCompat.getMainExecutor(context)
}
