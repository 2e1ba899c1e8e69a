package app.fees

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The Send screen's bar and dialog-button contents as its buttons and bars name them: the top bar's
 * title (ScreenLambda 0, the send title) and back icon (ScreenLambda 2) from the shared singletons,
 * and the OK of the error dialog and of the self-send warning.
 */
object ScreenLambdas {
    @JvmField val titleLambda: Y.a = ComposableSingletons.sendTitleLambda
    @JvmField val backIconLambda: Y.a = ComposableSingletons.backIconLambda
    @JvmField val errorOkLambda: @Composable RowScope.() -> Unit = { Text(stringResource(android.R.string.ok)) }
    @JvmField val warningOkLambda: @Composable RowScope.() -> Unit = { Text(stringResource(android.R.string.ok)) }
}
