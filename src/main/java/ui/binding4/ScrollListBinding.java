/*
 * Concrete binding for a scrolling list screen with a primary action button and a top shadow; it
 * has no variables or expressions. The constructor maps five views, hands four of them to the
 * BaseScrollListBinding superclass and keeps the NestedScrollView root. executeBindings only
 * clears the single full-rebind flag.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ids2.R;

public class ScrollListBinding extends BaseScrollListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Index 0 is the tagged root scroll view; indices 1 to 4 come from these ids.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.primaryButton, 2);
    sViewsWithIds.put(R.id.topShadow, 3);
    sViewsWithIds.put(R.id.containerActionButton, 4);
  }
  @NonNull
  private final NestedScrollView scrollView;

  private long mDirtyFlags = -1L;
  public ScrollListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ScrollListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so nothing is observed and onFieldChange returns false.
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (LinearLayout) bindings[1]
        , (View) bindings[3]
        , (RecyclerView) bindings[2]
        );
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    boolean variableSet = true;
    // Every id is reported as set even though nothing is stored, so a caller setting any variable
    // here sees success.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to write. Clearing the flags makes hasPendingBindings return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
       flag 0 (0x1L): null
    flag mapping end*/
}
