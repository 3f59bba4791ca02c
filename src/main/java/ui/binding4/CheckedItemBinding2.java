/*
 * Declares the binding for one checked-text row of the delivery-notes carousel: it holds the row's
 * AppCompatCheckedTextView and three bindable inputs (the plugin view model, one carousel option
 * and a select-option action), which a subclass turns into view state through the abstract
 * setters. Callers get an instance from inflate, which finds the layout by
 * CheckoutViewIds.checkedItem.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.checkout.deliverynotes.DeliveryNotesCarouselAction;
import app.ids2.CheckoutViewIds;
import app.checkout.deliverynotes.DeliveryNotesCarouselOption;
import app.checkout.deliverynotes.DeliveryNotesCarouselPluginViewModel;

public abstract class CheckedItemBinding2 extends ViewDataBinding {

  @NonNull
  public final AppCompatCheckedTextView checkedView;

  @Bindable
  protected DeliveryNotesCarouselPluginViewModel header;

  @Bindable
  protected DeliveryNotesCarouselOption detail;

  @Bindable
  protected DeliveryNotesCarouselAction.SelectOption group;

  protected CheckedItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckedTextView checkedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedView = checkedView;
  }

  public abstract void setHeader(
      @Nullable DeliveryNotesCarouselPluginViewModel header);

  public abstract void setDetail(
      @Nullable DeliveryNotesCarouselOption detail);

  public abstract void setGroup(
      @Nullable DeliveryNotesCarouselAction.SelectOption group);

  @NonNull
  public static CheckedItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is whatever was last set through
    // DataBindingUtil, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckedItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the checkedItem layout is bound to a subclass of this type; root
    // supplies layout parameters and receives the view only when attachToRoot is true.
    return (CheckedItemBinding2) ViewDataBinding.inflateInternal(inflater,
        CheckoutViewIds.checkedItem, root, attachToRoot, component);
  }

}
