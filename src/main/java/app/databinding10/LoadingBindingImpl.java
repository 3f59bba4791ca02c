/*
 * Binds a single Boolean loading value to the visibility of a FrameLayout root that wraps an
 * included loading_view layout. Setting loading marks bit 1 dirty and requests a rebind.
 * executeBindings copies and clears the bits under the lock, applies the value to the root when
 * bit 1 or bit 2 is set, and always runs the included binding's own pending work. The included
 * LottieBinding is observed as local field 0, and invalidation, pending checks and the lifecycle
 * owner are all passed down to it.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.LottieBinding;
import app.designsystem.binding.ViewExtensionsKt;
import app.ids.BindingIds;

public class LoadingBindingImpl extends SingleIncludeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Two slots: the root at 0 and the include at 1. The include sits inside root slot 0, and its
    // layout id tells mapBindings which binding to create for slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[] {"loading_view"}, new int[] {1}, new int[] {br.com.miretec.designsystem.DesignSystemViewIds.loading_view});
    sViewsWithIds = null;
  }

  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for the included binding, which
    // onFieldChange depends on.
    super(bindingComponent, root, 1
        , (LottieBinding) bindings[1]
        );
    // Registers the include as contained in this binding, so it is observed as field 0 and tied to
    // this binding's rebinds.
    setContainedBinding(this.loadingInclude);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Matches only BindingIds.isLoading; any other id returns false so the caller knows the
    // variable was not taken, and a non-Boolean value fails the cast.
    if (BindingIds.isLoading == variableId) {
      setLoading((Boolean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 (0x4) is the full-invalidate bit. It lies inside the 0x6 mask in executeBindings,
        // so a full invalidate reapplies the root's visibility.
        mDirtyFlags = 0x4L;
    }
    this.loadingInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include counts as pending here even when this binding's own bits are
    // clear.
    if (loadingInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.loadingInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onLottieChanged((LottieBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a change to all properties of the include (BindingIds._all) sets bit 0. Bit 0 is outside
   * the 0x6 mask, so it only keeps this binding pending until executeBindingsOn runs the include.
   */
  private boolean onLottieChanged(LottieBinding loadingInclude, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLoading(Boolean Loading) {
    // The field is written before bit 1 is set, so the next executeBindings reads the new value;
    // notifyPropertyChanged then informs any observers of isLoading.
    this.mLoading = Loading;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.isLoading);
    super.requestRebind();
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the bits are cleared; a setLoading that lands in between sets bit 1 again and
    // schedules another pass.
    java.lang.Boolean loading = mLoading;

    // Example: after setLoading(true) the flags are 0x2, and 0x2 & 0x6 is non-zero, so the root's
    // visibility is set from true. After only an include change the flags are 0x1, and the root is
    // left as it is.
    if ((dirtyFlags & 0x6L) != 0) {
        ViewExtensionsKt.setVisible(this.mboundView0, loading);
    }
    ViewDataBinding.executeBindingsOn(this.loadingInclude);
  }
  /* flag mapping
        flag 0 (0x1L): loadingInclude
        flag 1 (0x2L): loading
        flag 2 (0x4L): null
    flag mapping end*/
}
