/*
 * Wraps one nested toggle binding and two boxed Boolean variables, whose abstract setters
 * subclasses implement. Because the fields are Boolean rather than boolean, null stays a separate
 * state from false until a subclass decides how to treat it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding2 extends ViewDataBinding {
  public final ToggleLayoutBinding2 toggleView;

  protected Boolean enabledFlag;

  protected Boolean selectedFlag;

  protected ToggleBinding2(Object bindingComponent, View root, int localFieldCount,
      ToggleLayoutBinding2 toggleView) {
    super(bindingComponent, root, localFieldCount);
    this.toggleView = toggleView;
  }

  public abstract void setEnabledFlag(Boolean enabledFlag);

  public abstract void setSelectedFlag(Boolean selectedFlag);
}
