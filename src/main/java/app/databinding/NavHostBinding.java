/*
 * Abstract binding that stores one child View; its constructor takes the root first and the
 * binding component last.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NavHostBinding extends StaticLayoutBinding {
    public final View navHostFragment;

    public NavHostBinding(View view, View view2, Object obj) {
        super(obj, view, 0);
        this.navHostFragment = view2;
    }
}
