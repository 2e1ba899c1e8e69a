// Hand-on for core.Results.exceptionOrNull: the failure of a result as Java callers receive it
// (the value, or the Throwable it failed with).
package core;

public final class Results {
    private Results() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Throwable ? (Throwable) result : null;
    }
}
