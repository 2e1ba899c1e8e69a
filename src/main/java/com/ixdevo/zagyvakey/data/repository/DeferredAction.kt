package com.ixdevo.zagyvakey.data.repository

import androidx.compose.ui.focus.FocusManager
import app.swap.SwapViewModel
import app.ui2.PsbtViewModel

/**
 * Click actions that call into a screen's view-model (or focus manager), selected by [kind]:
 *  3: clear the focus
 *  4: pay the Lightning invoice
 *  5: leave the PSBT screen's message
 */
class DeferredAction(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            3 -> (target as FocusManager).clearFocus()
            4 -> (target as SwapViewModel).pay()
            else -> (target as PsbtViewModel).dismissMessage()
        }
    }
}
