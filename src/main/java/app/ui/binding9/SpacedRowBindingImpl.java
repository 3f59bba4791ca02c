/*
 * Concrete binding for the spaced-row layout. mapBindings collects five views: slot 0 is the root
 * LinearLayout, and sViewsWithIds puts trailingSpace, centerSpace, text and leadingSpace in slots
 * 1 to 4. The private constructor casts each slot into the matching parent field. With no
 * variables or observed fields, mDirtyFlags only notes a pending rebind: invalidateAll sets it and
 * requests one, and executeBindings clears it.
 */
package app.ui.binding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class SpacedRowBindingImpl extends SpacedRowBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public SpacedRowBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }

  private SpacedRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // sViewsWithIds numbers the spaces from the trailing end: leadingSpace is slot 4, centerSpace
    // slot 2 and trailingSpace slot 1, with text in slot 3.
    super(bindingComponent, root, 0, (Space) bindings[4], (Space) bindings[2], (Space) bindings[1],
            (LinearLayout) bindings[0], (TextView) bindings[3]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  static {
    sIncludes = null;

    sViewsWithIds = new SparseIntArray();

    sViewsWithIds.put(ViewIds.trailingSpace, 1);

    sViewsWithIds.put(ViewIds.centerSpace, 2);

    sViewsWithIds.put(ViewIds.text, 3);

    sViewsWithIds.put(ViewIds.leadingSpace, 4);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
