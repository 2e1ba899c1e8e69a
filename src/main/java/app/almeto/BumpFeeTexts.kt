/*
 * Holds composable content lambdas for the bump-fee screen: row-scoped labels for buttons and
 * column-scoped message texts for cards, each reading its string through stringResource by numeric
 * id.
 */
package app.almeto

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Content slots shared by the bump-fee screen's buttons and cards
object BumpFeeTexts {

    val closeLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(2131689530))
    }

    /**
     * Uses the onErrorContainer color with 16dp padding, the same styling as noChangeMessage, so
     * both read on an error-container background.
     */
    val notRbfMessage: @Composable ColumnScope.() -> Unit = {
        Text(
            stringResource(2131689555),
            modifier = Modifier.padding(16.dp),
            color = MaterialTheme.colorScheme.onErrorContainer
        )
    }

    val noChangeMessage: @Composable ColumnScope.() -> Unit = {
        Text(
            stringResource(2131689554),
            modifier = Modifier.padding(16.dp),
            color = MaterialTheme.colorScheme.onErrorContainer
        )
    }

    /**
     * Unlike closeLabel, this label sets an explicit 16sp font size rather than the theme default.
     */
    val bumpButtonLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(2131689541), fontSize = 16.sp)
    }
}
