/*
 * Binds the button bar layout, which has no variables and no expressions, so its only work is
 * mapping the root and the two buttons. The dirty flags still follow the base protocol:
 * invalidateAll sets bit 0x1, hasPendingBindings reports it, and executeBindings just clears it.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class ButtonBarBindingImpl extends ButtonBarBinding {

  private long mDirtyFlags = -1;

  @SuppressWarnings("UnsafeResolveMethod")
  public ButtonBarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are mapped. Index 0 is the root LinearLayoutCompat, and sViewsWithIds places the
    // positive button at 1 and the negative button at 2, matching the casts in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @NonNull
  private final LinearLayoutCompat buttonBar;

  @SuppressWarnings("ConstantConditions")
  private ButtonBarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] viewBindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0, (Button)viewBindings[1], (Button)viewBindings[2]);
    this.buttonBar = (LinearLayoutCompat)viewBindings[0];
    this.buttonBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The layout declares no variables, so every id is accepted and nothing is stored.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  @SuppressWarnings("ConstantConditions")
  protected void executeBindings() {
    // There is nothing to apply. Clearing the flags is what turns hasPendingBindings false after
    // the first pass.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @NonNull
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.POSITIVE_BUTTON, 1);
    sViewsWithIds.put(ViewIds.NEGATIVE_BUTTON, 2);
  }
}
