// Hand-on for the shrunk build's A.f_2: a lazy list interval (key, content type, item content).
package A;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

@SuppressWarnings("rawtypes")
public final class f_2 {
    final Function1 key;
    final Function1 contentType;
    final Function4 item;

    public f_2(Function1 key, Function1 contentType, Function4 item) {
        this.key = key;
        this.contentType = contentType;
        this.item = item;
    }
}
