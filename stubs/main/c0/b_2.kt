// Hand-on for the shrunk build's c0.b_2: the Alignment companion's values the compiled code reads
// (b TopStart, e Center, j Top, k CenterVertically, l Start, m CenterHorizontally).
package c0

import androidx.compose.ui.Alignment

object b_2 {
    @JvmField val b: Alignment = Alignment.TopStart
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val j: Alignment.Vertical = Alignment.Top
    @JvmField val k: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val l: Alignment.Horizontal = Alignment.Start
    @JvmField val m: Alignment.Horizontal = Alignment.CenterHorizontally
}
