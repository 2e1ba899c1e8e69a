// Hand-on for the shrunk build's d1.d_2.a(context): the main-thread executor (ContextCompat.getMainExecutor).
package d1

import android.content.Context
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor

object d_2 {
    @JvmStatic
    fun a(context: Context): Executor = ContextCompat.getMainExecutor(context)
}
