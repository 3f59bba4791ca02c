/*
 * Generated binding that shows or hides its root ConstraintLayout according to a nullable Boolean
 * flag. setFlag stores the value, marks it dirty and schedules a rebind. executeBindings later
 * reads the dirty bits under a lock and applies the visibility once per pass.
 */
package listbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FlagBindingImpl extends FlagBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots 1 and 2 of the bindings array. Slot 0 is the root, which is why
    // mapBindings is asked for 3 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(resources.ViewIds.image, 1);
    sViewsWithIds.put(resources.ViewIds.label, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FlagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FlagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is a full invalidation. It replaces any pending bits because every binding will
        // be rerun anyway.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Ids other than the flag variable are rejected with false rather than thrown.
      if (resources.BindingVariables.flag == variableId) {
        setFlag((java.lang.Boolean) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFlag(@Nullable Boolean Flag) {
    this.mFlag = Flag;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(resources.BindingVariables.flag);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The dirty bits are copied and cleared under the lock, so a setFlag arriving mid-pass sets
      // fresh bits and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean flag = mFlag;

    // The mask 0x3 covers both a flag change (0x1) and a full invalidation (0x2). Either one
    // reapplies visibility, passing a null flag through unchanged.
    if ((dirtyFlags & 0x3L) != 0) {



      app.designsystem.binding.ViewExtensionsKt.setVisible(this.mboundView0, flag);
    }
  }
  // dirty flag
  private   long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): flag
      flag 1 (0x2L): null
    flag mapping end*/
}
