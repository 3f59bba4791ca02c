/*
 * Concrete binding for a constraint layout with header and footer views, a subtitle label and a
 * nested-scrollable recycler container. The id map gives each view a slot, mapBindings fills a
 * five-slot array from the root, and the private constructor casts the slots into the base fields.
 * There are no variables, so the single dirty bit set by invalidateAll is only cleared by
 * executeBindings.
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

public class FourViewBinding extends DividerListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.footerView, 1);
    sViewsWithIds.put(ViewIds.subtitleLabel, 2);
    sViewsWithIds.put(ViewIds.recyclerContainer, 3);
    sViewsWithIds.put(ViewIds.headerView, 4);
  }

  // views
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;
  public FourViewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, FourViewBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FourViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed in the base constructor's order, not in id-map order: header 4,
    // recycler 3, footer 1, then subtitle 2.
    super(bindingComponent, root, 0
        , (View) bindings[4]
        , (NestedScrollableRecyclerView) bindings[3]
        , (View) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules a rebind, so executeBindings runs once before the first
    // draw.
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
