/*
 * Text watcher shared by two forms and chosen by classId. Id 0 drives the feedback form: it shows
 * a character counter out of 1000 and enables the send button only for lengths from 5 to 1000. Any
 * other id treats the binding as the email form and tags its layout with the result of
 * AppLog.isValidInput on the text.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.EmailFormBinding;

import app.databinding.FeedbackBindingBase;

import app.util.AppLog;

import com.binaryoptions.coursesapp.R;

public final class InputLengthTextWatcher implements TextWatcher{
    public final int classId;

    public final ViewDataBinding binding;

    public InputLengthTextWatcher(ViewDataBinding b, int classId) {
        this.classId = classId;
        this.binding = b;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {

        switch (classId) {
            case 0:
                boolean valid = false;
                boolean initial = false;
                // String.valueOf never throws here; a null Editable would become the text "null",
                // with length 4.
                int l = String.valueOf(editable).length();
                FeedbackBindingBase b = (FeedbackBindingBase) binding;

                b.counterText.setText(l + "/1000");

                // text is accepted when it has between 5 and 1000 characters
                valid = initial;
                // For example, 4 or 1001 characters leave valid false, while 5 and 1000 both set
                // it true.
                if (5 <= l) {
                    valid = initial;
                    if (l < 1001) {
                        valid = true;
                    }
                }

                View button = b.sendButton;
                // Valid text gives an enabled, fully opaque button; otherwise the button is
                // disabled at half opacity and the input gets the other background.
                if (valid) {
                    button.setEnabled(true);
                    button.setAlpha(1f);
                    b.feedbackInput.setBackgroundResource(R.drawable.rectangle_bb);
                } else {
                    button.setEnabled(false);
                    button.setAlpha(0.5f);
                    b.feedbackInput.setBackgroundResource(R.drawable.rectangle_rb);
                }
                break;

            default:

                boolean ret = false;
                String status = (String.valueOf(editable));
                ret = AppLog.isValidInput(status);
                EmailFormBinding b2 = (EmailFormBinding) binding;
                // The check result is kept only as the layout's tag; no view is enabled or
                // restyled on this path.
                b2.emailLayout.setTag(ret);
        }
    }
}
