/*
 * Concrete binding for the icon-row layout. mapBindings fills three slots: the root container in
 * slot 0, the text view in slot 1 and the rowIcon view in slot 2, as sViewsWithIds maps them. The
 * private constructor casts those slots into the parent's fields. The layout binds no variables
 * and observes no fields, so mDirtyFlags only says whether a rebind is pending: invalidateAll sets
 * it and requests a rebind, and executeBindings resets it to zero.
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

public class IconRowBindingImpl extends IconRowBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Begins at -1, every bit set, so the binding reports pending work from construction on.
   */
  private long mDirtyFlags = -1L;

  public IconRowBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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

  private IconRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[2],
            (LinearLayoutCompat) bindings[0], (TextView) bindings[1]);
    this.container.setTag(null);
    setRootTag(root);
    // Runs last, after the views and root tag are in place, so the rebind it schedules sees a
    // fully built binding.
    invalidateAll();
  }

  static {
    sIncludes = null;

    sViewsWithIds = new SparseIntArray();

    sViewsWithIds.put(ViewIds.text, 1);

    sViewsWithIds.put(ViewIds.rowIcon, 2);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
