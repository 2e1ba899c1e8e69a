// Hand-on for app.lambdas.Composer: the Compose runtime's Composer under the name the written-out code gives it.
package app.lambdas

typealias Composer = androidx.compose.runtime.Composer
