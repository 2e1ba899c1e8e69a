// Hand-ons for modifier.ModifierCompanion (the empty Modifier) and modifier.ModifierMaterializer (a
// node's modifier materialized with the composer).
package modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object ModifierCompanion {
    @JvmField val instance: Modifier = Modifier
}

object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
