// Hand-on for the shrunk build's N.H3_2: H3_2.a is material3's LocalTypography.
package N;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class H3_2 {
    private H3_2() {
    }

    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();
}
