/*
 * Composables for the user guide screen: a top bar whose back button pops the navigation stack,
 * and a markdown view that hosts an Android TextView inside Compose. NavigateBackLambda and
 * MarkdownBody call these with an explicit composer.
 */
package screencommon

import android.widget.TextView
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.ixdevo.zagyvakey.R
import markdown.MarkdownRenderer

/** The user guide's top bar: its title and a back button. */
@Composable
fun UserGuideTopBar(navController: NavHostController) {
    // The back button pops one entry off navController's back stack.
    TopAppBar(
        title = { Text(stringResource(R.string.settings_user_guide)) },
        navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
        },
    )
}

/** A markdown text in a TextView (Markwon renders into Android text views), scrolling inside the scaffold padding. */
@Composable
fun MarkdownText(padding: PaddingValues, markdown: MarkdownRenderer, text: String) {
    // The theme colour is read here, during composition, because update is not a composable, and
    // it is converted to the ARGB int that TextView takes.
    val textColor = MaterialTheme.colorScheme.onBackground.toArgb()
    // factory creates the TextView once; update sets the colour and renders the markdown into it
    // after creation and again on later recompositions. The scaffold padding sits outside the
    // scroll and the 16dp padding inside it, so the text scrolls within the inset area.
    AndroidView(
        factory = { context -> TextView(context) },
        modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
        update = { view ->
            view.setTextColor(textColor)
            markdown.setMarkdown(view, text)
        },
    )
}
