package designsystem;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.designsystem.binding.ActionButtonBinding;

import br.com.miretec.R;

/**
 * Binding of the design system's common error state (R.layout.common_error_state, tag
 * "layout/common_error_state_0"), as layouts include it: its one bound view is the try-again
 * button. It has no variables.
 */
public class CommonErrorStateBinding extends ActionButtonBinding {
  @NonNull
  public final TextView tryAgainButton;

  private long dirtyFlags = -1L;

  public CommonErrorStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.tryAgainButton = root.findViewById(R.id.try_again_button);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
