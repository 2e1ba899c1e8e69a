package app.lambdas

/** A click that does nothing (the wallet detail's "HW" title badge, kind 2). */
class ButtonAction(val kind: Int) : () -> Unit {
    override fun invoke() {}
}
