/*
 * Cancel listener holding a shared one-element array of amount fields; when the dialog is
 * cancelled it only reads the first slot.
 */
package app.dialog;

import android.content.DialogInterface;
import android.widget.EditText;

public final class AmountCancelListener implements DialogInterface.OnCancelListener{
    public final EditText[] amountFields;
    public AmountCancelListener(EditText[] amountFields){
        this.amountFields = amountFields;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        EditText amountField = amountFields[0];
    }
}
