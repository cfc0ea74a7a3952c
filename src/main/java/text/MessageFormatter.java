/*
 * A static joining helper that cannot be instantiated.
 */
package text;

/** Joins a message and a value into one string, as in "The tag for x is invalid. Received: " + tag. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String message, Object value) {
        // Plain concatenation, so a null value appears as "null".
        return message + value;
    }
}
