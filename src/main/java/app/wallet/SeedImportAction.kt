/*
 * Turns input events of the seed import screen into updates of the view model's state flow, with
 * caseIndex choosing the handler: label, mnemonic, passphrase visibility or passphrase. The
 * mnemonic and passphrase handlers both clear the derived address, derivation error and keyPair,
 * then call refreshKeyPair only when the mnemonic checksum is valid. Each handler casts arg to the
 * type its case expects.
 */
package app.wallet

import com.ixdevo.zagyvakey.crypto.Bip39Manager
import kotlinx.coroutines.flow.update

/** Input callbacks of the seed import screen, chosen by [caseIndex] */
class SeedImportAction(
    val viewModel: SeedImportViewModel,
    val caseIndex: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (caseIndex) {

            /** Label changed */
            0 -> {
                val rc = arg as String
                viewModel.state.update { it.copy(label = rc) }
            }

            /** User typed/pasted the seed mnemonic */
            1 -> {
                val rc = arg as String
                val trimmed = rc.trim()
                // Tokenize on whitespace
                val words = if (trimmed.isEmpty()) emptyList() else trimmed.split(Regex("\\s+"))
                // Identify invalid words against the BIP-39 wordlist
                val invalid = words.filter { it.isNotEmpty() && !Bip39Manager.isValidWord(it) }.toSet()
                // BIP-39 valid word counts
                val bip39WordCounts = setOf(12, 15, 18, 21, 24)
                // For example, 13 words fails this test, so checksumOk is false and
                // validateMnemonic is never called; 12 valid words with a bad checksum pass here
                // and fail there.
                val hasValidLength = words.size in bip39WordCounts

                // Check checksum
                val checksumOk = invalid.isEmpty() && hasValidLength && Bip39Manager.validateMnemonic(
                    words,
                )

                viewModel.state.update {
                    it.copy(
                        rawInput = rc,
                        words = words,
                        invalidWords = invalid,
                        isChecksumValid = checksumOk,
                        derivedAddress = null,
                        derivationError = null,
                    )
                }

                // Cleared before any refresh, so a key pair from earlier input never outlives
                // input that fails validation.
                viewModel.keyPair = null
                // Auto-derive address when checksum is valid
                if (checksumOk) {
                    viewModel.refreshKeyPair()
                }
            }

            /** Toggle show/hide passphrase */
            2 -> {
                arg as Boolean
                // Flips the current value; the passed Boolean does not decide the new state.
                viewModel.state.update { it.copy(showPassphrase = !it.showPassphrase) }
            }

            /** User typed/pasted the passphrase */
            else -> {
                val rc = arg as String
                viewModel.state.update {
                    it.copy(
                        passphrase = rc,
                        derivedAddress = null,
                        derivationError = null,
                    )
                }
                viewModel.keyPair = null
                // Reads the state updated above, so a new passphrase re-derives only for a
                // mnemonic already found valid.
                if (viewModel.state.value.isChecksumValid) {
                    viewModel.refreshKeyPair()
                }
            }
        }
        // Every case ends here, so the result is always Unit.
        return Unit
    }
}
