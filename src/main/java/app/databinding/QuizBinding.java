/*
 * Binds a quiz layout that holds four included answer layouts alongside its own views. The static
 * block describes the includes and the id slots, and mapBindings resolves twelve slots from the
 * root. The private constructor passes seven views to BaseItemBinding and stores slots 2 to 5 as
 * contained answer bindings. Each bind operation handles this binding first and then answer
 * bindings A to D: hasPendingBindings checks them in that order, invalidateAll marks them all, and
 * executeBindings clears its own flags before visiting them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


public final class QuizBinding extends BaseItemBinding {

    /**
     * The include table is sized to the 12 binding slots. Only slot 1 is filled, and that is the
     * slot contentLayout is taken from.
     */
    public static final IncludedLayouts ANSWER_INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags;
    static{
        // Four item_answer layouts are included at binding indexes 2 to 5.
        String[] QUIZ_INCLUDES = new String[]{"item_answer", "item_answer", "item_answer", "item_answer"};
        int[] QUIZ_IDs = new int[]{2, 3, 4, 5};
        int[] QUIZ_LAYOUTs = new int[]{com.binaryoptions.coursesapp.R.layout.item_answer, com.binaryoptions.coursesapp.R.layout.item_answer, com.binaryoptions.coursesapp.R.layout.item_answer, com.binaryoptions.coursesapp.R.layout.item_answer};
        // The three arrays are parallel: position k pairs an include name with binding slot
        // QUIZ_IDs[k] and layout QUIZ_LAYOUTs[k]. For example, position 0 gives slot 2, which
        // becomes answerItemA, and position 3 gives slot 5, which becomes answerItemD.
        ANSWER_INCLUDES = new IncludedLayouts(12);
        ((String[][])ANSWER_INCLUDES.layouts)[1] = QUIZ_INCLUDES;
        ((int[][])ANSWER_INCLUDES.indexes)[1] = QUIZ_IDs;
        ((int[][])ANSWER_INCLUDES.layoutIds)[1] = QUIZ_LAYOUTs;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.iv_background, 6);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.tv_number, 7);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.tv_question, 8);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.tv_result2, 9);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.tv_reward2, 10);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.ic_close, 11);
    }
    /**
     * Each answer field comes from an include slot, not from a view id, and is null if that slot
     * was not filled. The constructor wires up only the non-null ones.
     */
    public final AnswerBindingBase answerItemA;
    public final AnswerBindingBase answerItemB;
    public final AnswerBindingBase answerItemC;
    public final AnswerBindingBase answerItemD;
    public QuizBinding(android.view.View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 12, ANSWER_INCLUDES, VIEW_IDS));
    }

    // Takes the views and included bindings that n1 resolved once for the root.
    private QuizBinding(View root, Object[] bindings) {
        // leftIcon is ic_close (11) and rightIcon is iv_background (6). contentLayout is slot 1,
        // which VIEW_IDS does not list. The texts are tv_number (7), tv_question (8), tv_result2
        // (9) and tv_reward2 (10).
        super(null, root, (ImageView) bindings[11], (ImageView) bindings[6],
                (LinearLayout) bindings[1], (TextView) bindings[7], (TextView) bindings[8],
                (TextView) bindings[9], (TextView) bindings[10]);
        this.mDirtyFlags = -1L;
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.answerItemA = (AnswerBindingBase) bindings[2];
        if (this.answerItemA != null) {
            // Registering this binding as the container routes the answer binding's rebind
            // requests through it.
            setContainedBinding(this.answerItemA);
        }
        this.answerItemB = (AnswerBindingBase) bindings[3];
        if (this.answerItemB != null) {
            setContainedBinding(this.answerItemB);
        }
        this.answerItemC = (AnswerBindingBase) bindings[4];
        if (this.answerItemC != null) {
            setContainedBinding(this.answerItemC);
        }
        this.answerItemD = (AnswerBindingBase) bindings[5];
        if (this.answerItemD != null) {
            setContainedBinding(this.answerItemD);
        }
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
        if (this.answerItemA.hasPendingBindings()) {
            return true;
        }
        if (this.answerItemB.hasPendingBindings()) {
            return true;
        }
        if (this.answerItemC.hasPendingBindings()) {
            return true;
        }
        if (this.answerItemD.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        this.answerItemA.invalidateAll();
        this.answerItemB.invalidateAll();
        this.answerItemC.invalidateAll();
        this.answerItemD.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        this.answerItemA.h1();
        this.answerItemB.h1();
        this.answerItemC.h1();
        this.answerItemD.h1();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
