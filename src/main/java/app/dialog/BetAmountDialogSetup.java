/*
 * Sets up the bet-amount dialog view when run. It finds the amount field and stores it in slot 0
 * of the shared amountFields array, so the editor listener and handler callback built here read
 * the same field through this object. It then attaches Done-key handling and a validating text
 * watcher, shows the current amount with a dollar sign, hooks up the cancel button and schedules
 * the soft keyboard. The amounts array is also a one-element holder, and the editor listener
 * overwrites it with the parsed amount.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.DialogCancelClickListener;
import app.dispatch.MainThreadTask;

import app.listener.AmountChangeListener;

import app.media.ValidatingTextWatcher;

import com.binaryoptions.coursesapp.R;

public final class BetAmountDialogSetup implements Runnable {
    /**
     * One-element holder: run fills slot 0, and the listeners it creates read the field back
     * through this object rather than keeping their own reference.
     */
    public final EditText[] amountFields;
    public final View view;
    public final int[] amounts;
    public final AmountChangeListener listener;
    public final Dialog dialog;
    public final Activity activity;

    public BetAmountDialogSetup(EditText[] amountFields, View view, int[] amounts, AmountChangeListener listener, Dialog dialog, FragmentActivity activity){
        this.amountFields = amountFields;
        this.view = view;
        this.amounts = amounts;
        this.listener = listener;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void run() {
        final View view = this.view;
        final EditText[] amountFields = this.amountFields;
        // Slot 0 must be filled before any listener below fires, because each one looks up the
        // field through the owner at event time.
        amountFields[0] = (EditText)view.findViewById(R.id.et_amount);
        EditText amountField = amountFields[0];
        amountField.setOnEditorActionListener(
                new BetAmountEditorListener(this));
        final BetAmountHandlerCallback handler = new BetAmountHandlerCallback(this, 0);
        amountField = amountFields[0];
        final ValidatingTextWatcher amountFieldWatcher = new ValidatingTextWatcher(handler, amountField, false);
        amountField.addTextChangedListener(amountFieldWatcher);
        // This runs after the watcher is attached, so the watcher also sees the initial text; for
        // example, amounts[0] = 100 shows "100$".
        amountFields[0].setText(amounts[0] + "$");
        view.findViewById(R.id.cancel).setOnClickListener((View.OnClickListener)(new DialogCancelClickListener(this, 3)));
        EditText amountField2 = amountFields[0];
        Activity context = this.activity;
        if(context != null) {
            Object systemService = context.getSystemService("input_method");
            InputMethodManager inputManager = (InputMethodManager) systemService;
            // The keyboard request is posted to the main looper 100 ms later, and it is skipped
            // when there is no activity or no input method service.
            if (inputManager != null)
                new Handler(Looper.getMainLooper()).postDelayed(new MainThreadTask(amountField2, inputManager, 15), 100L);
        }
    }
}
