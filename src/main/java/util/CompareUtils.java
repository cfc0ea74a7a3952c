/*
 * Null-tolerant comparison: identical references, including two nulls, give 0, and null sorts
 * before any non-null value.
 */
package util;

public class CompareUtils {
    public static final int compare(Comparable comparable, Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }
}
