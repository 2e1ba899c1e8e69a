// Hand-ons for common.ViewModels and common.StringResources: lifecycle-viewmodel-compose's viewModel()
// and compose-ui's stringResource called with the composer.
package common;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.reflect.KClass;

public final class ViewModels {
    private ViewModels() {
    }

    public static <VM extends ViewModel> VM viewModel(KClass<VM> modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
                                                      CreationExtras extras, Composer composer) {
        // The mask of 0 defaults nothing, so a null owner or extras is passed on as null, not
        // replaced by the library default.
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }
}
