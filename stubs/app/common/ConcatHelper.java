// Plain declaration for a library-internal helper that only the never-constructed default branch of
// app/dialog/BetAmountHandlerCallback.java (a library copy) uses. Only the member called there.
package app.common;

public final class ConcatHelper {
    private ConcatHelper() {
    }

    public static void consume(Object value) {
    }
}
