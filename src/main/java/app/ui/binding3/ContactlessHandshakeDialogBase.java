/*
 * Abstract data-binding base for the whole handshake dialog, which nests the content and
 * confirmation bindings inside a LinearLayout container. Callers obtain an instance through the
 * static inflate methods. These inflate the dialog layout through ViewDataBinding and cast the
 * returned binding to this type. Concrete subclasses implement the viewModel and handler setters
 * and pass the values on to the two nested bindings.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dialog.CancelDialogListener;
import handshake.binding.LayoutIds;
import handshake.ui2.HandshakeDialogViewModel;

public abstract class ContactlessHandshakeDialogBase extends ViewDataBinding {
    public final ContactlessHandshakeBinding confirmationInclude;
    public final ContactlessHandshakeContentBase contentInclude;
    public final LinearLayout container;
    protected HandshakeDialogViewModel viewModel;
    protected CancelDialogListener handler;

    protected ContactlessHandshakeDialogBase(Object _bindingComponent, View _root, int _localFieldCount,
        ContactlessHandshakeBinding confirmationInclude, ContactlessHandshakeContentBase contentInclude,
        LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmationInclude = confirmationInclude;
        this.contentInclude = contentInclude;
        this.container = container;
    }

    public static ContactlessHandshakeDialogBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactlessHandshakeDialogBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes the binding registered for this layout extends this class.
        return (ContactlessHandshakeDialogBase) ViewDataBinding.inflateInternal(inflater, LayoutIds.contactless_handshake_dialog, root, attachToRoot, component);
    }

    public abstract void setViewModel(HandshakeDialogViewModel viewModel);

    public abstract void setHandler(CancelDialogListener handler);
}
