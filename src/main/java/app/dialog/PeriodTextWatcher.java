/*
 * Checks the period field of the indicator settings dialog after each edit. Empty text disables
 * the action button and marks the input. A number up to 50 enables the button and shows the normal
 * label, and a number above 50 disables it and shows a red maximum-period label. Views come from
 * the instruments binding, and colours and strings from the dialog's context.
 */
package app.dialog;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.databinding.InstrumentsBindingBase;

import com.binaryoptions.coursesapp.R;

public final class PeriodTextWatcher implements TextWatcher{
    public final InstrumentsBindingBase binding;
    public final IndicatorSettingsDialog d;

    public PeriodTextWatcher(InstrumentsBindingBase binding, IndicatorSettingsDialog d){
        this.binding = binding;
        this.d = d;
    }

    @Override
    public void beforeTextChanged(CharSequence newText, int start, int before, int count) {

    }

    @Override
    public void onTextChanged(CharSequence newText, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        final int l = String.valueOf(editable).length();
        final boolean enabled = l > 0;
        final View button = binding.actionButton;
        button.setEnabled(enabled);
        final View amountInput = binding.amountInput;
        if(enabled) {
            amountInput.setBackgroundResource(R.drawable.rectangle_bb);
            // The whole text is parsed as an int, and that value, not its digit count, is compared
            // with 50: "50" passes and "51" fails.
            int length = Integer.parseInt(String.valueOf(editable));
            final Dialog dialog = d;
            if (length > 50) {
                amountInput.setBackgroundResource(R.drawable.rectangle_rb);
                binding.balanceLabel.setTextColor(dialog.getContext().getColor(R.color.color_red));
                binding.balanceLabel.setText(dialog.getContext().getString(R.string.max_period));
                button.setEnabled(false);
            } else {
                amountInput.setBackgroundResource(R.drawable.rectangle_bb);
                binding.balanceLabel.setTextColor(dialog.getContext().getColor(R.color.chart_color_label));
                binding.balanceLabel.setText(dialog.getContext().getString(R.string.period));
                button.setEnabled(true);
            }
        } else{
            // Empty text changes only the background and leaves the label as it was.
            amountInput.setBackgroundResource(R.drawable.rectangle_rb);
        }
    }
}
