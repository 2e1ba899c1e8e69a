package app.input2

import kotlinx.coroutines.delay

class DelayedCallback(val delayMillis: Long, val taskHolder: DelayHolder) {
    suspend fun run() {
        // The total wait equals delayMillis; for example, 500 waits 499 ms and then 1 ms.
        delay(delayMillis - 1)
        delay(1)
        // Once the delay has passed, fail the pending continuation
        taskHolder.continuation?.resumeWith(Result.failure(RouteCallbackFactory(delayMillis)))
    }
}
