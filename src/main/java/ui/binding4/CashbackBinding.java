package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.donation3.DonationPluginAction;
import app.donation3.DonationPluginViewModel;
import app.ids2.CheckoutViewIds;

/**
 * Abstract binding for the checkout donation plugin (checkout_donation_plugin): the included
 * standard and round-up layouts and the allowed payment methods text. CheckoutDonationBinding
 * binds it.
 */
public abstract class CashbackBinding extends ViewDataBinding {

  @NonNull
  public final ToggleItemBinding roundUpPlugin;

  @NonNull
  public final RecyclerBinding standardPlugin;

  @NonNull
  public final TextView allowedPaymentMethodsText;

  protected DonationPluginAction.ViewInitialized mCashbackItem;

  protected DonationPluginViewModel mCashbackModel;

  protected CashbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleItemBinding roundUpPlugin, RecyclerBinding standardPlugin,
      TextView allowedPaymentMethodsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundUpPlugin = roundUpPlugin;
    this.standardPlugin = standardPlugin;
    this.allowedPaymentMethodsText = allowedPaymentMethodsText;
  }

  @NonNull
  public static CashbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (CashbackBinding) ViewDataBinding.inflateInternal(inflater, CheckoutViewIds.checkout_donation_plugin, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public DonationPluginAction.ViewInitialized getCallback() {
    return mCashbackItem;
  }

  @Nullable
  public DonationPluginViewModel getModel() {
    return mCashbackModel;
  }

  public abstract void setCallback(@Nullable DonationPluginAction.ViewInitialized callback);

  public abstract void setModel(@Nullable DonationPluginViewModel model);
}
