/*
 * Base for bindings with no variables: every variable set is accepted and dropped, and no observed
 * field change triggers a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** A {@link ViewDataBinding} for the layouts that bind no variables and observe no fields. */
public abstract class StaticLayoutBinding extends ViewDataBinding {

    protected StaticLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no rebind is scheduled for any field change.
        return false;
    }
}
