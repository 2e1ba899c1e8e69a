// Hand-on for common.StringResources: compose-ui's stringResource called with the composer.
package common;

import androidx.compose.runtime.Composer;

public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, Composer composer) {
        return helpers.StringResources.stringResource(id, composer);
    }
}
