package app.input;

/**
 * Value type tagging an input origin by an int code; equality and hash use only the code.
 */
public final class InputSource {
    public final int code;

    public InputSource(int code) {
        this.code = code;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof InputSource)) {
            return false;
        }
        return this.code == ((InputSource) other).code;
    }

    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    public final String toString() {
        // Code 1 prints Touch, 2 prints Keyboard, and any other code prints Error.
        return this.code == 1 ? "Touch" : this.code == 2 ? "Keyboard" : "Error";
    }
}
