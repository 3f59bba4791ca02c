/*
 * Binds a ConstraintLayout root holding one RecyclerView, with no variables or observed data. The
 * constructor maps the two views, passes the recycler to the RecyclerOnlyBinding base and calls
 * invalidateAll. executeBindings only clears the dirty flag, so hasPendingBindings turns false
 * after the first pass and stays false until invalidateAll runs again.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import payment.ViewIds;

public class ConstraintRecyclerBinding extends RecyclerOnlyBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.constraintRecycler, 1);
  }

  private long mDirtyFlags = -1L;

  private final ConstraintLayout mRootLayout;

  public ConstraintRecyclerBinding(DataBindingComponent bindingComponent, View root) {
    // 2 is the size of the mapped array: slot 0 is the root layout and slot 1 is the recycler
    // registered in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ConstraintRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, ((RecyclerView) (bindings[1])));
    this.mRootLayout = ((ConstraintLayout) (bindings[0]));
    this.mRootLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(this.mDirtyFlags != 0) {
        return true;
      } 
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1;
    }
    this.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id and stores nothing, as this binding has no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0;
    }
  }
}
