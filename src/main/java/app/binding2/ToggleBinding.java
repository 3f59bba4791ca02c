/*
 * Abstract data binding whose only content is a bindable Boolean enabled; the subclass setter
 * decides how the value reaches the views.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding extends ViewDataBinding {
  @Bindable
  protected Boolean enabled;

  protected ToggleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEnabled(Boolean enabled);
}
