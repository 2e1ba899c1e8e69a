// Hand-on for the shrunk build's z.T_2 in expressions: z.T_2.a(weight) is Modifier.weight(weight)
// (see RowWeight). As a type, T_2 is RowScope: z/scope/T_2.kt; Kotlin callers that use it as a type
// add `import z.scope.T_2` beside `import z.T_2` (in an expression the property wins, in a type the
// alias).
package z

val T_2: RowWeight get() = RowWeight.INSTANCE
