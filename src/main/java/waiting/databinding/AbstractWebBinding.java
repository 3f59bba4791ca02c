/*
 * A base binding for a layout that shows a web page under a header. It stores the icon, divider,
 * title, container and WebView passed in by a subclass constructor as public final fields, and
 * declares no bound variables.
 */
package waiting.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractWebBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final WebView webView;

    /**
     * The WebView arrives ready from the inflated layout; loading content into it is left to the
     * code that holds this binding.
     */
    protected AbstractWebBinding(@Nullable final Object bindingComponent, @NonNull final View view, final int localFieldCount, @NonNull final androidx.appcompat.widget.AppCompatImageView icon, @NonNull final View divider, @NonNull final TextView title, @NonNull final LinearLayout container, @NonNull final WebView webView) {
        super(bindingComponent, view, localFieldCount);
        this.icon = icon;
        this.divider = divider;
        this.title = title;
        this.container = container;
        this.webView = webView;
    }
}
