// Hand-on for the shrunk build's O2.d_2(0): kotlin's NoWhenBranchMatchedException (the compiled
// `when` fallback; the shrunk constructor's argument carries nothing).
package O2

@Suppress("UNUSED_PARAMETER")
fun d_2(unused: Int): NoWhenBranchMatchedException = NoWhenBranchMatchedException()
