package r9;

import app.util.AppLog;

/**
 * The app's log call and media3's state check under the names the media files call them by:
 * y0 logs through AppLog, u throws IllegalStateException when the expression is false.
 */
public final class d0_2 {
    private d0_2() {
    }

    public static void y0(String message) {
        AppLog.log(message);
    }

    public static void u(boolean expression) {
        AppLog.checkState(expression);
    }
}
