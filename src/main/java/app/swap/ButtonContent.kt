/*
 * Holds reusable button labels, each a RowScope composable lambda that draws a string resource as
 * Text; the paste-invoice label puts a lightning symbol in front and uses 16 sp.
 */
package app.swap

import androidx.compose.foundation.layout.RowScope

import androidx.compose.material3.Text

import androidx.compose.runtime.Composable

import androidx.compose.ui.res.stringResource

import androidx.compose.ui.unit.sp

import com.ixdevo.zagyvakey.R

object ButtonContent {
    val START_SWAP: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.btn_start_swap))
    }

    val CLEAR: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.btn_clear))
    }

    val PASTE_INVOICE: @Composable RowScope.() -> Unit = {
        Text("⚡  ${stringResource(R.string.btn_paste_invoice)}", fontSize = 16.sp)
    }
}
