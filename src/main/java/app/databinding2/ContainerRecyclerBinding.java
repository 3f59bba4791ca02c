/*
 * Concrete binding for a linear container that holds a title text and a nested-scrollable
 * recycler. The views are found through the id map and handed to the base class, whose
 * containerLayout field is the root itself. There are no variables, so only a one-bit dirty flag
 * is tracked and executeBindings just clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;

public class ContainerRecyclerBinding extends LinearListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The title goes to slot 1 and the recycler to slot 2. The constructor casts by these indices,
   * so the numbers must stay in step with it.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.titleView, 1);
    sViewsWithIds.put(ViewIds.recyclerView, 2);
  }

  private long dirtyFlags = -1;
  public ContainerRecyclerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ContainerRecyclerBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ContainerRecyclerBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (NestedScrollableRecyclerView) bindings[2]
        , (TextView) bindings[1]
        );
    // The root is the base containerLayout field, so its tag is cleared there before setRootTag
    // attaches this binding to root.
    this.containerLayout.setTag(null);
    setRootTag(root);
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
