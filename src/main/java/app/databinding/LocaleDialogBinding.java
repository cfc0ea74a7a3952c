/*
 * Binds a language dialog: the root and five child views are gathered into a six-slot array and
 * passed to the base class as a cancel icon, a locale list and three texts. The binding then tags
 * the root with itself and schedules a rebind. The dirty flag is its only state, and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class LocaleDialogBinding extends LocaleDialogBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(com.binaryoptions.coursesapp.R.id.iv_cancel, 1);
        viewIds.put(com.binaryoptions.coursesapp.R.id.tv_change_lang, 2);
        viewIds.put(com.binaryoptions.coursesapp.R.id.tv_title, 3);
        viewIds.put(com.binaryoptions.coursesapp.R.id.tv_desc, 4);
        viewIds.put(com.binaryoptions.coursesapp.R.id.rv_locales, 5);
    }

    public LocaleDialogBinding(View view) {
        this(view, mapBindings(null, view, 6, null, viewIds));
    }

    private LocaleDialogBinding(View view, Object[] result) {
        // The base order is icon, list, then texts, so slot 5 (rv_locales) comes second, and
        // tv_desc at 4 goes in before tv_title at 3.
        super(null, view, (ImageView) result[1], (RecyclerView) result[5], (TextView) result[2], (TextView) result[4], (TextView) result[3]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) result[0]).setTag((Object) null);
        view.setTag(com.binaryoptions.coursesapp.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
