/*
 * Exposes the views of the kebab_radio_button layout as sixteen typed public fields, filled once
 * through the protected constructor by the implementation class. The set matches the kebab button
 * binding except that it has no kebab image and adds two check boxes, a divider and two more mask
 * views, with the divider and both extra masks typed as plain View. Every inflate overload ends in
 * DataBindingUtil.inflate with the kebab_radio_button layout id, and overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view that is already
 * inflated.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

@SuppressWarnings("ALL")
public abstract class KebabRadioButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkDark;

  @NonNull
  public final AppCompatCheckBox checkLight;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final TextView firstSubtitle;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final LinearLayout mask;

  @NonNull
  public final View maskEnd;

  @NonNull
  public final View maskMid;

  @NonNull
  public final AppCompatImageView originalIcon;

  @NonNull
  public final FrameLayout overlayIcons;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView secondSubtitle;

  @NonNull
  public final TextView thirdSubtitle;

  @NonNull
  public final TextView title;

  /**
   * The view arguments arrive in alphabetical field order, and the implementation follows that
   * order when it picks array slots. Swapping two arguments of the same type still compiles but
   * stores the wrong view. localFieldCount sizes the observed-field table in ViewDataBinding.
   */
  protected KebabRadioButtonBinding(DataBindingComponent bindingComponent, View view,
      int localFieldCount, AppCompatCheckBox checkDark, AppCompatCheckBox checkLight,
      AppCompatImageView deleteIcon, View divider, AppCompatImageView favoriteIcon,
      TextView firstSubtitle, LinearLayout info, LinearLayout mask, View maskEnd, View maskMid,
      AppCompatImageView originalIcon, FrameLayout overlayIcons, RelativeLayout root,
      TextView secondSubtitle, TextView thirdSubtitle, TextView title) {
    super(bindingComponent, view, localFieldCount);
    this.checkDark = checkDark;
    this.checkLight = checkLight;
    this.deleteIcon = deleteIcon;
    this.divider = divider;
    this.favoriteIcon = favoriteIcon;
    this.firstSubtitle = firstSubtitle;
    this.info = info;
    this.mask = mask;
    this.maskEnd = maskEnd;
    this.maskMid = maskMid;
    this.originalIcon = originalIcon;
    this.overlayIcons = overlayIcons;
    this.root = root;
    this.secondSubtitle = secondSubtitle;
    this.thirdSubtitle = thirdSubtitle;
    this.title = title;
  }

  @NonNull
  public static KebabRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KebabRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters, and
    // a null root is accepted.
    return (KebabRadioButtonBinding)DataBindingUtil.<KebabRadioButtonBinding>inflate(inflater, br.com.miretec.R.layout.kebab_radio_button, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static KebabRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KebabRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the returned binding's root is detached and must be added to a view
    // group by the caller.
    return (KebabRadioButtonBinding)DataBindingUtil.<KebabRadioButtonBinding>inflate(inflater, br.com.miretec.R.layout.kebab_radio_button, null, false, bindingComponent);
  }

  public static KebabRadioButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static KebabRadioButtonBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view; the cast holds only if the view was inflated from
    // kebab_radio_button.
    return (KebabRadioButtonBinding)bind(bindingComponent, view, br.com.miretec.R.layout.kebab_radio_button);
  }
}
