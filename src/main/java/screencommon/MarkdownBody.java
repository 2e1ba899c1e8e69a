/*
 * Scaffold content that forwards the padding, renderer and text to MarkdownText, first working out
 * whether the padding changed so that it can skip.
 */
package screencommon;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import markdown.MarkdownRenderer;

/** Scaffold content that shows a markdown text rendered by the given Markwon renderer. */
public final class MarkdownBody implements Function3<PaddingValues, Composer, Integer, Unit> {
    public final MarkdownRenderer markdown;
    public final String text;

    public MarkdownBody(MarkdownRenderer markdown, String text) {
        this.markdown = markdown;
        this.text = text;
    }

    @Override
    public Unit invoke(PaddingValues padding, Composer composer, Integer changed) {
        int dirty = changed;
        // When the caller reported nothing about the padding (bits 1 and 2 clear), the composer is
        // asked and 4 (changed) or 2 (unchanged) is recorded.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(padding) ? 4 : 2;
        }
        // For example, changed 16 with unchanged padding gives 18 and may skip, while changed 0
        // gives 2 and always draws.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScreenPartsKt.MarkdownText(padding, markdown, text, composer, dirty & 0xe);
        }
        return Unit.INSTANCE;
    }
}
