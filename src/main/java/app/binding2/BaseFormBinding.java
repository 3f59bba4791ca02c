package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the chat login error view (layout chat_login_error_view): an icon, a title, a
 * body and a footer text, and a Boolean value that drives the root's visibility in the subclass.
 */
public abstract class BaseFormBinding extends ViewDataBinding {
    public final ImageView infoIcon;
    public final TextView bodyText;
    public final TextView titleView;
    public final TextView footerText;

    protected Boolean value;

    protected BaseFormBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView infoIcon, TextView bodyText, TextView titleView, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.infoIcon = infoIcon;
        this.bodyText = bodyText;
        this.titleView = titleView;
        this.footerText = footerText;
    }

    public Boolean getValue() {
        return value;
    }

    /**
     * Implementations should request a rebind so the new value reaches the root view.
     */
    public abstract void setValue(Boolean value);
}
