// Hand-ons for ui.*: the Modifier root, the alignments and the materializing of a node's modifier,
// as the wallet screens' written-out code names them.
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object ModifierCompanion {
    @JvmField val instance: Modifier = Modifier
}

object Alignments {
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
}

object ModifierFactory {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
