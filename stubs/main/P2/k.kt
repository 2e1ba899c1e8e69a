// Hand-on for the shrunk build's P2.k: kotlin's ArrayDeque (a NavController's back stack).
package P2

typealias k<E> = kotlin.collections.ArrayDeque<E>
