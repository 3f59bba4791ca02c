package ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import viewmodel.OrderEditViewModel;

/**
 * Binding for a title view driven by the order edit view model.
 */
public abstract class ReviewCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  /**
   * While it is null, the bound title text is null.
   */
  @Bindable
  protected OrderEditViewModel mViewState;

  /**
   * Only stores the title reference. The implementation schedules the first pass.
   */
  protected ReviewCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  /**
   * Implementations mark the view model dirty and request a rebind.
   */
  public abstract void setViewState(@Nullable OrderEditViewModel viewState);
}
