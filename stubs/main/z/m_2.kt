// Hand-on for the shrunk build's z.m_2: the Arrangement values the compiled code reads (a Start, c Top).
package z

import androidx.compose.foundation.layout.Arrangement

object m_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
}
