/*
 * Concrete binding for the titled-row layout. mapBindings fills four slots: the root container in
 * slot 0, and, through sViewsWithIds, trailingLabel in slot 1, iconImage in slot 2 and
 * leadingLabel in slot 3. The private constructor casts each slot to the parent's fields. No
 * variables or observed fields exist, so mDirtyFlags only marks a pending rebind: invalidateAll
 * sets it and requests one, and executeBindings clears it.
 */
package app.ui.binding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class TitledRowBindingImpl extends TitledRowBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, every bit set, so a rebind counts as pending from construction on.
   */
  private long mDirtyFlags = -1L;

  public TitledRowBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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

  private TitledRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // leadingLabel comes from slot 3 and trailingLabel from slot 1, so the label slots are passed
    // in reverse order.
    super(bindingComponent, root, 0, (TextView) bindings[3], (AppCompatImageView) bindings[2],
            (LinearLayoutCompat) bindings[0], (TextView) bindings[1]);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  static {
    sIncludes = null;

    sViewsWithIds = new SparseIntArray();

    sViewsWithIds.put(ViewIds.trailingLabel, 1);

    sViewsWithIds.put(ViewIds.iconImage, 2);

    sViewsWithIds.put(ViewIds.leadingLabel, 3);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
