// Hand-on for support.SupportUtils: compose-ui's Dialog called with the composer.
package support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SupportUtils {
    private SupportUtils() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void showDialog(Function0 onDismissRequest, DialogProperties properties, Function2 content, Composer composer, int changed) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, changed, 0);
    }
}
