package ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources8.ViewIds;

/**
 * Row binding with a label and a progress view. It has no variables or observables, so a pass only
 * clears the dirty state.
 */
public class ProgressRowBindingImpl extends ProgressLabelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.progressLabel, 1);
    // Slots 1 and 2 are id-mapped views. Slot 0 is the tagged root layout.
    sViewsWithIds.put(ViewIds.progressView, 2);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts as all bits set so the binding reports pending work until the first pass runs.
   */
  private long dirtyFlags = -1;

  public ProgressRowBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag. It means a full rebind.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Nothing is observed, so field changes never mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There are no expressions to evaluate. Clearing the flags is the whole pass.
      dirtyFlags = 0;
    }
  }
  
  private ProgressRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order must follow the superclass: progressView from slot 2, then progressLabel from
    // slot 1.
    super(bindingComponent, root, 0, (View) bindings[2], (TextView) bindings[1]);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
