/*
 * Binds the same four-view card shape as ScrollableCardBinding, but uses card_list as the list id
 * and ScrollSectionBinding as the parent. The constructor maps views by id into five slots,
 * forwards them, clears the root tag and schedules a first pass. mDirtyFlags is the only state,
 * and executeBindings just clears it because nothing is bound.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;
import resources.ViewIds;

public class ScrollableCardWithTagBinding extends ScrollSectionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // These ids use the same slot numbers as ScrollableCardBinding's map. Slot 0 is the root, so a
    // fifth id would need slot 5 and a count of 6 in mapBindings.
    sViewsWithIds.put(ViewIds.action_text, 1);
    sViewsWithIds.put(ViewIds.card_title, 2);
    sViewsWithIds.put(ViewIds.card_subtitle, 3);
    sViewsWithIds.put(ViewIds.card_list, 4);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ScrollableCardWithTagBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
        sViewsWithIds));
  }

  private ScrollableCardWithTagBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (NestedScrollableRecyclerView) bindings[4], (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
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
