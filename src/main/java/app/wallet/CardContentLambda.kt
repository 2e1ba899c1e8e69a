/*
 * Lays out a card body as a composable lambda that receives a ColumnScope. It stacks four blocks
 * in a padded column: a header row with the caller's content slot beside a label, a row with the
 * min and max line counts, then the title text and a subtitle formatted through a string resource.
 * All values come from the constructor.
 */
package app.wallet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import N.H3_2
import N.c0_2

/**
 * Implementing the function type lets an instance be passed wherever a ColumnScope content lambda
 * is expected.
 */
class CardContentLambda(
    private val title: String,
    private val subtitle: String,
    private val content: @Composable () -> Unit,
    private val label: String,
    private val minLines: Int,
    private val maxLines: Int
): @Composable ColumnScope.() -> Unit {
    @Composable
    override operator fun invoke(cardScope: ColumnScope) {
        // Adds 16dp padding on every side and places an 8dp gap between the stacked blocks.
        Column(modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start) {
            // Centers the content slot and the label on each other vertically, with 12dp between
            // them.
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically) {

                //Content Composable
                content()

                Text(text = label,
                    fontWeight = FontWeight.SemiBold,
                    style = H3_2.a.current.titleSmall)
            }

            //MinLines and MaxLines
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top) {
                // Counts are shown exactly as passed, minimum first, with 16dp between the two
                // entries.
                NumberWithLabel(label = stringResource(R.string.min_lines),
                    number = minLines,
                    accentIndex = 3)
                NumberWithLabel(label = stringResource(R.string.max_lines),
                    number = maxLines,
                    accentIndex = 4)
            }

            //Title
            Text(text = title,
                color = c0_2.a.current.q.copy(alpha = 0.75f),
                style = H3_2.a.current.bodySmall)

            //Subtitle
            Text(text = stringResource(R.string.by_subtitle, subtitle),
                color = c0_2.a.current.a_2,
                fontWeight = FontWeight.Normal,
                style = H3_2.a.current.bodySmall)
        }
    }
}
