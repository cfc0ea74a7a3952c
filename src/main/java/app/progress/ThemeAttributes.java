/*
 * Holds one public constant array of twenty integer resource attribute ids. The class is abstract,
 * so it is not instantiated directly.
 */
package app.progress;

public abstract class ThemeAttributes {

    /**
     * The entries are raw attribute ids listed in ascending order.
     */
    public static final int[] attributes = {
            2130968981,
            2130968991,
            2130968992,
            2130968996,
            2130969024,
            2130969082,
            2130969135,
            2130969142,
            2130969143,
            2130969192,
            2130969194,
            2130969195,
            2130969561,
            2130969562,
            2130969565,
            2130969566,
            2130969567,
            2130969691,
            2130969813,
            2130969831
    };
}
