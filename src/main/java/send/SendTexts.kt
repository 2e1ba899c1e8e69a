package send

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.fees.ComposableSingletons
import com.ixdevo.zagyvakey.R
import lambdas.ComposableBlock0

/**
 * The Send screen's dialog texts: the error dialog's title (ScreenLambda 5, in the error colour) and
 * the self-send warning's title and text.
 */
object SendTexts {
    @JvmField val errorTitle: Y.a = ComposableSingletons.failedTitleLambda
    @JvmField val warningTitle: (Composer, Int) -> Unit = ComposableBlock0(@Composable { Text(stringResource(R.string.send_self_title)) })
    @JvmField val warningText: (Composer, Int) -> Unit = ComposableBlock0(@Composable { Text(stringResource(R.string.send_self_text)) })
}
