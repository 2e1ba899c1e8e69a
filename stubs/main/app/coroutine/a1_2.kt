// Hand-on for the shrunk build's app.coroutine.a1_2.d: foundation's detectTapGestures as compiled with
// its $default mask (bits 0-2 leave onDoubleTap, onLongPress and onPress unset; the second argument is
// the placeholder of those; bit 3 would leave onTap unset).
package app.coroutine

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

object a1_2 {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    suspend fun d(scope: PointerInputScope, unused: Any?, onTap: Function1<*, *>?, defaults: Int) {
        val tap = (if (defaults and 8 != 0) null else onTap) as ((Offset) -> Any?)?
        scope.detectTapGestures(onTap = if (tap == null) null else { offset -> tap(offset) })
    }
}
