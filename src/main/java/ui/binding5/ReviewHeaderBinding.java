package ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dialog.model.ItemModel;

/**
 * Header variant of the item row. It adds an icon and extra text and keeps the four guidelines as
 * layout references.
 */
public abstract class ReviewHeaderBinding extends ViewDataBinding {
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
  public final ImageView iconView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  /**
   * A nested binding for the included quantity layout inside the header.
   */
  @NonNull
  public final CardBinding quantityBinding;

  @NonNull
  public final TextView extraText;

  /**
   * The item being shown. Implementations read it during the binding pass, and a null value leaves
   * the bound views without item data.
   */
  @Bindable
  protected ItemModel.Item2 mViewState2;

  /**
   * Eleven views are taken in this fixed order. Implementation casts must follow it.
   */
  protected ReviewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, Guideline guideline1, Guideline guideline2, Guideline guideline3,
      Guideline guideline4, ImageView iconView, TextView primaryText, TextView secondaryText,
      TextView tertiaryText, CardBinding quantityBinding, TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.iconView = iconView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.quantityBinding = quantityBinding;
    this.extraText = extraText;
  }

  /**
   * Implementations mark the item dirty and request a rebind.
   */
  public abstract void setViewState(@Nullable ItemModel.Item2 viewState2);
}
