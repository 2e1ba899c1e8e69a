// Hand-ons for transform.*: a text field's VisualTransformation (IconPainter), none (ActiveIcon.instance)
// or the password one (PasswordTransformation).
package transform

import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

typealias IconPainter = VisualTransformation
typealias PasswordTransformation = PasswordVisualTransformation

object ActiveIcon {
    @JvmField val instance: VisualTransformation = VisualTransformation.None
}
