/*
 * Declares the icon, title and subtitle views of a header row and its item model slot, and
 * inflates the item_header layout without attaching it. The subclass stores the model and writes
 * its values into these views.
 */
package app.ui.binding11;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.wallet.presentation.MidaTiaOnboardingStepUiModel;
import privoto.R;

public abstract class ItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Stays null until setItemData runs; the subclass then binds null or 0 for every value.
   */
  protected MidaTiaOnboardingStepUiModel mItemData;

  /**
   * The subclass passes 0 for _localFieldCount, because it observes nothing.
   */
  protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setItemData(@Nullable MidaTiaOnboardingStepUiModel itemData);

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent and attachToParent false mean the caller must add the root to its own
    // container.
    return ViewDataBinding.<ItemHeaderBinding>inflateInternal(inflater, R.layout.item_header, null, false, _bindingComponent);
  }
}
