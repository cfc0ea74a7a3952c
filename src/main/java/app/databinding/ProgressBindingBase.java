/*
 * Abstract base for the progress layout binding; it adds no views, only a static NONE constant of
 * 0.
 */
package app.databinding;

import android.view.View;


public abstract class ProgressBindingBase extends StaticLayoutBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public ProgressBindingBase(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
