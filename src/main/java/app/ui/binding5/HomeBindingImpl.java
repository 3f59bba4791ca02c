/*
 * Binds the home layout and coordinates two included bindings, paymentToolbar and loadingState.
 * The setters for loading and viewState OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears the flags, pushes the changed values into loadingState, then
 * runs both included bindings. invalidateAll, setLifecycleOwner and hasPendingBindings each also
 * reach the two included bindings, so the whole tree stays in step.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ids.ToolbarLayout;
import galsavex.args.GalsaVexCallbacks;
import app.databinding10.SingleIncludeBinding;
import res.BindingFlags;
import res.LayoutIds;
import res.ViewIds;

public class HomeBindingImpl extends HomeBinding {

  /**
   * Bits: 0x1 is a toolbar change, 0x2 a loading-state change, 0x4 viewState, 0x8 loading and 0x10
   * a full rebind. The constructor's invalidateAll replaces the initial -1 with 0x10.
   */
  private long mDirtyFlags = -1;

  @SuppressWarnings("UnsafeResolveMethod")
  public HomeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots are mapped. Index 0 is the root ConstraintLayout, two slots are filled from the
    // included layouts listed in sIncludes, and the rest come from the view ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @SuppressWarnings("ConstantConditions")
  private HomeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] viewBindings) {
    // A local field count of 2 gives the two included bindings local ids 0 and 1, which are the
    // cases handled in onFieldChange.
    super(bindingComponent, root, 2, (TextView)viewBindings[5], (View)viewBindings[7], (FrameLayout)viewBindings[6], (RecyclerView)viewBindings[4], (SingleIncludeBinding)viewBindings[2], (SwipeRefreshLayout)viewBindings[3], (ActionItemBinding)viewBindings[1], (View)viewBindings[8], (AppCompatTextView)viewBindings[9]);
    // Attaching each included binding to this one routes its rebind requests through this binding,
    // so they run inside executeBindings here.
    setContainedBinding(this.paymentToolbar);
    this.rootLayout = (ConstraintLayout)viewBindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.loadingState);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The lock covers only this binding's own flags and is released before the included bindings
      // are queried.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (loadingState.hasPendingBindings()) {
      return true;
    }
    if (paymentToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
    }
    // The included bindings are invalidated too, so a full rebind also redoes every expression
    // inside them.
    loadingState.invalidateAll();
    paymentToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangePaymentToolbar((SingleIncludeBinding)object, fieldId);
      case 1:
        return onChangeLoadingState((ActionItemBinding)object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that LiveData expressions inside the included layouts observe with the same
    // owner as this binding.
    loadingState.setLifecycleOwner(lifecycleOwner);
    paymentToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setLoading(@Nullable Boolean loading) {
    this.loading = loading;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingFlags.LOADING);
    super.requestRebind();
  }

  @Override
  public void setViewState(@Nullable GalsaVexCallbacks viewState) {
    this.viewState = viewState;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingFlags.VIEW_STATE);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("ConstantConditions")
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }

    GalsaVexCallbacks viewState = this.viewState;
    Boolean loading = this.loading;
    // Mask 0x14 means viewState or a full rebind. After setViewState alone the flags are 0x4: 0x4
    // & 0x14 is nonzero but 0x4 & 0x18 is 0, so only setViewModel runs on loadingState.
    if ((dirtyFlags & 0x14L) != 0L) {
      this.loadingState.setViewModel(viewState);
    }
    if ((dirtyFlags & 0x18L) != 0L) {
      this.loadingState.setEnabled(loading);
    }
    // Runs whatever bits were set, so the included bindings apply their own pending changes. This
    // also covers changes that set only bit 0x1 or 0x2 here.
    ViewDataBinding.executeBindingsOn(this.loadingState);
    ViewDataBinding.executeBindingsOn(this.paymentToolbar);
  }

  @SuppressWarnings("ConstantConditions")
  private boolean onChangePaymentToolbar(SingleIncludeBinding object, int fieldId) {
    // Only whole-object notifications mark this binding dirty. The bit set here matches neither
    // mask in executeBindings, so its only effect is that the included bindings are run again.
    if (fieldId == BindingFlags.ALL) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @SuppressWarnings("ConstantConditions")
  private boolean onChangeLoadingState(ActionItemBinding object, int fieldId) {
    if (fieldId == BindingFlags.ALL) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @NonNull
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

  @NonNull
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Registers the two included layouts under the root view at index 0, giving each one a slot
    // index and a layout id.
    sIncludes.setIncludes(0, new String[] {"home_payment_toolbar", "common_loading_state"}, new int[] {1, 2}, new int[] {LayoutIds.HOME_PAYMENT_TOOLBAR, ToolbarLayout.COMMON_LOADING_STATE});
    sViewsWithIds.put(ViewIds.REFRESH_LAYOUT, 3);
    sViewsWithIds.put(ViewIds.RECYCLER_VIEW, 4);
    sViewsWithIds.put(ViewIds.HOME_TITLE, 5);
    sViewsWithIds.put(ViewIds.CONTAINER, 6);
    sViewsWithIds.put(ViewIds.OVERLAY_VIEW, 7);
    sViewsWithIds.put(ViewIds.EMPTY_VIEW, 8);
    sViewsWithIds.put(ViewIds.ERROR_VIEW, 9);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingFlags.LOADING == variableId) {
      setLoading((Boolean) variable);
    } else if (BindingFlags.VIEW_STATE == variableId) {
      setViewState((GalsaVexCallbacks) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
