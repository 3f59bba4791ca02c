/*
 * Base binding that keeps a ForegroundLinearLayout container and two TextViews, all set once in
 * the constructor from views the subclass has already located; it declares no variables and no
 * inflate helpers.
 */
package app.databinding10;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.internal.ForegroundLinearLayout;

public abstract class ForegroundTextBinding extends ViewDataBinding {
  public final ForegroundLinearLayout container;

  public final TextView firstText;

  public final TextView secondText;

  protected ForegroundTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ForegroundLinearLayout container, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
