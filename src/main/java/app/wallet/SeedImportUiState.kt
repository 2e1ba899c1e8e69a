package app.wallet

import com.ixdevo.zagyvakey.crypto.AddressType

/** UI state for the seed import screen */
data class SeedImportUiState(
    /** Raw user input */
    @JvmField
    val rawInput: String,
    /** Tokenized words */
    @JvmField
    val words: List<String>,
    /** Words not found in the BIP-39 wordlist */
    @JvmField
    val invalidWords: Set<String>,
    /** Whether the mnemonic passes checksum validation */
    @JvmField
    val isChecksumValid: Boolean,
    /** BIP-39 passphrase */
    @JvmField
    val passphrase: String,
    /** Whether to show the passphrase in plain text */
    @JvmField
    val showPassphrase: Boolean,
    /** Selected address type */
    @JvmField
    val addressType: AddressType,
    /** Label for the imported address */
    @JvmField
    val label: String,
    /** Whether address derivation is in progress */
    @JvmField
    val isDerivingAddress: Boolean,
    /** Derived address */
    @JvmField
    val derivedAddress: String?,
    /** Error message from derivation */
    @JvmField
    val derivationError: String?,
) {
    companion object {
        /** copy as the compiled Java code calls it: a set bit i of [keep] keeps field i of [state]. */
        @JvmStatic
        fun copy(
            state: SeedImportUiState, rawInput: String?, words: List<String>?, invalidWords: Set<String>?,
            isChecksumValid: Boolean, passphrase: String?, showPassphrase: Boolean, addressType: AddressType?,
            label: String?, isDerivingAddress: Boolean, derivedAddress: String?, derivationError: String?, keep: Int,
        ): SeedImportUiState {
            fun kept(bit: Int) = keep and (1 shl bit) != 0
            return SeedImportUiState(
                if (kept(0)) state.rawInput else rawInput!!,
                if (kept(1)) state.words else words!!,
                if (kept(2)) state.invalidWords else invalidWords!!,
                if (kept(3)) state.isChecksumValid else isChecksumValid,
                if (kept(4)) state.passphrase else passphrase!!,
                if (kept(5)) state.showPassphrase else showPassphrase,
                if (kept(6)) state.addressType else addressType!!,
                if (kept(7)) state.label else label!!,
                if (kept(8)) state.isDerivingAddress else isDerivingAddress,
                if (kept(9)) state.derivedAddress else derivedAddress,
                if (kept(10)) state.derivationError else derivationError,
            )
        }
    }
}
