/*
 * Ties an inflated article screen to its five child views and tracks whether a rebind is pending.
 * The public constructor gathers the views into a six-slot array. The private one passes slots 1
 * to 5 to the base fields, tags the root with this binding and marks it dirty; executeBindings
 * later only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ArticleBinding extends ArticleBindingBase {
    /**
     * Maps each child view id to its slot in the array that mapBindings fills; slot 0 holds the
     * root ConstraintLayout, so child ids start at 1.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(com.binaryoptions.coursesapp.R.id.wv_article, 1);
        viewIds.put(com.binaryoptions.coursesapp.R.id.v_foreground, 2);
        viewIds.put(com.binaryoptions.coursesapp.R.id.ic_close, 3);
        viewIds.put(com.binaryoptions.coursesapp.R.id.progressBar, 4);
        viewIds.put(com.binaryoptions.coursesapp.R.id.bt_complete, 5);
    }

    public ArticleBinding(View view) {
        this(view, mapBindings(null, view, 6, null, viewIds));
    }

    private ArticleBinding(View view, Object[] result) {
        // Slots follow the id table: bt_complete is entered as 5, so result[5] becomes the
        // complete button, while the web view comes from slot 1.
        super(null, view, (AppCompatButton) result[5], (ImageView) result[3], (ProgressBar) result[4], (View) result[2], (WebView) result[1]);
        // -1 sets every bit, but invalidateAll below replaces it with 1 before the constructor
        // returns.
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
