/*
 * Abstract data-binding base for the handshake dialog content layout. It holds the layout's nine
 * views as public final fields, set once in the constructor. It declares four bindable variables
 * whose setters a concrete subclass implements. The subclass formats title and message into text
 * and a content description, and uses loading for header visibility, so the fields are not written
 * to views directly.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.fonticon.FontIcon;
import dialog.CancelDialogListener;

public abstract class ContactlessHandshakeContentBase extends ViewDataBinding {
    public final TextView titleText;
    public final FontIcon icon;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final AppCompatImageView closeButton;
    public final TextView subtitleText;
    public final TextView actionText;
    public final View divider;
    public final TextView footerText;
    protected String title;
    protected String message;
    protected Boolean loading;
    /**
     * Read at click time by the subclass, so it can change without a rebind; while it is null, the
     * dismiss click has no effect.
     */
    protected CancelDialogListener handler;

    protected ContactlessHandshakeContentBase(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, FontIcon icon, ConstraintLayout headerLayout, ConstraintLayout bodyLayout,
        AppCompatImageView closeButton, TextView subtitleText, TextView actionText, View divider,
        TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.icon = icon;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.closeButton = closeButton;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.divider = divider;
        this.footerText = footerText;
    }

    public abstract void setTitle(String title);

    public abstract void setMessage(String message);

    public abstract void setLoading(Boolean loading);

    public abstract void setHandler(CancelDialogListener handler);
}
