/*
 * Abstract binding for the checkout sheet layout: it holds nineteen view and included-binding
 * references and offers static inflate helpers. Two fields, toolbar and paymentInfoContainer, are
 * bindings of included layouts, and the constructor registers both as contained bindings of this
 * one. inflate uses the default component, while inflateWithComponent takes one from the caller.
 */
package app.ui.binding16;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvedex.movilepaysdk.view.EvveDexLoadingButton;
import com.normemex.android.core.image.RemoteImageView;

import res.R;

public abstract class PaymentSheetBinding extends ViewDataBinding
{
    /**
     * Holds the loading button mapped from action_button, not a text view.
     */
    public final EvveDexLoadingButton  actionText;
    public final TextView infoText;
    public final Group  contentGroup;
    public final TextView  noteText;
    public final View firstDivider;
    public final TextView  feeText;
    public final TextView  helpText;
    public final AppNavigator toolbar;
    public final RecyclerView itemList;
    public final TextView  totalText;
    public final NestedScrollView  scrollContainer;
    public final RemoteImageView  logoImage;
    public final View  secondDivider;
    public final SwitchSectionBinding  paymentInfoContainer;
    public final View  separator;
    public final TextView amountText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;

    protected PaymentSheetBinding(final Object obj, final View view, final int i, final NestedScrollView scrollContainer, final RecyclerView itemList, final View firstDivider, final View secondDivider, final EvveDexLoadingButton actionText, final SwitchSectionBinding paymentInfoContainer, final View separator, final Group contentGroup, final RemoteImageView logoImage, final TextView titleText, final TextView subtitleText, final TextView amountText, final TextView totalText, final TextView feeText, final AppNavigator toolbar, final TextView noteText, final TextView infoText, final TextView textView2, final TextView helpText) {
        super(obj, view, i);
        this.scrollContainer = scrollContainer;
        this.itemList = itemList;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.actionText = actionText;
        this.paymentInfoContainer = paymentInfoContainer;
        // Registering the included binding makes this binding its container, so a rebind request
        // from the child is routed through this one; the toolbar is registered the same way below.
        this.setContainedBinding(paymentInfoContainer);
        this.separator = separator;
        this.contentGroup = contentGroup;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.totalText = totalText;
        this.feeText = feeText;
        this.toolbar = toolbar;
        this.setContainedBinding(toolbar);
        this.noteText = noteText;
        this.infoText = infoText;
        this.detailText = textView2;
        this.helpText = helpText;
    }

    @Deprecated
    public static PaymentSheetBinding inflateWithComponent(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // Inflates the checkout fragment layout and casts the result; the cast requires the
        // binding created for that layout to be a PaymentSheetBinding, and the attach flag b goes
        // straight to the inflater.
        return (PaymentSheetBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.mp_checkout_fragment, viewGroup, b, o);
    }

    public static PaymentSheetBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Passes DataBindingUtil's default component, which is null unless the app has set one.
        return inflateWithComponent(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
}
