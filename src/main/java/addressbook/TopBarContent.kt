/*
 * Builds a composable top bar for one of two wallet screens from an untyped target and a kind
 * number. Kind 11 reads target as a close callback and shows the seed import title with a back
 * arrow. Any other kind reads target as a NavHostController and shows the app name with four
 * action buttons, each navigating to a fixed route.
 */
package addressbook

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.HelpOutline
import androidx.compose.material.icons.filled.Contacts
import androidx.compose.material.icons.filled.Key
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.ixdevo.zagyvakey.R

/**
 * Top bars of the wallet screens, by [kind]: 11 the seed import form ([target] its close callback), 12 the
 * wallet list ([target] the NavHostController: seed import, address book, user guide and settings).
 */
@Suppress("UNCHECKED_CAST")
fun TopBarContent(target: Any?, kind: Int): @Composable () -> Unit = {
    when (kind) {
        11 -> {
            // The cast cannot check the lambda's result type, but it still fails with
            // ClassCastException if target is not a function of no arguments.
            val onClose = target as () -> Unit
            TopAppBar(
                title = { Text(stringResource(R.string.seed_import_title)) },
                navigationIcon = {
                    IconButton(onClick = onClose) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                    }
                },
            )
        }
        else -> {
            // Every kind other than 11 lands here, whether or not it is 12, so such a caller must
            // pass a NavHostController.
            val navController = target as NavHostController
            TopAppBar(
                title = { Text(stringResource(R.string.app_name)) },
                actions = {
                    IconButton(onClick = { navController.navigate("seed_phrase_import") }) {
                        // Each route is a plain string, and navigate throws
                        // IllegalArgumentException when the graph has no destination for it. This
                        // icon's description reuses the seed import screen's title string.
                        Icon(Icons.Filled.Key, contentDescription = stringResource(R.string.seed_import_title))
                    }
                    IconButton(onClick = { navController.navigate("address_book") }) {
                        Icon(Icons.Filled.Contacts, contentDescription = stringResource(R.string.wallet_button_address_book))
                    }
                    IconButton(onClick = { navController.navigate("user_guide") }) {
                        Icon(Icons.AutoMirrored.Filled.HelpOutline, contentDescription = stringResource(R.string.settings_user_guide))
                    }
                    IconButton(onClick = { navController.navigate("settings") }) {
                        Icon(Icons.Filled.Settings, contentDescription = stringResource(R.string.wallets_settings))
                    }
                },
            )
        }
    }
}
