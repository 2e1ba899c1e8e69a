package app.bridge

import app.callback.ClickAction
import kotlin.jvm.internal.l_2

/** Holds the given action as an [l_2]. */
class LambdaHolder(action: ClickAction) {
    /**
     * Throws ClassCastException at construction if the action is not an l_2.
     */
    val function = action as l_2
}
