// Hand-on for graphics.BitmapHolder: an Android Bitmap as compose's ImageBitmap.
package graphics

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

fun BitmapHolder(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()
