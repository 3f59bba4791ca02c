/*
 * Declares the views and the eight data variables of a dish list item. The views are public final
 * references set once by the constructor. The variables are protected fields that the subclass
 * writes in its implementations of the abstract setters, which also mark the change and request a
 * rebind.
 */
package app.databinding10;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.ScreenState;

public abstract class DishItemBinding extends ViewDataBinding {
  public final ImageView thumbnail;

  public final LinearLayout infoContainer;

  public final View divider;

  public final ImageView favoriteIcon;

  public final ImageView selectIcon;

  public final ImageView arrowIcon;

  public final TextView titleView;

  public final TextView infoView;

  protected String titleText;

  protected String infoText;

  /**
   * These are boxed, so null is possible. The subclass unboxes enabled and secondaryVisible with
   * safeUnbox, which turns null into false, but passes the other Booleans on as they are.
   */
  protected Boolean selected;

  protected Boolean highlighted;

  protected Boolean secondaryVisible;

  protected Boolean favorite;

  protected Boolean enabled;

  protected ScreenState image;

  protected DishItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, LinearLayout infoContainer, View divider, ImageView favoriteIcon,
      ImageView selectIcon, ImageView arrowIcon, TextView titleView, TextView infoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.infoContainer = infoContainer;
    this.divider = divider;
    this.favoriteIcon = favoriteIcon;
    this.selectIcon = selectIcon;
    this.arrowIcon = arrowIcon;
    this.titleView = titleView;
    this.infoView = infoView;
  }

  public abstract void setSelected(Boolean selected);

  public abstract void setImage(ScreenState image);

  public abstract void setEnabled(Boolean enabled);

  public abstract void setFavorite(Boolean favorite);

  public abstract void setHighlighted(Boolean highlighted);

  public abstract void setSecondaryVisible(Boolean secondaryVisible);

  public abstract void setTitleText(String titleText);

  public abstract void setInfoText(String infoText);
}
