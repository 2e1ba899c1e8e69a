// Hand-on for the shrunk build's u0.x_2.a: compose-ui's Modifier.pointerInput(key, block).
package u0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.jvm.functions.Function2;

public final class x_2 {
    private x_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier a(Modifier modifier, Object key, Function2 block) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key, block);
    }
}
