/*
 * Binding base that exposes one FrameLayout, fixed at construction on top of the
 * StaticLayoutBinding setup.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class AbstractFrameBinding extends StaticLayoutBinding {

    public final FrameLayout frameLayout;

    public AbstractFrameBinding(Object obj, View view, FrameLayout frameLayout) {
        super(obj, view, 0);

        this.frameLayout = frameLayout;
    }
}
