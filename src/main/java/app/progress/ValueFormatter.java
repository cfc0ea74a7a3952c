/*
 * Single-method interface that maps a double value to a String.
 */
package app.progress;

public interface ValueFormatter {
    String format(double value);
}
