/*
 * Shows a title picked by variant above the given text in a small monospace font, with the two
 * spaced 8 dp apart.
 */
package app.almeto

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixdevo.zagyvakey.R

@Composable
fun ScreenContent(title: String, variant: Int) {
    // Variant 0 shows the app name, and any other value, negatives included, shows the bump-fee
    // string.
    val titleId = when (variant) {
        0 -> R.string.app_name
        else -> R.string.rbf_bump_fee
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = stringResource(titleId),
        )
        Text(
            text = title,
            fontSize = 13.sp,
            fontFamily = FontFamily.Monospace,
        )
    }
}
