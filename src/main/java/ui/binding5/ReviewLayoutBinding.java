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
 * Item row binding with a nested quantity card binding. The guidelines are exposed only as layout
 * references.
 */
public abstract class ReviewLayoutBinding extends ViewDataBinding {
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
   * A nested binding for the included quantity layout. Its bindings run as part of this binding's
   * pass.
   */
  @NonNull
  public final CardBinding quantityBinding;

  /**
   * Item shown in the row. While it is null, the text fields and the card inputs are bound to null
   * or 0.
   */
  @Bindable
  protected ItemModel.Item2 mViewState;

  /**
   * Nine views are taken in this fixed order. The implementation's casts depend on it.
   */
  protected ReviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations mark the item dirty and request a rebind of the row and the nested card.
   */
  public abstract void setViewState(@Nullable ItemModel.Item2 viewState);
}
