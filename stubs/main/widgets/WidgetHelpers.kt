// Hand-on for widgets.WidgetHelpers: foundation's verticalScroll and rememberScrollState (with the
// composer) and a BorderStroke of a width in dp.
package widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object WidgetHelpers {
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    @JvmStatic fun rememberScroll(composer: Composer): ScrollState = ScrollStates.remember(composer)

    @JvmStatic fun border(width: Float, color: Color): BorderStroke = BorderStroke(width.dp, color)
}
