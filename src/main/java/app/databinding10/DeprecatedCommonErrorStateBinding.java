package app.databinding10;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback6.ConfirmListener;
import app.designsystem.binding.ViewExtensionsKt;
import resources.BindingFlags;

/**
 * Binding of deprecated_common_error_state: the error frame shows while errorVisible is true, and
 * its retry button hands the tap to the actions listener.
 */
public class DeprecatedCommonErrorStateBinding extends ViewDataBinding {

  public final View retryButton;

  @Nullable
  protected ConfirmListener actions;

  @Nullable
  protected Boolean errorVisible;

  private long dirtyFlags = -1L;

  public DeprecatedCommonErrorStateBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private DeprecatedCommonErrorStateBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.retryButton = (View) bindings[1];
    ((View) bindings[0]).setTag(null);
    this.retryButton.setTag(null);
    this.retryButton.setOnClickListener(v -> {
      ConfirmListener listener = this.actions;
      if (listener != null) {
        listener.onConfirmed();
      }
    });
    setRootTag(root);
    invalidateAll();
  }

  public void setActions(@Nullable ConfirmListener actions) {
    this.actions = actions;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingFlags.actions);
    super.requestRebind();
  }

  @Nullable
  public ConfirmListener getActions() {
    return actions;
  }

  public void setErrorVisible(@Nullable Boolean errorVisible) {
    this.errorVisible = errorVisible;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Nullable
  public Boolean getErrorVisible() {
    return errorVisible;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BindingFlags.actions == variableId) {
      setActions((ConfirmListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    if ((flags & 0x6L) != 0) {
      ViewExtensionsKt.setVisible(getRoot(), errorVisible);
    }
  }
}
