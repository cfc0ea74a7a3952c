package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings that expose no views as fields; zero observable fields are tracked either way.
 */
public abstract class BaseSimpleBinding extends StaticLayoutBinding {
    public BaseSimpleBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    // The field count argument is ignored; no fields are observed.
    public BaseSimpleBinding(Object bindingComponent, View root, int fieldCount) {
        super(bindingComponent, root, 0);
    }
}
