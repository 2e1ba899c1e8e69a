/*
 * Draws one of several small Compose bodies for fee bumping, Lightning swaps, balance errors and
 * seed import. Which body it draws is set by the integer index passed to the constructor, and
 * every branch reads and casts the shared State value to the type that branch expects. The
 * composable invoke(scope) does all the drawing, and invoke() calls it with Unit as the scope. The
 * three-argument invoke lets the object be passed where a function of scope, composer and change
 * bits is expected, and it forwards those through the private block lambda. No branch reads the
 * scope, so it changes nothing about what is drawn.
 */
package app.almeto

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixdevo.zagyvakey.R
import app.swap.LightningPayUiState
import app.ui.common.LabeledValueText
import app.ui.common.StatusLine
import app.wallet.SeedImportUiState
import app.wallet.ui2.BalanceDisplayState

// Content bodies picked by index; the type held by the state depends on the index.
class WalletContent(
    private val state: State<*>,
    private val index: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Reading state.value here subscribes this body to the state, so it recomposes when the
     * value changes.
     */
    @Composable
    operator fun invoke(scope: Any) {
        // Each index expects a fixed type in state: 0 BumpFeeUiState, 2
        // BalanceDisplayState, 3 to 5 LightningPayUiState, 1 and 6 to 12 Boolean, and every other
        // index, negative ones included, SeedImportUiState. A mismatch throws ClassCastException
        // during composition.
        when (index) {
            0 -> {
                // Fee summary card with 16 dp padding and 8 dp gaps between the title and the two
                // fee rows.
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(text = stringResource(R.string.bump_fee_summary_title), style = MaterialTheme.typography.titleMedium)
                    // The format string "%,d" puts in the default locale's grouping separators, so
                    // 12345 shows as "12,345 sat" in an English locale. The %d conversion needs an
                    // integral value, or String.format throws IllegalFormatConversionException.
                    LabeledValueText(label = stringResource(R.string.bump_current_fee_label), value = String.format("%,d sat", (state.value as BumpFeeUiState).currentFeeSat))
                    // Each cast reads state.value again, so both fee rows come from the value
                    // current during this composition.
                    LabeledValueText(label = stringResource(R.string.bump_new_fee_label), value = String.format("%,d sat", (state.value as BumpFeeUiState).newFeeSat))
                }
            }
            1 -> {
                // A true value shows the cancel label and false shows the confirm label. Indexes
                // 6, 8 and 12 draw the same pair at 11 sp, and indexes 10 and 11 draw it in the
                // labelSmall style.
                Text(text = if (state.value as Boolean) stringResource(R.string.action_cancel) else stringResource(R.string.action_confirm), fontSize = 11.sp)
            }
            2 -> {
                // error must be non-null whenever index 2 is shown, or the !! throws
                // NullPointerException.
                Text(
                    text = stringResource(R.string.swap_amount_format, (state.value as BalanceDisplayState).error!!),
                    modifier = Modifier.padding(vertical = 4.dp),
                    color = MaterialTheme.colorScheme.error,
                    fontSize = 16.sp
                )
            }
            // Success card for a Lightning payment, with content centred horizontally and 20 dp
            // padding.
            3 -> {
                Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    // A single Unicode symbol drawn at 40 sp as the card's header icon.
                    Text(text = "\u26A1", fontSize = 40.sp)
                    Text(text = stringResource(R.string.swap_fee_label), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
                    Text(text = stringResource(R.string.swap_rate_label), color = MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.8f), style = MaterialTheme.typography.bodyMedium)
                    (state.value as LightningPayUiState).successTxId?.let {
                        // take(16) keeps at most the first 16 characters and then adds an
                        // ellipsis. A 64-character id shows as 16 characters plus "…", and an id
                        // of 16 characters or fewer still gets the ellipsis. The line is drawn
                        // only when successTxId is non-null.
                        Text(text = it.take(16) + "\u2026", fontSize = 12.sp, fontFamily = FontFamily.Monospace)
                    }
                }
            }
            // In-progress card. It shows a status row and, once a transaction id is known, that id
            // shortened.
            4 -> {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                        // No progress value is passed, so the indicator spins with no end.
                        CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                        Text(text = stringResource(R.string.swap_status_label), fontSize = 15.sp)
                    }
                    (state.value as LightningPayUiState).successTxId?.let {
                        // The id is shortened the same way as in the success card, but here it
                        // goes through StatusLine with its own label.
                        StatusLine(label = stringResource(R.string.swap_tx_label), value = it.take(16) + "\u2026")
                    }
                }
            }
            // Failure card drawn in onErrorContainer colours. Each optional line appears only when
            // its field is non-null.
            5 -> {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(text = stringResource(R.string.swap_lockup_label), color = MaterialTheme.colorScheme.onErrorContainer, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                    (state.value as LightningPayUiState).lockupAddress?.let {
                        // The lockup address is shown in full, not shortened like the transaction
                        // ids.
                        Text(text = it, color = MaterialTheme.colorScheme.onErrorContainer, fontSize = 14.sp)
                    }
                    // Why the payment failed: the swap service's limits, or its own failure.
                    (state.value as LightningPayUiState).error?.let {
                        // The error text is passed as the format argument of the lightning_error
                        // resource.
                        Text(text = stringResource(R.string.lightning_error, it), color = MaterialTheme.colorScheme.onErrorContainer, fontSize = 14.sp)
                    }
                }
            }
            6 -> {
                Text(text = if (state.value as Boolean) stringResource(R.string.action_cancel) else stringResource(R.string.action_confirm), fontSize = 11.sp)
            }
            7 -> {
                // A true value labels the button with the bump action and false with the back
                // action.
                Text(text = if (state.value as Boolean) stringResource(R.string.action_bump) else stringResource(R.string.action_back))
            }
            8 -> {
                Text(text = if (state.value as Boolean) stringResource(R.string.action_cancel) else stringResource(R.string.action_confirm), fontSize = 11.sp)
            }
            9 -> {
                // This Boolean picks between two confirm-bump labels, with no size or style set.
                Text(text = if (state.value as Boolean) stringResource(R.string.action_confirm_bump) else stringResource(R.string.action_confirm_bump_alt))
            }
            10 -> {
                Text(text = if (state.value as Boolean) stringResource(R.string.action_cancel) else stringResource(R.string.action_confirm), style = MaterialTheme.typography.labelSmall)
            }
            11 -> {
                Text(text = if (state.value as Boolean) stringResource(R.string.action_cancel) else stringResource(R.string.action_confirm), style = MaterialTheme.typography.labelSmall)
            }
            12 -> {
                Text(text = if (state.value as Boolean) stringResource(R.string.action_cancel) else stringResource(R.string.action_confirm), fontSize = 11.sp)
            }
            else -> {
                // Seed import panel: a title, followed by at most one status line.
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(text = stringResource(R.string.seed_import_label), style = MaterialTheme.typography.titleMedium)
                    // The checks run in order, so deriving wins over everything else. If both
                    // derivedAddress and derivationError are set, only the address is shown. If
                    // neither is set and nothing is being derived, only the title appears.
                    if ((state.value as SeedImportUiState).isDerivingAddress) {
                        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                            CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                            Text(
                                text = stringResource(R.string.seed_deriving),
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                                fontSize = 14.sp
                            )
                        }
                    } else if ((state.value as SeedImportUiState).derivedAddress != null) {
                        // The address is drawn in full in monospace at 13 sp.
                        Text(text = (state.value as SeedImportUiState).derivedAddress!!, fontSize = 13.sp, fontFamily = FontFamily.Monospace)
                    } else if ((state.value as SeedImportUiState).derivationError != null) {
                        // The derivation error is formatted into the seed_error resource and drawn
                        // in the theme's error colour.
                        Text(
                            text = stringResource(R.string.seed_error, (state.value as SeedImportUiState).derivationError!!),
                            color = MaterialTheme.colorScheme.error,
                            fontSize = 13.sp
                        )
                    }
                }
            }
        }
    }

    /** The same body where no scope is at hand (a button's content). */
    @Composable
    operator fun invoke() = invoke(Unit)

    // The body as a content block (a card's or a button's content lambda, called with its scope,
    // the composer and the change bits).
    private val block: @Composable (Any?) -> Unit = { scope -> invoke(scope ?: Unit) }

    /**
     * The composer must be a Composer and the change bits must be a Number, or the casts throw
     * ClassCastException. The bits are cut to Int before being forwarded. The block then calls
     * invoke(scope ?: Unit), so a null scope reaches the body as Unit.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        (block as ComposableLambda).invoke(scope, composer as Composer, (changed as Number).toInt())
}
