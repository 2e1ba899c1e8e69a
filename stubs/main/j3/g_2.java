// Hand-ons for the shrunk build's j3.g_2: kotlin.text helpers (w0 isBlank, J0 trimEnd(char),
// G0 take, H0 takeLast, B0 removePrefix("lightning:"), a payment URI's scheme before an invoice).
package j3;

import kotlin.text.StringsKt;

public final class g_2 {
    private g_2() {
    }

    public static boolean w0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String J0(String text, char trimmed) {
        return StringsKt.trimEnd(text, new char[]{trimmed});
    }

    public static String G0(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static String H0(int count, String text) {
        return StringsKt.takeLast(text, count);
    }

    public static String B0(String text) {
        return StringsKt.removePrefix(text, "lightning:");
    }
}
