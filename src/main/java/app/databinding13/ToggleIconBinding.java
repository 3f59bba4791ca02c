/*
 * Declares an icon, a label and a caption view and a nullable checked value, which the subclass
 * uses on its next binding pass to set the root's visibility.
 */
package app.databinding13;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleIconBinding extends ViewDataBinding {

  public final AppCompatImageView icon;

  public final TextView label;

  public final TextView caption;

  /**
   * Boxed, so it can hold null as well as true or false.
   */
  protected Boolean checked;

  protected ToggleIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextView label, TextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.caption = caption;
  }

  public abstract void setChecked(@Nullable Boolean checked);
}
