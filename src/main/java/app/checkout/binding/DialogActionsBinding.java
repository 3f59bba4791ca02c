/*
 * Declares the view references and bound variables for a dialog with two loading buttons and
 * several text fields, and leaves the variable setters to a subclass. The constructor stores the
 * views it is handed. The subclass in this document decides which mapped view lands in each field,
 * pushes data into the text fields, and dispatches the two event fields to the view model when the
 * buttons are clicked.
 */
package app.checkout.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.checkout.state.CheckoutEvent;
import qrcode.checkout.viewmodel.LegacyQrCodeCheckoutViewModel;
import br.com.miretec.designsystem.button.LoadingButton;

public abstract class DialogActionsBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public final LoadingButton positiveButton;

    public final TextView messageText;

    public final TextView footerText;

    public final LoadingButton negativeButton;

    public final TextView counterText;

    public final ImageView iconView;

    public final TextView helperText;

    /**
     * Target of both button clicks; while it is null, a click dispatches nothing.
     */
    protected LegacyQrCodeCheckoutViewModel viewModel;

    protected CheckoutEvent.Dismiss listItem;

    protected CheckoutEvent.Cancel viewAction;

    protected DialogActionsBinding(Object binding, View root, int fieldCount, TextView title, TextView subtitle, LoadingButton positiveButton, TextView message, TextView footer, LoadingButton negativeButton, TextView counter, ImageView imageView, TextView helper)
    {
        super(binding, root, fieldCount);
        this.titleText = title;
        this.subtitleText = subtitle;
        this.positiveButton = positiveButton;
        this.messageText = message;
        this.footerText = footer;
        this.negativeButton = negativeButton;
        this.counterText = counter;
        this.iconView = imageView;
        this.helperText = helper;
    }

    public abstract void setActionItem(CheckoutEvent.Cancel actionItem);

    public abstract void setListItem(CheckoutEvent.Dismiss listItem);

    public abstract void setViewModel(LegacyQrCodeCheckoutViewModel viewModel);
}
