// Hand-on for the shrunk build's z.T_2 in expressions: z.T_2.a(weight) is Modifier.weight(weight)
// (see RowWeight). As a type, T_2 was RowScope, which its users now name.
package z

val T_2: RowWeight get() = RowWeight.INSTANCE
