/*
 * Abstract binding for the button bar layout (payment.LayoutIds.BUTTON_BAR), exposing its positive
 * and negative buttons and no variables. Both inflate overloads pass the parent and attachToRoot
 * straight through. The shorter overload adds only the default binding component.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import payment.LayoutIds;

@SuppressWarnings("unchecked")
public abstract class ButtonBarBinding extends ViewDataBinding {

  public final Button positiveButton;

  public final Button negativeButton;

  protected ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button positiveButton, Button negativeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  @NonNull
  public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, the parent only supplies layout parameters and the caller adds
    // the root view. The cast holds only if this layout's binding extends ButtonBarBinding.
    return (ButtonBarBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.BUTTON_BAR, root, attachToRoot, bindingComponent);
  }
}
