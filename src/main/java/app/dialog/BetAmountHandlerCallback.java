/*
 * Handler callback that picks its behaviour by classId. With id 0 the target is a
 * BetAmountDialogSetup, and each message re-reads the amount field and trims any value above 5000.
 */
package app.dialog;

import android.os.Message;

import app.common.ConcatHelper;

import app.messaging.MessageLock;

import app.util.AppLog;

import com.binaryoptions.coursesapp.R;

public final class BetAmountHandlerCallback implements android.os.Handler.Callback {
    public final int classId;

    public final Object target;

    public BetAmountHandlerCallback(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message msg) {

        switch (classId) {
            case 0:
                BetAmountDialogSetup owner = (BetAmountDialogSetup) this.target;

                try {
                    String sText = owner.amountFields[0].getText().toString();
                    sText = sText.replace("$", "");

                    // Parse failures, such as an empty field or a lone "$", land in the catch and
                    // are still reported as handled.
                    int v = Integer.parseInt(sText);
                    AppLog.log("DialogInputBetAmount v: " + v);

                    // Over the cap, the last character is dropped: "5001$" becomes "5001", which
                    // parses to 5001, so the field is set to "500" and the max-bet message is
                    // shown.
                    if (v > 5000) {
                        owner.amountFields[0].setText(sText.substring(0, sText.length() - 1));
                        AppLog.showMessage(owner.activity, owner.activity.getString(R.string.max_bet) + "5000");
                    }

                    return true;
                } catch (Exception e) {

                    return true;
                }

            default:
                // For other ids, only messages whose what is 0 are taken; any other message
                // returns false so the handler can deal with it.
                if (msg.what != 0) {
                    return false;
                }
                MessageLock messageLock = (MessageLock) this.target;
                ConcatHelper.consume(msg.obj);
                synchronized (messageLock.lock) {
                    ConcatHelper.consume(messageLock.pending);
                    throw null;
                }
        }
    }
}
