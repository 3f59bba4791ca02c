/*
 * Declares the binding for one selectable delivery mode row: five fixed view references, a
 * presenter and a row model for subclasses, and static inflate methods that build the view from
 * CatalogLayoutIds.DELIVERY_MODE_ROW. The three-argument inflate hands the library's default
 * component to the four-argument one, which does the inflation. Subclasses implement the two
 * setters to store the objects and schedule a rebind.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.ids2.CatalogLayoutIds;
import deliverymode.DeliveryModeUIModel;
import delivery.modes.dialog.EvneVoDialogPresenter;

public abstract class AbstractCheckableItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Stays null until a subclass setter stores it, so readers must check for null.
   */
  protected EvneVoDialogPresenter presenter;

  protected DeliveryModeUIModel viewModel;

  protected AbstractCheckableItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, AppCompatCheckBox checkBox,
      ConstraintLayout container, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.checkBox = checkBox;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
  }

  @NonNull
  public static AbstractCheckableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, which may be null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractCheckableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned binding's root view itself.
    return ViewDataBinding.<AbstractCheckableItemBinding>inflateInternal(inflater, CatalogLayoutIds.DELIVERY_MODE_ROW, root, attachToRoot, component);
  }

  public abstract void setPresenter(@Nullable EvneVoDialogPresenter presenter);

  public abstract void setViewModel(@Nullable DeliveryModeUIModel viewModel);
}
