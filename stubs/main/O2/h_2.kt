// Hand-on for the shrunk build's O2.h_2: kotlin's Pair.
package O2

typealias h_2<A, B> = Pair<A, B>
