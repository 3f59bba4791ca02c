/*
 * Concrete binding for add_voucher_fragment that maps the layout's views and the included toolbar
 * into one array, then keeps its own dirty state in step with the toolbar's binding. Invalidation,
 * pending checks, the lifecycle owner and rebinding are all passed on to the toolbar. A change
 * reported by the toolbar sets bit 0x1, so the next executeBindings runs the toolbar's bindings as
 * well.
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

import br.com.miretec.R;
import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.toolkit.view.CustomTextInputLayout;
import br.com.miretec.toolkit.view.LoadingButton;

public class AddVoucherFragmentBindingImpl extends AddVoucherFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // A size of 5 matches the bindings array. Slot 0 is the root LinearLayout, which includes
    // custom_activity_simple_toolbar at slot 1, and slots 2 to 4 are the views whose ids are put
    // below.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
    new String[]{"custom_activity_simple_toolbar"},
    new int[]{1},
    new int[]{R.layout.custom_activity_simple_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.input_layout, 2);
    sViewsWithIds.put(comeya.android.R.id.input, 3);
    sViewsWithIds.put(R.id.save_button, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public AddVoucherFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AddVoucherFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares one observed local field, the toolbar binding, which onFieldChange handles as
    // localFieldId 0.
    super(bindingComponent, root, 1
        , (ClearableEditText) bindings[3]
        , (CustomTextInputLayout) bindings[2]
        , (LoadingButton) bindings[4]
        , (br.com.miretec.databinding.CustomActivitySimpleToolbarBinding) bindings[1]
        );
    // The root has no public field of its own, so it is kept here, and its plain tag is cleared
    // once mapping is done.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the bit above the toolbar's 0x1 and marks this binding as wholly stale; the toolbar
      // is invalidated too, so both rebind together.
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
    // Reports pending work when either this binding or the included toolbar still has changes it
    // has not applied.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar gets the same owner, so lifecycle-aware data in its expressions follows the same
    // lifecycle.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the toolbar binding; any other id falls through, returns false and
        // requests no rebind.
        return onChangeToolbar((br.com.miretec.databinding.CustomActivitySimpleToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(br.com.miretec.databinding.CustomActivitySimpleToolbarBinding Toolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Field id 0 from the toolbar sets the toolbar flag and returns true so a rebind is
          // requested; any other field id changes nothing.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings after this binding's flags are cleared, so one rebind of
    // the fragment also updates the included toolbar.
    executeBindingsOn(toolbar);
  }
  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
    flag mapping end*/
}
