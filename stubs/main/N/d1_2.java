// Hand-ons for the shrunk build's N.d1_2: material3 composables called with the composer, in their
// compiled parameter order with the $changed/$default masks passed on: a AlertDialog, b Button,
// c Card (clickable), d Card, f HorizontalDivider, g IconButton, i OutlinedButton, j SnackbarHost,
// k TextButton; l CardDefaults.cardColors(containerColor), n MaterialTheme.colorScheme,
// p MaterialTheme.typography.
package N;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import compiled.Compiled;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class d1_2 {
    private d1_2() {
    }

    /** AlertDialog (JVM name AlertDialog-Oix01E0). */
    public static void a(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
                         Function2 icon, Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor,
                         long titleContentColor, long textContentColor, float tonalElevation, DialogProperties properties,
                         Composer composer, int changed, int changed1, int defaults) {
        Compiled.call(AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0", onDismissRequest, confirmButton, modifier,
                dismissButton, icon, title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor,
                tonalElevation, properties, composer, changed, changed1, defaults);
    }

    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                         ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
                         MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
                composer, changed, defaults);
    }

    /** Card with onClick. */
    public static void c(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, CardColors colors,
                         CardElevation elevation, BorderStroke border, MutableInteractionSource interactionSource,
                         Function3 content, Composer composer, int changed, int defaults) {
        CardKt.Card(onClick, modifier, enabled, shape, colors, elevation, border, interactionSource, content, composer, changed,
                defaults);
    }

    public static void d(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border,
                         Function3 content, Composer composer, int changed, int defaults) {
        CardKt.Card(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    /** HorizontalDivider (JVM name HorizontalDivider-9IZ8Weo); thickness in dp, color raw. */
    public static void f(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Compiled.call(DividerKt.class, "HorizontalDivider-9IZ8Weo", modifier, thickness, color, composer, changed, defaults);
    }

    public static void g(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
                         MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    public static void i(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                         ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
                         MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
                content, composer, changed, defaults);
    }

    /** SnackbarHost; the shrunk form has no $default mask: null modifier and snackbar take their defaults. */
    public static void j(SnackbarHostState hostState, Modifier modifier, Function3 snackbar, Composer composer, int changed) {
        // For example, a null modifier with a given snackbar yields 2, and both null yield 2 | 4 =
        // 6.
        int defaults = (modifier == null ? 2 : 0) | (snackbar == null ? 4 : 0);
        SnackbarHostKt.SnackbarHost(hostState, modifier, snackbar, composer, changed, defaults);
    }

    public static void k(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                         ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
                         MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
                content, composer, changed, defaults);
    }

    /** CardDefaults.cardColors(containerColor = color), the other colors at their defaults. */
    public static CardColors l(long containerColor, Composer composer) {
        // The three 0L colors are placeholders: mask 14 is 2 + 4 + 8, so bits 1 to 3 are set and
        // cardColors uses its own contentColor and disabled colors in their place. Only bit 0,
        // containerColor, is taken as given. The changed mask is fixed at 0 whatever the caller's
        // state.
        return (CardColors) Compiled.callOn(CardDefaults.INSTANCE, "cardColors-ro_MJ88", containerColor, 0L, 0L, 0L, composer, 0, 14);
    }

    /** MaterialTheme.colorScheme. */
    public static ColorScheme n(Composer composer) {
        return MaterialTheme.INSTANCE.getColorScheme(composer, 6);
    }

    /** MaterialTheme.typography. */
    public static Typography p(Composer composer) {
        return MaterialTheme.INSTANCE.getTypography(composer, 6);
    }
}
