// Hand-ons for the shrunk build's function types (package b3): Function0 to Function3.
package b3

typealias a<R> = () -> R
typealias c_2<P, R> = (P) -> R
typealias e_2<P1, P2, R> = (P1, P2) -> R
typealias f_2<P1, P2, P3, R> = (P1, P2, P3) -> R
