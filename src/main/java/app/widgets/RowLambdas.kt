package app.widgets

import app.wallet.ui2.ComposableLambdas

/** The wallet detail's title row pieces: the trailing badge of an xpub (hardware) wallet, "HW". */
object RowLambdas {
    @JvmField
    val trailingContent = ComposableLambdas.headerLambda
}
