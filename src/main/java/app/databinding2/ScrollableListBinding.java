/*
 * Binds a layout holding a single NestedScrollableRecyclerView under a ConstraintLayout root to
 * RecyclerBinding3. Construction maps the list by id, passes it to the parent, clears the root tag
 * and queues a first binding pass. That pass only resets mDirtyFlags, because the layout declares
 * no variables.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;
import resources.ViewIds;

public class ScrollableListBinding extends RecyclerBinding3 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.list_items, 1);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ScrollableListBinding(DataBindingComponent bindingComponent, View root) {
    // The array has two slots: the root at 0 and list_items at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes,
        sViewsWithIds));
  }

  private ScrollableListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (NestedScrollableRecyclerView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the marker tag that mapBindings read to place the root at slot 0.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    // Locked so that a check does not race with invalidateAll or executeBindings writing the flag.
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
        mDirtyFlags = 0;
    }
  }
}
