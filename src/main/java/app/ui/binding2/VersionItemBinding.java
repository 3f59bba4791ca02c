/*
 * Abstract binding for one version list item, holding its icon, title, divider and LinearLayout
 * container as public view references set once by the subclass constructor. It declares no
 * variables and leaves the binding cycle to ViewDataBinding and to subclasses such as
 * VersionItemSimpleBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class VersionItemBinding extends ViewDataBinding {

  public final AppCompatImageView icon;

  public final LinearLayout container;

  public final View divider;

  public final TextView title;

  protected VersionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, LinearLayout container, View divider, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.divider = divider;
    this.title = title;
  }
}
