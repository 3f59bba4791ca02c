/*
 * Binds a ScrollableSectionBinding layout of six views under a ConstraintLayout root that declares
 * no variables. mapBindings fills a seven-slot array by view id, and the constructor reorders
 * those slots into the parent's parameters. It then clears the root tag and schedules a first
 * pass, after which executeBindings only resets mDirtyFlags.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;
import resources.ViewIds;

public class ScrollableSectionWideBinding extends ScrollableSectionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ViewIds.action_text, 1);
    sViewsWithIds.put(ViewIds.section_spacer, 2);
    sViewsWithIds.put(ViewIds.section_footer, 3);
    sViewsWithIds.put(ViewIds.section_subtitle, 4);
    sViewsWithIds.put(ViewIds.section_title, 5);
    sViewsWithIds.put(ViewIds.section_items, 6);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ScrollableSectionWideBinding(DataBindingComponent bindingComponent, View root) {
    // The array has 7 slots: the root at 0 and the six ids above at 1 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,
        sViewsWithIds));
  }

  private ScrollableSectionWideBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot-to-parameter mapping: title 5, itemsList 6, subtitle 4, footer 3, actionText 1, spacer
    // 2. section_spacer must be a Space in the layout, or the cast throws ClassCastException.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[5], (NestedScrollableRecyclerView) bindings[6], (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1], (android.widget.Space) bindings[2]
        );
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
        // After construction the flag is 1L rather than -1L; any nonzero value keeps
        // hasPendingBindings true until the next pass.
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
