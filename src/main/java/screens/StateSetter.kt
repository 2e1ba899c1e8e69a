package screens

import androidx.compose.runtime.MutableState
import com.journeyapps.barcodescanner.ScanIntentResult

/**
 * Result handler that writes into [state]. Kind 1 (the contact's address field) takes a scan
 * result's contents; a cancelled scan (no contents) leaves the state as it was.
 */
class StateSetter(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            1 -> (result as ScanIntentResult).contents?.let { state.value = it }
        }
    }
}
