/*
 * Declares the views and five bound variables of the payment section, in which a QR-code cell is a
 * nested binding. The constructor stores each view it is handed. The subclass in this document
 * fills the text views from the UI model, ties the toggle switch to a resume flag and shows the
 * footer from a ready flag. Of the four event fields, the Submit event is dispatched by the
 * confirm button, and the other three are forwarded into qrCodeCell together with the view model.
 */
package app.checkout.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.checkout.state.CheckoutEvent;
import qrcode.checkout.viewmodel.LegacyQrCodeCheckoutViewModel;
import br.com.miretec.designsystem.button.LoadingButton;

public abstract class PaymentSectionBinding extends ViewDataBinding {

    public final View cardDivider;

    public final ConstraintLayout cardContainer;

    public final AppCompatImageView iconView;

    public final TextView titleText;

    public final View bottomDivider;

    public final ConstraintLayout footerContainer;

    public final LoadingButton confirmButton;

    /**
     * Nested binding for the included QR-code layout; the subclass forwards the lifecycle owner,
     * invalidation and pending checks to it, and runs its bindings at the end of each pass.
     */
    public final AbstractDetailsBinding qrCodeCell;

    public final TextView subtitleText;

    public final TextView labelText;

    public final TextView amountText;

    public final TextView detailText;

    public final View separator;

    public final TextView priceText;

    public final TextView statusText;

    public final TextView infoText;

    public final TextView summaryText;

    public final TextView hintText;

    public final TextView footnoteText;

    public final AppCompatImageView arrowIcon;

    /**
     * Two-way bound: its checked state is set from the view model's resume flag and written back
     * into it.
     */
    public final SwitchCompat toggleSwitch;

    protected LegacyQrCodeCheckoutViewModel viewModel;

    protected CheckoutEvent.Submit viewAction;

    /**
     * Refresh, Pay and Reset are not dispatched by this section; they are handed to qrCodeCell.
     */
    protected CheckoutEvent.Refresh selectedItem;

    protected CheckoutEvent.Pay listItem;

    protected CheckoutEvent.Reset itemState;

    /**
     * The subclass passes array slots by position, so these parameters and the slot indices must
     * stay aligned.
     */
    protected PaymentSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
, View cardDivider, ConstraintLayout cardContainer, AppCompatImageView icon, TextView title, View bottomDivider, ConstraintLayout footerContainer, LoadingButton confirmButton, AbstractDetailsBinding qrCodeCell, TextView subtitleText, TextView labelText, TextView amountText, TextView detailText, View separator, TextView priceText, TextView statusText, TextView infoText, TextView summaryText, TextView hintText, TextView footnoteText, AppCompatImageView arrow, SwitchCompat toggleSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardDivider = cardDivider;
        this.cardContainer = cardContainer;
        this.iconView = icon;
        this.titleText = title;
        this.bottomDivider = bottomDivider;
        this.footerContainer = footerContainer;
        this.confirmButton = confirmButton;
        this.qrCodeCell = qrCodeCell;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.amountText = amountText;
        this.detailText = detailText;
        this.separator = separator;
        this.priceText = priceText;
        this.statusText = statusText;
        this.infoText = infoText;
        this.summaryText = summaryText;
        this.hintText = hintText;
        this.footnoteText = footnoteText;
        this.arrowIcon = arrow;
        this.toggleSwitch = toggleSwitch;
    }

    public abstract void setSelectedItem(CheckoutEvent.Refresh selectedItem);

    public abstract void setViewAction(CheckoutEvent.Submit viewAction);

    public abstract void setListItem(CheckoutEvent.Pay listItem);

    public abstract void setItemState(CheckoutEvent.Reset itemState);

    public abstract void setViewModel(LegacyQrCodeCheckoutViewModel viewModel);

}
