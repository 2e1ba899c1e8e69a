// Hand-on for the shrunk build's j1.e_2(handler): an Executor posting to a Handler (ExecutorCompat.create).
package j1

import android.os.Handler
import androidx.core.os.ExecutorCompat
import java.util.concurrent.Executor

fun e_2(handler: Handler): Executor = ExecutorCompat.create(handler)
