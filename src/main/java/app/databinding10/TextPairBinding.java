/*
 * Holds a primary and a secondary text view supplied by a subclass, with no variables or inflate
 * helper.
 */
package app.databinding10;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Primary comes before secondary; because both are TextView, a swap compiles silently.
   */
  protected TextPairBinding(Object bindingComponent, View root, int localFieldCount,
      TextView primaryText, TextView secondaryText) {
    super(bindingComponent, root, localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
