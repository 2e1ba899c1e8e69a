package app.wallet.ui

import androidx.compose.runtime.MutableState

/** Text field change handler (kind 5, the contact address): writes the typed text into [state]. */
class TextStateUpdater(
    private val state: MutableState<String>,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}
