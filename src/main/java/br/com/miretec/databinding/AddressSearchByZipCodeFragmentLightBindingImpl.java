/*
 * Implements the light zip code search binding for a layout with no binding variables, so its work
 * is limited to the nested light toolbar binding. Static tables put the root LinearLayout in slot
 * 0, the included toolbar in slot 1 and four views with ids in slots 2 to 5. mapBindings fills a
 * 6-entry array once, and the private constructor casts the slots into fields. mDirtyFlags,
 * guarded by this object's lock, is set by invalidateAll and toolbar changes, read by
 * hasPendingBindings and cleared by executeBindings before the toolbar is rebound.
 */
package br.com.miretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.miretec.R;
import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.toolkit.view.CustomTextInputLayout;
import br.com.miretec.toolkit.view.LoadingButton;

public class AddressSearchByZipCodeFragmentLightBindingImpl extends AddressSearchByZipCodeFragmentLightBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size, 6, covers slots 0 to 5 and matches the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The root in slot 0 includes the light toolbar layout, whose binding lands in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"address_toolbar_light"},
            new int[] {1},
            new int[] {R.layout.address_toolbar_light});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cep_layout, 2);
    sViewsWithIds.put(R.id.cep_input, 3);
    sViewsWithIds.put(R.id.search_button, 4);
    sViewsWithIds.put(R.id.dont_know_cep_button, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public AddressSearchByZipCodeFragmentLightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AddressSearchByZipCodeFragmentLightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, id 0, the toolbar binding.
    super(bindingComponent, root, 1
      , (ClearableEditText) bindings[3]
      , (CustomTextInputLayout) bindings[2]
      , (TextView) bindings[5]
      , (LoadingButton) bindings[4]
      , (AddressToolbarLightBinding) bindings[1]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root tag used during mapping; setRootTag then records this binding on root for
    // later bind lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts fully dirty so the first pass binds the toolbar too.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidation and 0x1 a toolbar change; assigning drops any pending 0x1.
        mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    // Schedules a rebind to run later.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A dirty toolbar makes this return true even when this binding's own flags are 0.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the toolbar binding under the same lifecycle owner.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0, the toolbar, is observed; any other id returns false.
        return onChangeToolbar((AddressToolbarLightBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(AddressToolbarLightBinding Toolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                // Example: flags 0x2 after invalidateAll become 0x3 on a toolbar change, and
                // returning true asks the base class for a rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Swapping under the lock keeps changes that arrive while binding for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // This layout has no expressions of its own, so only the toolbar's bindings run.
    executeBindingsOn(toolbar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and stores nothing.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
