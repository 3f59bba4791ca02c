/*
 * Generated binding for a RelativeLayout root that contains a refresh layout, a RecyclerView and
 * two included bindings. It observes both included bindings through local fields 0 and 1. It
 * cascades invalidation, pending checks, lifecycle owner and execution to them. On a full
 * invalidation it pushes constant values into emptyState.
 */
package listbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ListBindingImpl extends ListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The five slots are the root (0), the two included layouts attached under the root at slots 1
    // and 2, and the views mapped below at slots 3 and 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"common_simple_toolbar","empty_state"},
        new int[] {1,2},
        new int[] {app.ids.ToolbarLayout.common_simple_toolbar,promotionlayouts.PromotionIds.emptyState});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(resources.ViewIds.refresh_layout, 3);
    sViewsWithIds.put(resources.ViewIds.list, 4);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 lets setContainedBinding register emptyState and flagBinding so
    // that onFieldChange hears about them.
    super(bindingComponent, root, 2
        , (FlagBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (app.databinding10.SimpleToolbarBinding) bindings[1]
        );
    setContainedBinding(this.flagBinding);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.emptyState);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks a full rebind. The included bindings are invalidated too, so their own
        // state is also refreshed.
        mDirtyFlags = 0x4L;
    }
    emptyState.invalidateAll();
    flagBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The result is true if this binding or either included binding has work pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (emptyState.hasPendingBindings()) {
        return true;
    }
    if (flagBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeEmptyState((app.databinding10.SimpleToolbarBinding) object, fieldId);
        case 1 :
            return onChangeFlagBinding((FlagBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyState(app.databinding10.SimpleToolbarBinding EmptyState, int fieldId) {
    // Only the _all field id marks the parent dirty. Finer-grained changes inside the included
    // binding are left for it to handle.
    if (fieldId == resources.BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFlagBinding(FlagBinding FlagBinding, int fieldId) {
    if (fieldId == resources.BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    emptyState.setLifecycleOwner(lifecycleOwner);
    flagBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Only a full invalidation (0x4) sets these constants. A change reported by an included
    // binding (0x1 or 0x2) skips them, so the values are written on the first bind and after
    // invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {
        emptyState.setFlagOne(java.lang.Boolean.TRUE);
        emptyState.setFlagTwo(java.lang.Boolean.FALSE);
        emptyState.setBrand(getRoot().getResources().getString(StringIds.brand));
    }
    // batch finished
    executeBindingsOn(emptyState);
    executeBindingsOn(flagBinding);
  }
  // dirty flag
  private   long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): emptyState
      flag 1 (0x2L): flagBinding
      flag 2 (0x4L): null
    flag mapping end*/
}
