package app.lambdas

import kotlinx.coroutines.delay

// Waits 16 ms, then passes the current System.nanoTime() to the callback.
internal suspend fun awaitFrameAndInvoke(callback: (Long) -> Any?): Any? {
    delay(16L)
    // The timestamp is read after the delay, so it reflects resume time.
    return callback(System.nanoTime())
}
