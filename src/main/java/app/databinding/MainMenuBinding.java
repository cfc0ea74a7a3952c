/*
 * Binds the main menu layout, whose root is a ConstraintLayout. mapBindings turns the root into 21
 * view slots, and the private constructor passes 14 of them to BaseProfileBinding in that class's
 * fixed parameter order. Dirty flags in a long, guarded by the instance lock, record whether a
 * bind is pending. invalidateAll sets them and asks for a rebind, and executeBindings clears them
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

public final class MainMenuBinding extends BaseProfileBinding {

    /**
     * Slots 1 to 20 hold the menu's views; with slot 0 for the root, this gives the 21 passed to
     * mapBindings. A new entry at slot 21 would need that count raised to 22.
     */
    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags;
    static{
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.ll_lang, 1);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.tv_lang_label, 2);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.iv_lang, 3);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.tv_next_title, 4);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.bt_create_acc, 5);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.bt_sign_in, 6);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.ll_email, 7);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.tv_email_label, 8);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.tv_email, 9);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.ll_course, 10);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.tv_course, 11);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.tv_course_title, 12);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.ll_feedback, 13);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.ll_rate, 14);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.ll_quit, 15);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.ll_progress, 16);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.textView2, 17);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.pb_progress, 18);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.tv_progress, 19);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.tv_learned, 20);
    }
    public MainMenuBinding(android.view.View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 21, null, VIEW_IDS));
    }

    // Takes the views that n1 resolved once for the root.
    private MainMenuBinding(View root, Object[] bindings) {
        // Each argument picks a slot by index: firstLayout gets ll_course (10), secondLayout
        // ll_email (7), thirdLayout ll_feedback (13), fourthLayout ll_lang (1), fifthLayout
        // ll_quit (15) and sixthLayout ll_rate (14). The texts are tv_course_title (12), tv_email
        // (9), tv_learned (20) and tv_progress (19). Slots 2, 4, 8, 11, 16 and 17 are resolved but
        // kept in no field.
        super(null, root, (AppCompatButton) bindings[5], (AppCompatButton) bindings[6],
                (ImageView) bindings[3], (LinearLayout) bindings[10], (LinearLayout) bindings[7],
                (LinearLayout) bindings[13], (LinearLayout) bindings[1], (LinearLayout) bindings[15],
                (LinearLayout) bindings[14], (CircularProgressIndicator) bindings[18],
                (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[20],
                (TextView) bindings[19]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.binaryoptions.coursesapp.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * BaseProfileBinding declares zero observed fields, so there is no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
