// Hand-on for the shrunk build's androidx.compose.foundation.a.d: Modifier.clickable as the compiled
// code calls it (modifier, enabled, onClickLabel, onClick, and the $default mask: bit 0 leaves enabled
// true, bit 1 the label null; the role is always left out).
package androidx.compose.foundation

import androidx.compose.ui.Modifier

object a {
    @JvmStatic
    fun d(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(
            enabled = if (defaults and 1 != 0) true else enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            onClick = onClick,
        )
}
