package ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dialog.model.ItemModel;

/**
 * Same fields and constructor order as ReviewLayoutBinding. Implementations cast the bindings
 * array by this order.
 */
public abstract class ReviewLayoutBase extends ViewDataBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView totalUnitPrice;

  @NonNull
  public final TextView details;

  /**
   * A nested binding for the included quantity layout, exposed so implementations can push item
   * data into it.
   */
  @NonNull
  public final CardBinding quantityBinding;

  /**
   * The item being shown. While it is null, the bound texts and card inputs resolve to null or 0.
   */
  @Bindable
  protected ItemModel.Item2 mViewState;

  /**
   * Only stores references. Binding starts when the implementation constructor invalidates.
   */
  protected ReviewLayoutBase(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, Guideline guideline1, Guideline guideline2, Guideline guideline3,
      Guideline guideline4, TextView name, TextView totalUnitPrice, TextView details,
      CardBinding quantityBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.name = name;
    this.totalUnitPrice = totalUnitPrice;
    this.details = details;
    this.quantityBinding = quantityBinding;
  }

  /**
   * Implementations mark the item dirty and request a rebind.
   */
  public abstract void setViewState(@Nullable ItemModel.Item2 viewState);
}
