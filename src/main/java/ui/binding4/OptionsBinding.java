package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ids2.R;
import bridanix.BridaNixAction;
import bridanix.BridaNixPluginItemUiModel;
import bridanix.BridaNixPluginViewModel;

/**
 * Abstract binding for R.layout.checkout_cross_selling_plugin_merchant_item (its Impl is CardItemBinding):
 * the expanded cross-selling card with the item, its add and remove actions and the plugin view model.
 */
public abstract class OptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView totalPriceText;

  protected BridaNixPluginItemUiModel mCashbackItem;

  protected BridaNixAction.AddToCart mCashbackCallback;

  protected BridaNixAction.RemoveFromCart mOptionCallback;

  protected BridaNixPluginViewModel mOptionsModel;

  protected OptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText, ImageView productImage, ImageView addButton,
      TextView originalPriceText, TextView totalPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.productImage = productImage;
    this.addButton = addButton;
    this.originalPriceText = originalPriceText;
    this.totalPriceText = totalPriceText;
  }

  public abstract void setSummary(@Nullable BridaNixPluginItemUiModel summary);

  public abstract void setCashbackCallback(@Nullable BridaNixAction.AddToCart cashbackCallback);

  public abstract void setOptionCallback(@Nullable BridaNixAction.RemoveFromCart optionCallback);

  public abstract void setModel(@Nullable BridaNixPluginViewModel model);

  @NonNull
  public static OptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.checkout_cross_selling_plugin_merchant_item, root, attachToRoot, component);
  }
}
