/*
 * Reads the contact title on the IO dispatcher. A null result leaves the previous title in
 * titleState.
 */
package app.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ContactTitleLoader(
    context: Context,
    uri: Uri,
    titleState: MutableState<String?>
) {
    val title = withContext(Dispatchers.IO) { loadContactTitle(context, uri) }
    if (title != null) {
        titleState.value = title
    }
}
