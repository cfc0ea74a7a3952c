/*
 * Click listener whose onClick only reads IndicatorSettingsDialog.defaultCode and changes no
 * state.
 */
package app.dialog;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener{
    @Override
    public final void onClick(View view) {
        int check = IndicatorSettingsDialog.defaultCode;
    }

}
