package screens

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Result handler of the image picker. Kind 1 (the contact avatar) copies the picked content into a
 * new file under the app's files directory ("avatars/") and puts that file's path into [state]; no
 * pick (null) or a content that cannot be read leaves the state as it was.
 */
class PickedImageHandler(
    private val scope: CoroutineScope,
    private val context: Context,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        if (uri == null) return
        scope.launch {
            val path = withContext(Dispatchers.IO) {
                runCatching {
                    val dir = File(context.filesDir, "avatars").apply { mkdirs() }
                    val file = File(dir, UUID.randomUUID().toString() + ".jpg")
                    context.contentResolver.openInputStream(uri)!!.use { input ->
                        file.outputStream().use { input.copyTo(it) }
                    }
                    file.absolutePath
                }.getOrNull()
            }
            if (path != null) {
                state.value = path
            }
        }
    }
}
