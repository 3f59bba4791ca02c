/*
 * Base binding for a card of container, icon, title and subtitle views, used as the
 * loyaltyCheckpoint include of LoyaltyFragmentBinding; CardBindingImpl implements setModel and
 * reads the texts from the goal's details attributes.
 */
package loyalty.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import loyalty.LoyaltyCard;

public abstract class AbstractCardBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final ImageView icon;

  public final AppCompatTextView subtitle;

  public final AppCompatTextView title;

  /**
   * Holds the card set through setModel, possibly null.
   */
  protected LoyaltyCard mModel;

  protected AbstractCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView icon, AppCompatTextView subtitle,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setModel(LoyaltyCard model);
}
