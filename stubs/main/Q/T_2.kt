// Hand-on for the shrunk build's Q.T_2 as a type: the declared type of the empty-slot marker
// (Composer.Empty, a plain object). Its static use, T_2.f, is the property in Q/values/T_2.kt.
package Q

typealias T_2 = Any
