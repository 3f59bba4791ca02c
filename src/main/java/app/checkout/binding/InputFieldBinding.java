/*
 * Declares the view references and two bound variables, a checkout view model and a Close event,
 * for a layout built around a text input with title, label, error and counter texts, a close icon
 * and a save button. The constructor only stores the views it is given. Binding data into them,
 * and any click handling, are left to a subclass through the two abstract setters.
 */
package app.checkout.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.checkout.state.CheckoutEvent;
import qrcode.checkout.viewmodel.LegacyQrCodeCheckoutViewModel;
import br.com.miretec.designsystem.button.LoadingButton;

import com.google.android.material.textfield.TextInputEditText;

public abstract class InputFieldBinding extends ViewDataBinding {

    public final LoadingButton saveButton;

    public final TextView titleText;

    public final ConstraintLayout rootContainerView;

    public final AppCompatImageView closeIcon;

    public final TextView labelText;

    public final TextView errorText;

    public final View divider;

    public final TextInputEditText inputField;

    public final TextView counterText;

    protected LegacyQrCodeCheckoutViewModel viewModel;

    /**
     * Starts null and changes only through setViewAction in a subclass.
     */
    protected CheckoutEvent.Close viewAction;

    protected InputFieldBinding(Object binding, View root, int fieldCount, LoadingButton save, TextView title, ConstraintLayout rootContainer, AppCompatImageView imageView, TextView label, TextView error, View divider, TextInputEditText editText, TextView counter)
    {
        super(binding, root, fieldCount);
        this.saveButton = save;
        this.titleText = title;
        this.rootContainerView = rootContainer;
        this.closeIcon = imageView;
        this.labelText = label;
        this.errorText = error;
        this.divider = divider;
        this.inputField = editText;
        this.counterText = counter;
    }

    public abstract void setViewAction(CheckoutEvent.Close viewAction);

    public abstract void setViewModel(LegacyQrCodeCheckoutViewModel viewModel);
}
