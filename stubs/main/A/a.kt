// Hand-ons for the shrunk build's A: LazyListScope's `a.a(count, interval)`
// (the scope's interval list, adding an interval) is items(count, key, contentType, itemContent),
// with the interval built as A.f_2(key, contentType, itemContent).
package A

import androidx.compose.foundation.lazy.LazyListScope

val LazyListScope.a: Intervals get() = Intervals(this)
