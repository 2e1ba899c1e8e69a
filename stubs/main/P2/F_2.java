// Hand-ons for the shrunk build's P2.F_2: A the Icons.Filled.DragHandle icon, p kotlin's
// compareValues, S lifecycle-viewmodel-compose's viewModel(modelClass, owner, key, extras) called
// with the composer (a null owner takes LocalViewModelStoreOwner, the factory the owner's default).
package P2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DragHandleKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.reflect.KClass;

public final class F_2 {
    private F_2() {
    }

    public static ImageVector A() {
        return DragHandleKt.getDragHandle(Icons.Filled.INSTANCE);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int p(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static <VM extends ViewModel> VM S(KClass<VM> modelClass, ViewModelStoreOwner owner, String key, CreationExtras extras,
                                              Composer composer) {
        int defaults = (owner == null ? 2 : 0) | (key == null ? 4 : 0) | 8 | (extras == null ? 16 : 0);
        return ViewModelKt.viewModel(modelClass, owner, key, null, extras, composer, 0, defaults);
    }
}
