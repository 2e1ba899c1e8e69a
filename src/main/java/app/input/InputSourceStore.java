/*
 * Keeps the current InputSource in Compose mutable state, seeded from the constructor's code with
 * the default policy from ComposerState.
 */
package app.input;

import app.lambdas.ComposerSetters;
import app.lambdas.ComposerState;
import androidx.compose.runtime.MutableState;

public final class InputSourceStore implements InputSourceHolder {
    public final MutableState state;

    public InputSourceStore(final int n) {
        this.state = ComposerSetters.createState(new InputSource(n), ComposerState.defaultPolicy);
    }
}
