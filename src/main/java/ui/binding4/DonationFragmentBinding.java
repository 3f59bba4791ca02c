/*
 * Declares the typed view references and variable slots of the items-plugin item layout, and
 * leaves the variable setters to a concrete subclass that does the binding work. The static
 * inflate methods create the binding by inflating that layout, with or without an explicit binding
 * component. The constructor only stores the views the subclass hands to it. Of the variable
 * fields, only pluginState has a getter.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ids2.CheckoutViewIds;
import app.cart.presentation.ItemAction;
import app.cart.presentation.ItemsPluginUiModel;
import app.cart.presentation.ItemsPluginViewModel;

public abstract class DonationFragmentBinding extends ViewDataBinding {
  public final Guideline bottomGuideline;

  public final Barrier barrier;

  public final View divider;

  public final TextView captionText;

  public final AppCompatImageView iconImage;

  public final ConstraintLayout contentLayout;

  public final FrameLayout frameLayout;

  public final TextView labelText;

  public final RecyclerView recyclerView;

  public final LinearLayout rootLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView amountText;

  public final Guideline topGuideline;

  public final TextView detailText;

  /**
   * Binding of an included layout, exposed so callers can reach its views and variables.
   */
  public final ProgressItemBinding pluginsBinding;

  /**
   * These protected variable fields hold the last values given to the abstract setters, and the
   * subclass reads them when it binds.
   */
  protected ItemAction.ItemDecrement standardPlugin;

  protected ItemAction.EditItem pluginState;

  protected ItemAction.ItemIncrement donationStatus;

  protected ItemsPluginUiModel.ItemUiModel.MenuItemUiModel donationModel;

  protected ItemsPluginViewModel donationAmount;

  protected DonationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideline, ConstraintLayout contentLayout, Barrier barrier,
      Guideline topGuideline, FrameLayout frameLayout, LinearLayout rootLayout,
      TextView captionText, AppCompatImageView iconImage, View divider, TextView labelText,
      TextView titleText, TextView subtitleText, ProgressItemBinding pluginsBinding,
      RecyclerView recyclerView, TextView amountText, TextView detailText) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.barrier = barrier;
    this.divider = divider;
    this.captionText = captionText;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.labelText = labelText;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.topGuideline = topGuideline;
    this.detailText = detailText;
    this.pluginsBinding = pluginsBinding;
  }

  public abstract void setStandardPlugin(ItemAction.ItemDecrement standardPlugin);

  public abstract void setPluginState(ItemAction.EditItem pluginState);

  public ItemAction.EditItem getPluginState() {
    return pluginState;
  }

  public abstract void setDonationStatus(ItemAction.ItemIncrement donationStatus);

  public abstract void setDonationModel(ItemsPluginUiModel.ItemUiModel.MenuItemUiModel donationModel);

  public abstract void setDonationAmount(ItemsPluginViewModel donationAmount);

  public static DonationFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DonationFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The layout id passed here decides which concrete binding class is created, and the cast
    // relies on that layout being bound to a subclass of this type.
    return ViewDataBinding.<DonationFragmentBinding>inflateInternal(inflater, CheckoutViewIds.checkout_items_plugin_item, parent, attachToParent, component);
  }

}
