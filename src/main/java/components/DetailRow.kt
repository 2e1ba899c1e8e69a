package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.fonts.SendScreens

/** A label and value row of the Send screen's confirmation sheet (SendScreens.detailRow). */
@Composable
fun DetailRow(label: String, value: String, isBold: Boolean = false) =
    SendScreens.detailRow(label, value, isBold, currentComposer, 0, 0)
