// Hand-on for the shrunk build's d.f_2: activity-compose's ManagedActivityResultLauncher of the
// QR scan (zxing-android-embedded's ScanContract).
package d

import androidx.activity.compose.ManagedActivityResultLauncher
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions

typealias f_2 = ManagedActivityResultLauncher<ScanOptions, ScanIntentResult>
