// Hand-on for lazy.LazyScope: a lazy list item's scope.
package lazy

typealias LazyScope = androidx.compose.foundation.lazy.LazyItemScope
