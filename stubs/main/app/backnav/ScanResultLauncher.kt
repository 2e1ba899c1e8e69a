// Hand-on for app.backnav.ScanResultLauncher: the launcher rememberLauncherForActivityResult gives for
// journeyapps' ScanContract.
package app.backnav

import androidx.activity.compose.ManagedActivityResultLauncher
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions

typealias ScanResultLauncher = ManagedActivityResultLauncher<ScanOptions, ScanIntentResult>
