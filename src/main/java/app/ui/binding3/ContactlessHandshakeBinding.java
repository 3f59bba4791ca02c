/*
 * Abstract data-binding base for the handshake confirmation layout. It exposes the layout's views
 * as public final fields assigned once in the constructor. It also declares the bindable variables
 * loading and handler, whose setters a concrete subclass implements to record a dirty bit and
 * request a rebind.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import dialog.CancelDialogListener;

public abstract class ContactlessHandshakeBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TextView titleText;
    public final TextView cancelButton;
    public final TextView confirmButton;
    public final View divider;
    public final TextView messageText;
    /**
     * Both variables stay null until their setters run; the subclass reads loading during binding
     * and handler when a button is clicked.
     */
    protected Boolean loading;
    protected CancelDialogListener handler;

    protected ContactlessHandshakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, TextView titleText, TextView cancelButton, TextView confirmButton,
        View divider, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.divider = divider;
        this.messageText = messageText;
    }

    public abstract void setLoading(Boolean loading);

    public abstract void setHandler(CancelDialogListener handler);
}
