package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the image at [path] off the main thread into [state]; a missing path clears it.
 */
class LoadEntryLambda(
    private val path: String?,
    private val state: MutableState<ImageBitmap?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Decoding runs on the IO dispatcher. The result is written back in the caller's context.
        state.value = if (path != null) withContext(Dispatchers.IO, LoadImageLambda(path)) else null
    }
}
