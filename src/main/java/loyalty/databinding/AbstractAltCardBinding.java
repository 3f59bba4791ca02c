/*
 * Base binding for a card made of a container, icon, title and subtitle. It keeps the view
 * references fixed from construction and leaves applying a LoyaltyCard to subclasses through
 * setModel; AltCardBindingImpl fills the texts from the goal's dialog attributes.
 */
package loyalty.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import loyalty.LoyaltyCard;

public abstract class AbstractAltCardBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final ImageView icon;

  public final AppCompatTextView subtitle;

  public final AppCompatTextView title;

  /**
   * Last card handed to setModel, possibly null; subclasses read it when bindings run.
   */
  protected LoyaltyCard mModel;

  protected AbstractAltCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
