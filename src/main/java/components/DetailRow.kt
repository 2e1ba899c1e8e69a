package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.fonts.TypefaceCompatBase

/** A label and value row of the Send screen's confirmation sheet (TypefaceCompatBase.detailRow). */
@Composable
fun DetailRow(label: String, value: String, isBold: Boolean = false) =
    TypefaceCompatBase.detailRow(label, value, isBold, currentComposer, 0, 0)
