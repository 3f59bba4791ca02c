/*
 * Declares the abstract data-binding type for the card header layout. It has public final fields
 * for its views, including three guidelines and a badge image, and two bindable variables, an
 * IFoodBoxUIModel and a BoxHelpClickListener. A concrete subclass passes the views to the
 * protected constructor and implements both setters. The static inflate helpers create the binding
 * from the cardHeader layout.
 */
package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.order.ui.IFoodBoxUIModel;
import app.resources9.GamifiedCashbackLayout;
import app.ui.callback2.BoxHelpClickListener;

public abstract class CardHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ImageView badgeImage;

  /**
   * Holds the last view model passed to the subclass setter; read back by getViewModel.
   */
  @Bindable
  protected IFoodBoxUIModel viewModel;

  /**
   * Holds the click listener; the setter accepts null.
   */
  @Bindable
  protected BoxHelpClickListener actionListener;

  /**
   * Arguments are assigned by position, so the subclass must pass each view in this exact order;
   * several share the TextView or Guideline type, and a swap would compile silently.
   */
  protected CardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, TextView captionText,
      AppCompatImageView iconImage, View divider, Guideline startGuideline,
      Guideline middleGuideline, Guideline endGuideline, TextView leftText, TextView rightText,
      ImageView badgeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.iconImage = iconImage;
    this.divider = divider;
    this.startGuideline = startGuideline;
    this.middleGuideline = middleGuideline;
    this.endGuideline = endGuideline;
    this.leftText = leftText;
    this.rightText = rightText;
    this.badgeImage = badgeImage;
  }

  public abstract void setViewModel(@Nullable IFoodBoxUIModel viewModel);

  public abstract void setActionListener(@Nullable BoxHelpClickListener actionListener);

  @NonNull
  public static CardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the cardHeader layout and lets the library build the concrete binding for it; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, GamifiedCashbackLayout.cardHeader, root, attachToRoot, component);
  }

  public IFoodBoxUIModel getViewModel() {
      return viewModel;
  }

  /**
   * Returns null until a listener has been set.
   */
  public BoxHelpClickListener getActionListener() {
      return actionListener;
  }
}
