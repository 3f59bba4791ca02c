/*
 * Concrete binding for a constraint layout with a title, a subtitle, a footer label and a bottom
 * nested-scrollable recycler. The views are resolved by id into a five-slot array, then reordered
 * into the base class's title, recycler, subtitle and footer fields. There are no variables or
 * observed fields. So the dirty flag that invalidateAll sets is cleared by executeBindings without
 * touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;

public class RecyclerBinding2 extends RecyclerTextBinding4 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.titleView, 1);
    sViewsWithIds.put(ViewIds.subtitleView, 2);
    sViewsWithIds.put(ViewIds.footerLabel, 3);
    sViewsWithIds.put(ViewIds.bottomView, 4);
  }

  // views
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;
  public RecyclerBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, RecyclerBinding2.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed in the base constructor's order rather than by index, so editing the id
    // map means rechecking every cast here.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (NestedScrollableRecyclerView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned, because it requests a rebind.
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
