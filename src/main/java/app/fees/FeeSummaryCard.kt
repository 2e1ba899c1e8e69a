/*
 * Draws a fee picker and summary that owns no state. The highlighted chip comes only from
 * feeState.feeOption, and a tap merely reports its FeeOption through onPrioritySelected, so the
 * highlight moves only after the caller supplies a new feeState. The rate, amount and fiat value
 * arrive as separate parameters, while the block estimate is read from the selected option.
 */
package app.fees

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixdevo.zagyvakey.R

/**
 * Renders one chip per FeeOption, then the fee rate with its block target beside the amount in
 * sats and an optional fiat value. The opt-in covers FilterChip's experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeeSummaryCard(
    feeState: SendUiState,
    onPrioritySelected: (FeeOption) -> Unit,
    feeRate: Double,
    amountSats: Long,
    fiatPrice: Double?
) {
    Column(
        Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            stringResource(R.string.shield_fee_title),
            style = MaterialTheme.typography.titleMedium
        )
        // Labels are looked up per option; an option absent from this map would get an empty label
        // through orEmpty rather than fail.
        val options = mapOf(
            FeeOption.SLOW to stringResource(R.string.shield_fee_slow),
            FeeOption.MEDIUM to stringResource(R.string.shield_fee_medium),
            FeeOption.FAST to stringResource(R.string.shield_fee_fast)
        )
        // Chip order follows the declaration order of FeeOption, not the map.
        FeeOption.entries.forEach { priority ->
            val selected = feeState.feeOption == priority
            // Each chip fills the width, so the options stack in the Column one per row.
            FilterChip(
                selected = selected,
                onClick = { onPrioritySelected(priority) },
                label = { Text(options[priority].orEmpty()) },
                modifier = Modifier.fillMaxWidth()
            )
        }
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // toInt truncates the rate, so 12.9 shows as 12 sat/vbyte.
            Text(
                "${feeRate.toInt()} sat/vbyte · ~${feeState.feeOption.blocks} blokk",
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                fontSize = 15.sp
            )
            Column(horizontalAlignment = Alignment.End) {
                // %,d groups digits with the default locale's separator, so 1234567 becomes
                // 1,234,567 sat in an English locale.
                Text(String.format("%,d sat", amountSats), fontSize = 15.sp, fontWeight = FontWeight.Bold)
                // The fiat line appears only when a price is given; %.2f keeps two decimals, so
                // 3.14159 shows as $3.14.
                fiatPrice?.let { p ->
                    Text(
                        String.format("$%.2f", p),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        fontSize = 14.sp
                    )
                }
            }
        }
    }
}
