/*
 * Holds the five views of the player detail layout as public final fields, which are set once by
 * the protected constructor that subclasses call after mapping.
 */
package app.databinding.player;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlayerBindingBase extends ViewDataBinding {
  public final TextView title;

  public final ImageView thumbnail;

  public final Button actionButton;

  public final TextView subtitle;

  public final TextView caption;

  protected PlayerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ImageView thumbnail, Button actionButton,
      TextView subtitle, TextView caption) {
    // ViewDataBinding receives the component, the root and the field count; the remaining
    // arguments fill the fields in order.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.thumbnail = thumbnail;
    this.actionButton = actionButton;
    this.subtitle = subtitle;
    this.caption = caption;
  }
}
