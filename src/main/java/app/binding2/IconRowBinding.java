/*
 * Holds the five views of an icon row together with a protected RecipientInfo model. No getter or
 * setter for the model is declared here, so only subclasses or classes in this package can read or
 * assign it.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import chat.gallery.RecipientInfo;

public abstract class IconRowBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final TextView titleView;

  public final ImageView badgeView;

  public final TextView subtitleView;

  public final ConstraintLayout container;

  protected RecipientInfo model;

  /**
   * Views are kept exactly as passed; the model stays null until something assigns it.
   */
  protected IconRowBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView iconView, TextView titleView, ImageView badgeView, TextView subtitleView,
      ConstraintLayout container) {
    super(bindingComponent, root, localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.badgeView = badgeView;
    this.subtitleView = subtitleView;
    this.container = container;
  }
}
