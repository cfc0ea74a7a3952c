package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

public abstract class AbstractViewPagerBinding extends StaticLayoutBinding {

    public final AppCompatButton button;
    public final LinearLayout container;
    public final TextView titleText;
    public final ViewPager2 viewPager;

    /**
     * Fields are filled by position: button, container, titleText, viewPager. Subclasses must pass
     * views in that order.
     */
    public AbstractViewPagerBinding(Object obj, View view, AppCompatButton button, LinearLayout container, TextView titleText, ViewPager2 viewPager) {
        super(obj, view, 0);

        this.button = button;
        this.container = container;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}
