// Hand-ons for functions.*: the function types the written-out code names (a click, a composable
// lambda's invoke with scope, composer and $changed).
package functions

typealias ClickAction = () -> Unit
typealias ContentLambda = (Any?, Any?, Any?) -> Any
