/*
 * Supplies three composable bodies chosen by kind: 0 shows the text HW in the theme's small label
 * style, 1 shows the theme icon with a description from a string resource, and any other kind
 * shows a refresh icon built from vector path data on first use and cached in IconCache. Each body
 * first checks whether Compose lets it skip, and every path returns Unit.
 */
package app.wallet.ui2;

import androidx.compose.material3.Typography;
import app.material.IconView;
import app.material.LocalAppTypography;
import app.material.Text;

import app.support.StringResources;

import androidx.compose.runtime.Composer;
import app.lambdas.VectorPathBuilder;

import input.AppTheme;

import app.graphics.Color;
import app.graphics.SolidBrush;

import app.vector.VectorDefaults;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.VectorImageBuilder;

import app.icons.IconCache;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PreviewContent implements Function2 {
    /**
     * Shared instances for kinds 0, 1 and 2, created once at class load.
     */
    public static final PreviewContent hardwareInstance;
    public static final PreviewContent textInstance;
    public static final PreviewContent refreshInstance;
    public final int kind;

    static {
        hardwareInstance = new PreviewContent(0); textInstance = new PreviewContent(1); refreshInstance = new PreviewContent(2);
    }

    public PreviewContent(int kind) { this.kind = kind; }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // When the low two bits of the changed value are 2 and the composer is skipping,
                // the body jumps to the end of its group and draws nothing.
                int n = (((Number) p2).intValue() & 3);
                if (n == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }

                else {
                    // The label style comes from the typography provided through
                    // LocalAppTypography in the current composition.
                    Text.show("HW", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(LocalAppTypography.local)).getLabelSmall(), composer, 6, 0, 65534);
                }
                return unit;
            }

            case 1: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }

                else {
                    // The content description resolves a string resource by id through the
                    // composer.
                    IconView.show(AppTheme.getIcon(), StringResources.getString(2131689522, composer), null, 0L, composer, 0, 12);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Reads the cached vector; the static field is shared by every instance and
                    // every call.
                    ImageVector icon = IconCache.refresh;

                    // Builds the icon once and caches it
                    if (icon == null) {
                        VectorImageBuilder builder = new VectorImageBuilder("Filled.Refresh", false);
                        int defaultType = VectorDefaults.defaultType;
                        SolidBrush brush = new SolidBrush(Color.defaultFill);
                        // The path is built from one absolute move followed by absolute and
                        // relative curve, line, horizontal and vertical line commands in this
                        // fixed order, ending with close.
                        VectorPathBuilder path = new VectorPathBuilder(1);
                        path.moveTo(17.65F, 6.35F);
                        path.curveTo(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
                        path.curveToRelative(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
                        path.reflectiveCurveToRelative(3.57F, 8.0F, 7.99F, 8.0F);
                        path.curveToRelative(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
                        path.horizontalLineToRelative(-2.08F);
                        path.curveToRelative(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
                        path.curveToRelative(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                        path.reflectiveCurveToRelative(2.69F, -6.0F, 6.0F, -6.0F);
                        path.curveToRelative(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                        path.lineTo(13.0F, 11.0F);
                        path.horizontalLineToRelative(7.0F);
                        path.verticalLineTo(4.0F);
                        path.lineToRelative(-2.35F, 2.35F);
                        path.close();
                        // The finished node list becomes one path painted with the solid
                        // default-fill brush.
                        VectorImageBuilder.addPath(builder, path.nodes, brush);
                        icon = builder.build();
                        IconCache.refresh = icon;
                    }

                    // Same call shape as kind 1, but with the refresh icon and a different string
                    // resource.
                    IconView.show(icon, StringResources.getString(2131689532, composer), null, 0L, composer, 0, 12);

                }
                return unit;
            }
        }
    }
}
