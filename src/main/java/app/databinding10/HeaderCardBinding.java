/*
 * Holds nine view handles for a card with a header section and a footer section, filled once by a
 * subclass constructor. The root field takes the rootLayout argument, which is separate from the
 * root View passed to the superclass. No variables or setters are declared, so the card exposes
 * views only.
 */
package app.databinding10;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView footerText;

  /**
   * Arguments are positional, so a subclass must pass them in this order. Several share a type,
   * and a swap would still compile.
   */
  protected HeaderCardBinding(Object bindingComponent, View root,
      int localFieldCount, LinearLayout rootLayout, View divider, ImageView iconView,
      ConstraintLayout headerLayout, TextView titleText, View separator, ImageView thumbnail,
      ConstraintLayout footerLayout, TextView footerText) {
    super(bindingComponent, root, localFieldCount);
    this.root = rootLayout;
    this.divider = divider;
    this.iconView = iconView;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.separator = separator;
    this.thumbnail = thumbnail;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
  }
}
