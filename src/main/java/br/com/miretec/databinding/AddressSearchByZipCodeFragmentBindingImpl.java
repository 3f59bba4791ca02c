/*
 * Implements the zip code search binding for a layout with no binding variables, so it only tracks
 * and runs the nested toolbar binding. Static tables place the root LinearLayout in slot 0, the
 * included toolbar in slot 1 and four views with ids in slots 2 to 5. mapBindings fills a 6-entry
 * array once, and the private constructor casts each slot into its field. mDirtyFlags, guarded by
 * this object's lock, is set by invalidateAll and by toolbar changes, checked by
 * hasPendingBindings and cleared by executeBindings before the toolbar rebinds.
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

public class AddressSearchByZipCodeFragmentBindingImpl extends AddressSearchByZipCodeFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size, 6, covers slots 0 to 5 and matches the count given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The root in slot 0 includes the toolbar layout, whose binding is stored in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"address_toolbar"},
            new int[] {1},
            new int[] {R.layout.address_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cep_layout, 2);
    sViewsWithIds.put(R.id.cep_input, 3);
    sViewsWithIds.put(R.id.search_button, 4);
    sViewsWithIds.put(R.id.dont_know_cep_button, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public AddressSearchByZipCodeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AddressSearchByZipCodeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, id 0, which is the toolbar binding.
    super(bindingComponent, root, 1
      , (ClearableEditText) bindings[3]
      , (CustomTextInputLayout) bindings[2]
      , (TextView) bindings[5]
      , (LoadingButton) bindings[4]
      , (AddressToolbarBinding) bindings[1]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag used during mapping; setRootTag then stores this binding on root so
    // later bind calls find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass also binds the toolbar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidation; toolbar changes use 0x1, and this assignment replaces any
        // pending 0x1.
        mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the toolbar counts as pending here as well.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the toolbar binding on the same lifecycle owner as this one.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0, the toolbar, is observed; other ids return false.
        return onChangeToolbar((AddressToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(AddressToolbarBinding Toolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                // Example: flags at 0 after a pass become 0x1 on a toolbar change, and returning
                // true makes the base class request a rebind.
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
        // The swap happens under the lock, so a change arriving while binding is kept for the next
        // pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // With no expressions of its own, only the toolbar's bindings run.
    executeBindingsOn(toolbar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and keeps nothing.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
