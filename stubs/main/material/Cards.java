// Hand-on for material.Cards: material3's Card, CardDefaults.cardColors and AlertDialog called with
// the composer (AlertDialog and the colors by their JVM names, which carry a hash suffix).
package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import compiled.Compiled;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Cards {
    private Cards() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void card(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border,
                            Function3 content, Composer composer, int changed, int defaults) {
        CardKt.Card(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    /** The card colors with [containerColor] (a Color's raw value) and the other three defaults. */
    public static CardColors cardColors(long containerColor, Composer composer) {
        try {
            Method method = CardDefaults.class.getMethod("cardColors-ro_MJ88", long.class, long.class, long.class, long.class, Composer.class, int.class, int.class);
            return (CardColors) method.invoke(CardDefaults.INSTANCE, containerColor, 0L, 0L, 0L, composer, 0, 14);
        } catch (InvocationTargetException e) {
            // An Error or checked exception thrown inside cardColors reaches the caller wrapped in
            // IllegalStateException, unlike a direct call to CardDefaults.cardColors; a
            // RuntimeException passes through unchanged.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            // A missing cardColors-ro_MJ88 fails here on each call as IllegalStateException, where
            // a direct call would fail to link.
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("rawtypes")
    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
                                   Function2 icon, Function2 title, Function2 text, Shape shape, long containerColor,
                                   long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation,
                                   DialogProperties properties, Composer composer, int changed, int changed1, int defaults) {
        Compiled.call(AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0", onDismissRequest, confirmButton, modifier, dismissButton,
                icon, title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties,
                composer, changed, changed1, defaults);
    }
}
