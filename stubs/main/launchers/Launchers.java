// Hand-on for the written-out rememberLauncherForResult of TypefaceCompatBase (a copy of
// activity-compose's rememberLauncherForActivityResult): the library's own, called with the composer.
package launchers;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class Launchers {
    private Launchers() {
    }

    public static <I, O> ManagedActivityResultLauncher<I, O> rememberLauncherForResult(ActivityResultContract<I, O> contract, Function1<? super O, kotlin.Unit> onResult,
                                                                                  Composer composer, int changed) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, changed);
    }
}
