/*
 * Exposes the views of the kebab_button layout as typed public fields: one for each view the
 * implementation class finds by id, plus the root container. The implementation walks the inflated
 * hierarchy and hands each view to the protected constructor, which only stores them. Every
 * inflate overload ends in DataBindingUtil.inflate with the kebab_button layout id, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The bind overloads
 * instead wrap a view already inflated from that layout.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

@SuppressWarnings("ALL")
public abstract class KebabButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final TextView firstSubtitle;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final AppCompatImageView kebab;

  @NonNull
  public final LinearLayout mask;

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
   * localFieldCount goes to ViewDataBinding to size its table of observed fields, and the
   * implementation passes 0. The views are stored as given with no null checks, so the NonNull
   * promise on each field depends on the caller.
   */
  protected KebabButtonBinding(DataBindingComponent bindingComponent, View view, int localFieldCount,
      AppCompatImageView deleteIcon, AppCompatImageView favoriteIcon, TextView firstSubtitle,
      LinearLayout info, AppCompatImageView kebab, LinearLayout mask,
      AppCompatImageView originalIcon, FrameLayout overlayIcons, RelativeLayout root,
      TextView secondSubtitle, TextView thirdSubtitle, TextView title) {
    super(bindingComponent, view, localFieldCount);
    this.deleteIcon = deleteIcon;
    this.favoriteIcon = favoriteIcon;
    this.firstSubtitle = firstSubtitle;
    this.info = info;
    this.kebab = kebab;
    this.mask = mask;
    this.originalIcon = originalIcon;
    this.overlayIcons = overlayIcons;
    this.root = root;
    this.secondSubtitle = secondSubtitle;
    this.thirdSubtitle = thirdSubtitle;
    this.title = title;
  }

  @NonNull
  public static KebabButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KebabButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the new view is added to root; when false, root only supplies
    // layout parameters, and root may be null.
    return (KebabButtonBinding)DataBindingUtil.<KebabButtonBinding>inflate(inflater, br.com.miretec.R.layout.kebab_button, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static KebabButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KebabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // group itself.
    return (KebabButtonBinding)DataBindingUtil.<KebabButtonBinding>inflate(inflater, br.com.miretec.R.layout.kebab_button, null, false, bindingComponent);
  }

  public static KebabButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static KebabButtonBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells ViewDataBinding which binding to create for the existing view, and the
    // cast assumes the view came from kebab_button.
    return (KebabButtonBinding)bind(bindingComponent, view, br.com.miretec.R.layout.kebab_button);
  }
}
