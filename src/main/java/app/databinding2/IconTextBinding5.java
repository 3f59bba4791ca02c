/*
 * Concrete binding for a linear layout that shows an icon and an AppCompat title text. It maps the
 * two ids to slots 1 and 2, casts them into the base class fields and keeps its own reference to
 * the root layout. There are no variables or observed fields, so the dirty flag only records
 * whether a rebind is still pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class IconTextBinding5 extends IconTextBinding4 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.iconView, 1);
    sViewsWithIds.put(ViewIds.titleView, 2);
  }

  // views
  private final LinearLayout rootLayout;

  /**
   * Starts with all bits set. invalidateAll in the constructor then sets it to 1, and only
   * executeBindings brings it to 0.
   */
  private long dirtyFlags = -1;
  public IconTextBinding5(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, IconTextBinding5.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private IconTextBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, because it requests a rebind that reads this
    // object.
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
