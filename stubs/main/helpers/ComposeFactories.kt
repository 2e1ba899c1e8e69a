// Hand-on for helpers.ComposeFactories: lifecycle-viewmodel-compose's viewModel(modelClass, owner,
// factory, extras): the owner's view-model of that class, made by the factory when new.
package helpers

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object ComposeFactories {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun <T : ViewModel> createViewModel(
        modelClass: KClass<T>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer,
    ): T = (if (factory != null) ViewModelProvider.create(owner.viewModelStore, factory, extras) else ViewModelProvider.create(owner))[modelClass]
}
