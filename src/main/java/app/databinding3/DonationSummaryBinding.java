/*
 * Declares the abstract binding for the donation summary layout. It exposes four nested bindings
 * as final public fields and keeps a DonationViewModel and three listeners in protected fields for
 * subclasses. The four setters are abstract, so storing a variable and refreshing the views is
 * left to subclasses such as DonationCheckoutScreenBindingImpl. The inflate overloads create an
 * instance from the donationSummary layout.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.core.factory3.DonationViewModel;
import app.databinding10.DishItemBinding;
import app.resources.ids2.DonationLayoutIds;
import app.valredex.callbacks.CampaignActionsListener;
import app.valredex.callbacks.CampaignRefreshCallback;
import screen.ScreenState;

public abstract class DonationSummaryBinding extends ViewDataBinding {
  public final BaseActionBinding donationCheckoutContent;

  public final BaseSubmitBarBinding donationErrorView;

  public final DishItemBinding donationLoadingView;

  public final ClubDetailRoute checkoutContent;

  protected DonationViewModel mViewModel;

  protected CampaignRefreshCallback mContentListener;

  protected ScreenState mNavigationListener;

  protected CampaignActionsListener mCheckoutListener;

  /**
   * The constructor takes checkoutContent first, which differs from the field order; callers must
   * pass the bindings in this parameter order.
   */
  protected DonationSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClubDetailRoute checkoutContent, BaseActionBinding donationCheckoutContent,
      BaseSubmitBarBinding donationErrorView, DishItemBinding donationLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutContent = checkoutContent;
    this.donationCheckoutContent = donationCheckoutContent;
    this.donationErrorView = donationErrorView;
    this.donationLoadingView = donationLoadingView;
  }

  public abstract void setViewModel(DonationViewModel viewModel);

  public abstract void setContentListener(CampaignRefreshCallback contentListener);

  public abstract void setNavigationListener(ScreenState navigationListener);

  public abstract void setCheckoutListener(CampaignActionsListener checkoutListener);

  public static DonationSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DonationSummaryBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // Passes the donationSummary layout id with no parent and false, then casts the result to this
    // type. The one-argument overload supplies the default component.
    return (DonationSummaryBinding) ViewDataBinding.D(inflater, DonationLayoutIds.donationSummary, null, false, _bindingComponent);
  }
}
