/*
 * Holds the two buttons of the button-pair layout as public final fields and provides the static
 * entry points that inflate that layout into a binding. inflate passes the library's default
 * component to inflateWith, which inflates LayoutResources.BUTTON_PAIR and casts the result. A
 * subclass resolves the actual views and hands them to the protected constructor.
 */
package app.ui.binding13;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.button.LoadingButton;
import app.layoutres.LayoutResources;

public abstract class ButtonPairBinding extends ViewDataBinding {

  @NonNull
  public final LoadingButton primaryButton;

  @NonNull
  public final Button secondaryButton;

  protected ButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton primaryButton, Button secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @NonNull
  public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonPairBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the hierarchy comes back unattached, so the
    // caller must add getRoot() to its own container.
    return (ButtonPairBinding) inflateInternal(inflater, LayoutResources.BUTTON_PAIR, null, false, component);
  }
}
