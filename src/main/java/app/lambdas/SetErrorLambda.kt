package app.lambdas

import androidx.compose.runtime.MutableState

/** Error callback that shows a message: kind 4 (the contact form) puts it into [errorState]. */
class SetErrorLambda(
    private val errorState: MutableState<String?>,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(message: String) {
        errorState.value = message
    }
}
