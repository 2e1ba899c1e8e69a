// WalletContents' last branch (an icon button no caller builds: its indexes 0 to 4 are all that are
// made) draws ChainSpecsSecondary.p2shSpec; app.wallet.ChainSpecsSecondary names its blocks
// FeeState/SpecTypeB.SECONDARY_LAMBDA_*, which exist nowhere. The name stands here so WalletContents
// compiles, and says so if that branch is ever drawn.
package app.wallet.ui2

object ChainSpecsSecondary {
    val p2shSpec: Function2<Any?, Any?, Any?>
        get() = throw UnsupportedOperationException("WalletContents' last branch is built nowhere")
}
