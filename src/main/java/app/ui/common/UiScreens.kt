package app.ui.common

// The app's screens of UiHelpers, moved unchanged out of UiHelpers.kt (whose library rest is left
// out of the build). Each area keeps its functions between its markers.

import androidx.compose.foundation.layout.c_2
import composables.ComposableLambda
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.SpacedArrangement
import layout.Spacers
import lock.LockRestarter
import lock.LockScreenParts
import material.Buttons
import material.ColorLocals
import material.ColorPalette
import material.TextLabel
import material.TypographyLocals
import material.TypographySet
import material.*
import modifier.Alignments
import modifier.ModifierComposition
import modifier.ModifierRoot
import graphics.ColorOps
import helpers.StringResources
import runtime.*
import uinode.UiNodeSetters

abstract class UiHelpers {
    companion object {
        // start
        @JvmStatic
        fun LockGate(
            unlocked: Boolean,
            onUnlock: () -> Unit,
            content: ComposableLambda,
            composer: ComposeContext,
            changed: Int,
        ) {
            composer.startRestartGroup(-192604985)
            var dirty = if (changed and 6 == 0) (if (composer.changedBoolean(unlocked)) 4 else 2) or changed else changed
            if (changed and 0x30 == 0) {
                dirty = dirty or if (composer.changedInstance(onUnlock)) 32 else 16
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or if (composer.changedInstance(content)) 256 else 128
            }
            if (dirty and 0x93 == 146 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else if (unlocked) {
                composer.startReplaceGroup(973464154)
                // Content's own slot (bits 7–9) is shifted down into slot 0, the only parameter
                // the lambda takes.
                content.invoke(composer, (dirty shr 6) and 0xe)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(973521163)
                val base = ModifierRoot.base
                val fillSize = c_2.c
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentLocalMap()
                val boxModifier = ModifierComposition.materialize(composer, fillSize)
                val factory = UiNodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                RuntimeHelpers.applySetter(composer, setMeasurePolicy, boxPolicy)
                val setLocalMap = UiNodeSetters.setLocalMap
                RuntimeHelpers.applySetter(composer, setLocalMap, boxLocals)
                val setKeyHash = UiNodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = UiNodeSetters.setModifier
                RuntimeHelpers.applySetter(composer, setModifier, boxModifier)
                val centerHorizontally = Alignments.centerHorizontally
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(SpacedArrangement(16), centerHorizontally, composer, 54)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val columnModifier = ModifierComposition.materialize(composer, base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.applySetter(composer, setMeasurePolicy, columnPolicy)
                RuntimeHelpers.applySetter(composer, setLocalMap, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    org.bouncycastle.jcajce.provider.asymmetric.mldsa.a.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                RuntimeHelpers.applySetter(composer, setModifier, columnModifier)
                val typographyLocal = TypographyLocals.local
                TextLabel.text(
                    "\ud83d\udd10", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(typographyLocal) as TypographySet).displayStyle, composer, 6, 0, 65534
                )
                TextLabel.text(
                    "ZagyvaKey", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(typographyLocal) as TypographySet).headlineStyle, composer, 6, 0, 65534
                )
                val subtitle = StringResources.stringResource(2131689518, composer)
                val bodyStyle = (composer.consume(typographyLocal) as TypographySet).bodyStyle
                TextLabel.text(
                    subtitle, null,
                    ColorOps.withAlpha(0.6f, (composer.consume(ColorLocals.local) as ColorPalette).onSurface),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530
                )
                Spacers.spacer(composer, c_2.b(base, 8))
                Buttons.button(
                    onUnlock, null, false, null, null, null, null, null, null, LockScreenParts.unlockButtonContent,
                    composer, ((dirty shr 3) and 0xe) or 0x30000000, 510
                )
                // These three calls must close, in this order, the column node, the box node and
                // the replace group opened above.
                composer.endGroup(true)
                composer.endGroup(true)
                composer.endGroup(false)
            }
            composer.endRestartGroup()?.updateBlock = LockRestarter(unlocked, onUnlock, content, changed)
        }
        // end start
        // wallet list
        // end wallet list
        // add and edit wallet
        // end add and edit wallet
        // wallet detail and receive
        // end wallet detail and receive
        // address book
        // end address book
        // settings and user guide
        // end settings and user guide
    }
}
