/*
 * Holds the article screen's five child views as final fields, each set once in the constructor;
 * subclasses must pass the views in the constructor's parameter order.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

public abstract class ArticleBindingBase extends StaticLayoutBinding {
    public final AppCompatButton completeButton;
    public final ImageView closeIcon;
    public final ProgressBar progressBar;
    public final View foregroundView;
    /**
     * Filled from the webView parameter, whose name differs from the field's.
     */
    public final WebView articleWebView;

    public ArticleBindingBase(Object _bindingComponent, View _root, AppCompatButton completeButton, ImageView closeIcon,
                                ProgressBar progressBar, View foregroundView, WebView webView) {
        super(_bindingComponent, _root, 0);
        this.completeButton = completeButton;
        this.closeIcon = closeIcon;
        this.progressBar = progressBar;
        this.foregroundView = foregroundView;
        this.articleWebView = webView;
    }
}
