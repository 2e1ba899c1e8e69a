/*
 * Serves two routes, chosen by whether preselectedAddress is given. With no address, it keeps the
 * import form's states here, derives the key's address, the first xpub address and the watch
 * address's type on each recomposition, and hands all of it to AddressDetailsContent. With an
 * address, it collects the wallet list, finds that wallet, reads its private key from the
 * repository and builds AddressScreenContent. Both forms are drawn inside a Scaffold. Their top
 * bars share one back button that calls onSuccess, the same callback the forms receive.
 */
package app.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import app.wallet.AddressDetailsContent
import app.wallet.AddressScreenContent
import app.wallet.WalletListViewModel
import com.ixdevo.zagyvakey.R
import com.ixdevo.zagyvakey.crypto.AddressType
import com.ixdevo.zagyvakey.crypto.BitcoinKeyManager
import com.ixdevo.zagyvakey.crypto.XpubManager
import com.journeyapps.barcodescanner.ScanContract

/**
 * Routes "add_wallet" (no [preselectedAddress]: the import form, AddressDetailsContent) and
 * "edit_wallet/{address}" (AddressScreenContent of that wallet). The form's states live here; each
 * scan result (journeyapps' ScanContract) goes into the field it was started for.
 */
@Composable
fun WalletRoute(
    viewModel: WalletListViewModel,
    onSuccess: () -> Unit,
    onHistoryClick: () -> Unit = {},
    preselectedAddress: String? = null,
) {
    val focusManager = LocalFocusManager.current
    val clipboard = LocalClipboardManager.current
    val scanPrompt = stringResource(R.string.scan_prompt)
    val back: @Composable () -> Unit = {
        IconButton(onClick = onSuccess) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
        }
    }
    // The states are remembered inside this branch, so they are forgotten if the route switches to
    // the edit branch and start empty again on return.
    if (preselectedAddress == null) {
        val label = remember { mutableStateOf("") }
        val wif = remember { mutableStateOf("") }
        val keyVisible = remember { mutableStateOf(false) }
        val error = remember { mutableStateOf<String?>(null) }
        val addressType = remember { mutableStateOf(AddressType.SEGWIT) }
        val xpubMode = remember { mutableStateOf(false) }
        val xpub = remember { mutableStateOf("") }
        val info = remember { mutableStateOf(false) }
        val watchAddress = remember { mutableStateOf("") }
        // Each launcher writes only into its own field. A result with null contents, such as a
        // cancelled scan, leaves that field unchanged.
        val scanWif = rememberScanLauncher(wif)
        val scanXpub = rememberScanLauncher(xpub)
        val scanAddress = rememberScanLauncher(watchAddress)

        // The key's address of the chosen type, or null while the key is blank or invalid.
        val keyAddress = wif.value.takeIf { it.isNotBlank() }?.let { BitcoinKeyManager.addressFromWif(it.trim(), addressType.value) }
        // The watch address is trimmed before validation, and an empty one counts as invalid
        // without calling isValidAddress.
        val address = watchAddress.value.trim()
        val validWatchAddress = address.isNotEmpty() && BitcoinKeyManager.isValidAddress(address)
        val firstXpubAddress = xpub.value.takeIf { it.isNotBlank() }?.let { XpubManager.deriveFirstAddress(it.trim(), addressType.value) }
        // A typed key takes priority over the watch address. Example: a non-blank but invalid key
        // gives null even when the watch address is valid.
        val shownType = when {
            wif.value.isNotBlank() -> if (keyAddress != null) addressType.value else null
            validWatchAddress -> BitcoinKeyManager.detectAddressType(address)
            else -> null
        }
        // xpub mode is checked first, then the key, then the watch address. Example: with xpubMode
        // on and a valid xpub, import is allowed even if the key field holds an invalid key.
        val canImport = when {
            xpubMode.value -> firstXpubAddress != null
            wif.value.isNotBlank() -> keyAddress != null
            else -> validWatchAddress
        }
        // The two error flags are true only for non-blank input that yields no address. The shown
        // address is keyAddress, or "" while a key is typed; otherwise it is the untrimmed watch
        // address.
        val content = AddressDetailsContent(
            focusManager, label, wif.value.isNotBlank() && keyAddress == null, keyAddress, wif, keyVisible, error,
            scanWif, scanPrompt, clipboard, {}, addressType, xpubMode, xpub.value.isNotBlank() && firstXpubAddress == null,
            firstXpubAddress, xpub, scanXpub, info, if (wif.value.isNotBlank()) keyAddress ?: "" else watchAddress.value,
            shownType, watchAddress, scanAddress, onSuccess, viewModel, canImport,
        )
        Scaffold(
            topBar = { TopAppBar(title = { Text(stringResource(R.string.text_import_wallet)) }, navigationIcon = back) },
        ) { padding -> content(padding) }
    } else {
        // collectAsState recomposes this branch whenever the wallet list changes. wallet is null
        // when no entry has preselectedAddress.
        val wallets = viewModel.wallets.collectAsState().value
        val wallet = wallets.find { it.address == preselectedAddress }
        // Keyed on the stored label, so a change to it resets the field to the new label and drops
        // any unsaved typing.
        val labelInput = remember(wallet?.label) { mutableStateOf<Any?>(wallet?.label ?: "") }
        // Read again once the wallet turns watch-only: then there is no key.
        val key = remember(wallet?.isWatchOnly) { viewModel.repository.getPrivateKey(preselectedAddress) }
        // scope and snackbarHostState are handed to AddressScreenContent. The same host state is
        // shown by the Scaffold's snackbarHost, so its messages appear on this screen.
        val scope = rememberCoroutineScope()
        val snackbarHostState = remember { SnackbarHostState() }
        val keyVisible = remember { mutableStateOf(false) }
        val confirmWatchOnly = remember { mutableStateOf(false) }
        val context = LocalContext.current
        // SEGWIT is used only when the stored type string equals AddressType.SEGWIT.name. Any
        // other value, including a missing wallet, gives LEGACY.
        val content = AddressScreenContent(
            focusManager, labelInput, key, clipboard, scope, stringResource(R.string.wallets_key_copied), keyVisible, context,
            snackbarHostState, confirmWatchOnly, viewModel, preselectedAddress, onSuccess,
            if (wallet?.addressType == AddressType.SEGWIT.name) AddressType.SEGWIT else AddressType.LEGACY,
        )
        // The title falls back to the contact_edit string when the wallet or its label is null.
        Scaffold(
            topBar = { TopAppBar(title = { Text(wallet?.label ?: stringResource(R.string.contact_edit)) }, navigationIcon = back) },
            snackbarHost = { SnackbarHost(snackbarHostState) },
        ) { padding -> content.invoke(padding, currentComposer, 0) }
    }
}

/** The QR scanner's launcher whose result, when there is one, goes into [target]. */
@Composable
private fun rememberScanLauncher(target: MutableState<String>) =
    rememberLauncherForActivityResult(ScanContract()) { result -> result.contents?.let { target.value = it } }
