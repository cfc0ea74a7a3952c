/*
 * Handles editor actions on the bet-amount field. On Done it parses the field text without its
 * dollar sign, stores the number in the owner's amounts slot and reports it to the owner's
 * listener. It then disables the field and cancels the dialog.
 */
package app.dialog;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.util.AppLog;

public final class BetAmountEditorListener implements TextView.OnEditorActionListener {
    public final BetAmountDialogSetup owner;

    public BetAmountEditorListener(BetAmountDialogSetup owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        final BetAmountDialogSetup owner = this.owner;

        AppLog.log("DialogInputBetAmount event: " + event);

        if (event != null) {
            AppLog.log("DialogInputBetAmount event.getKeyCode(): " + event.getKeyCode());
        }

        // Only Done is handled. Other actions return false so default handling continues.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // A parse failure, such as empty text or "12a$", skips the store and the callback, but
            // the code still falls through to disable the field and close the dialog.
            try {
                String text = owner.amountFields[0].getText().toString();
                text = text.replace("$", "");
                owner.amounts[0] = Integer.parseInt(text);
                AppLog.log("DialogInputBetAmount amont: " + owner.amounts[0]);
                owner.listener.onAmountChanged(owner.amounts[0]);
            } catch (Exception e) {
            }
            owner.amountFields[0].setEnabled(false);
            owner.dialog.cancel();
        } else {
            return false;
        }
        return true;
    }
}
