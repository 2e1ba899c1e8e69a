package app.ui

import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.CoroutineScope

/** Decodes the image file at [path]; null when it is missing or not an image. */
class LoadImageLambda(private val path: String) : suspend (CoroutineScope) -> ImageBitmap? {
    override suspend fun invoke(scope: CoroutineScope): ImageBitmap? = BitmapFactory.decodeFile(path)?.asImageBitmap()
}
