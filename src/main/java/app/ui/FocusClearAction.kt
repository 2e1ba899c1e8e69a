package app.ui

import F.Y_2

class FocusClearAction(@JvmField val focusManager: h0.g_2, @JvmField val kind: Int) : Function1 {
    override fun invoke(argument: Any?): Any {
        when (kind) {
            // These kinds accept a null argument; every other kind needs a non-null Y_2 or throws.
            1, 3, 7, 10, 15, 17 -> {
                argument as i0.c_2?
                h0.g_2.a(focusManager)
            }
            else -> {
                // Keyboard action variants
                val keyboardActionScope = argument as Y_2
                h0.g_2.a(focusManager)
            }
        }
        return Unit
    }
}
