// Hand-ons for the shrunk build's A: i_2 is foundation's LazyListScope; its `a.a(count, interval)`
// (the scope's interval list, adding an interval) is items(count, key, contentType, itemContent),
// with the interval built as A.f_2(key, contentType, itemContent).
package A

import androidx.compose.foundation.lazy.LazyListScope

typealias i_2 = LazyListScope

val LazyListScope.a: Intervals get() = Intervals(this)
