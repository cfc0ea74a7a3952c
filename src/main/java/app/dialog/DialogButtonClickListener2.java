/*
 * Click listener for a dialog kept in a DialogHolder. Every click cancels the dialog, and for any
 * classId other than 0 it then passes the click on to the holder's stored listener.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import app.holder.DialogHolder;

public final class DialogButtonClickListener2 implements View.OnClickListener {
    public final int classId;

    public final DialogHolder holder;

    public DialogButtonClickListener2(DialogHolder h, int classId) {
        this.classId = classId;
        this.holder = h;
    }

    @Override
    public final void onClick(View view) {
        switch (classId) {
            case 0:
                ((Dialog) holder.dialog).cancel();
                break;
            default:
                ((Dialog) holder.dialog).cancel();
                ((View.OnClickListener) holder.clickListener).onClick(view);
        }
    }
}
