/*
 * Abstract binding that exposes eight views of one layout as final fields: an image, a
 * NestedScrollView, a CircularProgressIndicator from an external library, a RecyclerView and four
 * TextViews. A subclass constructor supplies them in parameter order, which matches the order the
 * fields are declared. The 0 passed to ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

public abstract class HomeBinding extends ViewDataBinding {
    public final ImageView ivPromo;
    public final NestedScrollView nestedScrollView;
    public final CircularProgressIndicator pbProgress;
    public final RecyclerView rvLessons;
    public final TextView tvBalance;
    public final TextView tvBalanceLabel;
    public final TextView tvLearned;
    public final TextView tvProgress;

    public HomeBinding(Object obj, View view, ImageView imageView, NestedScrollView nestedScrollView, CircularProgressIndicator circularProgressIndicator, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, 0);
        this.ivPromo = imageView;
        this.nestedScrollView = nestedScrollView;
        this.pbProgress = circularProgressIndicator;
        this.rvLessons = recyclerView;
        this.tvBalance = textView;
        this.tvBalanceLabel = textView2;
        this.tvLearned = textView3;
        this.tvProgress = textView4;
    }
}
