/*
 * Declares the abstract binding for the donation amount layout. It holds that layout's views as
 * final public fields, and a DonationLiveData view model and a CampaignViewCallbacks listener in
 * protected fields. Subclasses implement the two setters and own those fields, while the getters
 * here only read them back. Instances come from the inflate overloads, which inflate the
 * donationAmount layout without attaching it to a parent.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.core.factory3.DonationLiveData;
import app.resources.ids2.DonationLayoutIds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import app.valredex.callbacks.CampaignViewCallbacks;

public abstract class DonationAmountBinding extends ViewDataBinding {
  public final TextView amountTitle;

  public final FloatingActionButton increaseButton;

  public final FloatingActionButton decreaseButton;

  public final TextView amountValue;

  public final TextView amountSubtitle;

  public final ImageView amountIcon;

  /**
   * A nested CustomValueChipsBinding rather than a view, so the chips' own views are reached
   * through this object.
   */
  public final CustomValueChipsBinding includedContent;

  public final Button confirmButton;

  public final TextView amountHint;

  /**
   * Only a setViewModel implementation assigns this; getViewModel returns whatever was last
   * stored.
   */
  protected DonationLiveData mViewModel;

  protected CampaignViewCallbacks mListener;

  protected DonationAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTitle, FloatingActionButton increaseButton, FloatingActionButton decreaseButton,
      TextView amountValue, TextView amountSubtitle, ImageView amountIcon,
      CustomValueChipsBinding includedContent, Button confirmButton, TextView amountHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTitle = amountTitle;
    this.increaseButton = increaseButton;
    this.decreaseButton = decreaseButton;
    this.amountValue = amountValue;
    this.amountSubtitle = amountSubtitle;
    this.amountIcon = amountIcon;
    this.includedContent = includedContent;
    this.confirmButton = confirmButton;
    this.amountHint = amountHint;
  }

  public abstract void setViewModel(DonationLiveData viewModel);

  public DonationLiveData getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(CampaignViewCallbacks listener);

  public CampaignViewCallbacks getListener() {
    return mListener;
  }

  /**
   * Fills in the default binding component from DataBindingUtil and delegates to the two-argument
   * overload.
   */
  public static DonationAmountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DonationAmountBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // A null parent with attachToParent false leaves the inflated root detached, so the caller
    // must add the binding's root to a container itself.
    return (DonationAmountBinding) ViewDataBinding.inflateInternal(inflater, DonationLayoutIds.donationAmount, null, false, _bindingComponent);
  }
}
