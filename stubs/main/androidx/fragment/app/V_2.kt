// Hand-on for the shrunk build's androidx.fragment.app.V_2: activity result contracts by kind
// (1, the only one used: GetContent, the device's content picker for a MIME type).
package androidx.fragment.app

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import android.net.Uri

fun V_2(kind: Int): ActivityResultContract<String, Uri?> = ActivityResultContracts.GetContent()
