package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The runtime's {@link ViewDataBinding} under the short name, and with the short member names, that
 * part of the app's bindings use. Each short member stands for one runtime member: {@code n1} for
 * {@code mapBindings} (no binding component), {@code g1} for {@code executeBindings}, {@code j1} for
 * {@code hasPendingBindings}, {@code l1} for {@code invalidateAll}, {@code o1} for {@code requestRebind}.
 * Each binding overrides either the short or the runtime name of each pair; the other one calls it.
 */
public abstract class e_2 extends ViewDataBinding {

    protected e_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static Object[] n1(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    public void g1() {
        executeBindings();
    }

    public boolean j1() {
        return hasPendingBindings();
    }

    public void l1() {
        invalidateAll();
    }

    public final void o1() {
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        g1();
    }

    @Override
    public boolean hasPendingBindings() {
        return j1();
    }

    @Override
    public void invalidateAll() {
        l1();
    }

    // The layouts bind no variables and observe no fields.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
