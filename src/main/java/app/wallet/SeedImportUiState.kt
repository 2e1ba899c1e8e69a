package app.wallet

import com.ixdevo.zagyvakey.crypto.AddressType

/** UI state for the seed import screen */
data class SeedImportUiState(
    /** Raw user input */
    val rawInput: String,
    /** Tokenized words */
    val words: List<String>,
    /** Words not found in the BIP-39 wordlist */
    val invalidWords: Set<String>,
    /** Whether the mnemonic passes checksum validation */
    val isChecksumValid: Boolean,
    /** BIP-39 passphrase */
    val passphrase: String,
    /** Whether to show the passphrase in plain text */
    val showPassphrase: Boolean,
    /** Selected address type */
    val addressType: AddressType,
    /** Label for the imported address */
    val label: String,
    /** Whether address derivation is in progress */
    val isDerivingAddress: Boolean,
    /** Derived address */
    val derivedAddress: String?,
    /** Error message from derivation */
    val derivationError: String?,
)

/** The seed import form's state as the wallet picker's import action names it. */
typealias WalletFormState = SeedImportUiState
