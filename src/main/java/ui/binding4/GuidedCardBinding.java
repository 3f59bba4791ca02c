/*
 * Holds typed references to the five views of a card layout (a guideline, the title and icon, the
 * CardView and its inner ConstraintLayout), so code can reach them without looking them up by id.
 * It declares no binding variables, so the views get their content from elsewhere.
 */
package ui.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidedCardBinding extends ViewDataBinding {

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  /**
   * The view arguments arrive already resolved from the inflated layout and are stored as they
   * are; the constructor does no lookup of its own.
   */
  protected GuidedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView titleText, CardView cardView,
      ConstraintLayout rootLayout, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.titleText = titleText;
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
  }

}
