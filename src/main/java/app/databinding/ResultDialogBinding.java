/*
 * Abstract binding holding ten final view references: two AppCompatButtons, a Button, two
 * ImageViews, a LinearLayout and four TextViews. The constructor assigns them in parameter order,
 * and a subclass decides which layout view fills each parameter. The 0 passed to ViewDataBinding
 * means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ResultDialogBinding extends ViewDataBinding {
    public final AppCompatButton btCall;
    public final Button btOk;
    public final AppCompatButton btPut;
    public final ImageView icClose;
    public final ImageView ivImg;
    public final LinearLayout llTools;
    public final TextView tvConditions;
    public final TextView tvQuestion;
    public final TextView tvResult;
    public final TextView tvReward;

    public ResultDialogBinding(Object obj, View view, AppCompatButton appCompatButton, Button button, AppCompatButton appCompatButton2, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, 0);
        this.btCall = appCompatButton;
        this.btOk = button;
        this.btPut = appCompatButton2;
        this.icClose = imageView;
        this.ivImg = imageView2;
        this.llTools = linearLayout;
        this.tvConditions = textView;
        this.tvQuestion = textView2;
        this.tvResult = textView3;
        this.tvReward = textView4;
    }
}
