// Plain declaration for a library copy: the chart view that app/progress/ValueAnimatorDispatcher
// (case 2) redraws on every animation frame; any View stands in.
package app.chart;

import android.content.Context;
import android.view.View;

public class ChartMarker extends View {
    public ChartMarker(Context context) {
        super(context);
    }
}
