/*
 * Binds a card layout (title, subtitle, action text and a NestedScrollableRecyclerView list under
 * a ConstraintLayout root) to TextRecyclerBinding. mapBindings fills a five-slot array by view id,
 * and the constructor passes those views in the parent's argument order. It then clears the root
 * tag and schedules a first pass. There are no variables or observed fields, so binding passes
 * only reset mDirtyFlags.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;
import resources.ViewIds;

public class ScrollableCardBinding extends TextRecyclerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ViewIds.action_text, 1);
    sViewsWithIds.put(ViewIds.card_title, 2);
    sViewsWithIds.put(ViewIds.card_subtitle, 3);
    sViewsWithIds.put(ViewIds.card_items, 4);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ScrollableCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
        sViewsWithIds));
  }

  private ScrollableCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order is title (slot 2), list (slot 4), subtitle (slot 3) and action (slot 1). The
    // casts must match the layout's view types, or construction throws ClassCastException.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (NestedScrollableRecyclerView) bindings[4], (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, so the pass is scheduled only after the parent holds every view.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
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
