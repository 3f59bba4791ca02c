/*
 * Concrete binding for the restaurant list layout that only maps the list and two header texts
 * into the base fields and keeps the root. It has no variables, observed fields or expressions, so
 * rebinding just clears its flag.
 */
package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import resources.ViewIds;

public class RestaurantListBinding extends RecyclerListBaseBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEWS_WITH_IDS;

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  static {
    // Slot numbers refer to the array mapBindings fills, where 0 is the root.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(ViewIds.header, 1);
    VIEWS_WITH_IDS.put(ViewIds.header_secondary, 2);
    VIEWS_WITH_IDS.put(ViewIds.list, 3);
  }

  public RestaurantListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
  }

  private RestaurantListBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
    // By argument order, the header view (slot 1) becomes subtitleText and header_secondary (slot
    // 2) becomes titleText.
    super(bindingComponent, root, 0
        , (RecyclerView) objects[3]
        , (TextView) objects[1]
        , (TextView) objects[2]
        );
    this.rootLayout = (ConstraintLayout) objects[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // Overwrites the initial -1 with 0x1, so hasPendingBindings stays true until the first
    // executeBindings.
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
      this.dirtyFlags = 0x1L;
    }
    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    // Nothing is observed (local field count 0), so no change is ever reported.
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
    // The layout declares no variables, so no id applies to it.
    return false;
  }
}
