/*
 * Implements the street search form binding for a layout with no binding variables, so its only
 * runtime work is keeping the nested toolbar binding in step. Static tables describe the view
 * tree: slot 0 is the root LinearLayout that includes the toolbar at slot 1, and resource ids map
 * to slots 2 through 19. mapBindings walks the inflated tree once to fill a 20-entry array, which
 * the private constructor casts into the fields. mDirtyFlags is guarded by this object's lock:
 * invalidateAll and toolbar changes set bits, hasPendingBindings reads them, and executeBindings
 * clears them before rebinding the toolbar.
 */
package br.com.miretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.miretec.R;
import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.toolkit.view.CustomTextInputLayout;
import br.com.miretec.toolkit.view.LoadingButton;

public class AddressSearchByStreetLightFragmentBindingImpl extends AddressSearchByStreetLightFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size, 20, matches the slot count handed to mapBindings, one entry for each slot from 0
    // to 19.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    // Declares that the view in slot 0 includes the light toolbar layout and that its binding goes
    // in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"address_toolbar_light"},
            new int[] {1},
            new int[] {R.layout.address_toolbar_light});
    // Views that have ids but no expressions; mapBindings puts each view it finds into the listed
    // slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.state_layout_container, 2);
    sViewsWithIds.put(R.id.state_layout, 3);
    sViewsWithIds.put(R.id.state_input, 4);
    sViewsWithIds.put(R.id.state_input_clickable_area, 5);
    sViewsWithIds.put(R.id.city_layout_container, 6);
    sViewsWithIds.put(R.id.city_layout, 7);
    sViewsWithIds.put(R.id.city_input, 8);
    sViewsWithIds.put(R.id.city_input_clickable_area, 9);
    sViewsWithIds.put(R.id.street_layout, 10);
    sViewsWithIds.put(R.id.street_input, 11);
    sViewsWithIds.put(R.id.number_layout, 12);
    sViewsWithIds.put(R.id.number_input, 13);
    sViewsWithIds.put(R.id.complement_layout, 14);
    sViewsWithIds.put(R.id.complement_input, 15);
    sViewsWithIds.put(R.id.dont_have_complement, 16);
    sViewsWithIds.put(R.id.reference_layout, 17);
    sViewsWithIds.put(R.id.reference_input, 18);
    sViewsWithIds.put(R.id.confirm_button, 19);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public AddressSearchByStreetLightFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array must be filled before the private constructor runs, because the super constructor
    // takes the views as arguments.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private AddressSearchByStreetLightFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields; the only one, id 0, is the toolbar binding
    // handled in onFieldChange.
    super(bindingComponent, root, 1
      , (TextInputEditText) bindings[8]
      , (TextView) bindings[9]
      , (CustomTextInputLayout) bindings[7]
      , (FrameLayout) bindings[6]
      , (ClearableEditText) bindings[15]
      , (CustomTextInputLayout) bindings[14]
      , (LoadingButton) bindings[19]
      , (CheckBox) bindings[16]
      , (ClearableEditText) bindings[13]
      , (CustomTextInputLayout) bindings[12]
      , (ClearableEditText) bindings[18]
      , (CustomTextInputLayout) bindings[17]
      , (TextInputEditText) bindings[4]
      , (TextView) bindings[5]
      , (CustomTextInputLayout) bindings[3]
      , (FrameLayout) bindings[2]
      , (ClearableEditText) bindings[11]
      , (CustomTextInputLayout) bindings[10]
      , (AddressToolbarLightBinding) bindings[1]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings reads on the root LinearLayout; setRootTag then records this
    // binding on root so a later bind on the same view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts fully dirty so the first executeBindings also runs the toolbar's bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation and bit 0x1 a toolbar change; plain assignment drops
        // any pending 0x1, since the full rebind covers it.
        mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    // Schedules executeBindings to run later and does not run it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work waiting in the toolbar also counts: own flags at 0 with a dirty toolbar still returns
    // true.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the toolbar binding observes under the same lifecycle as this one.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the toolbar; any other id is not handled here and returns false.
        return onChangeToolbar((AddressToolbarLightBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(AddressToolbarLightBinding Toolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                // Example: after invalidateAll the flags are 0x2, a toolbar change makes them 0x3,
                // and the next executeBindings resets them to 0; returning true tells the base
                // class to rebind.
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
        // Reads and resets the flags in one locked step, so a change arriving during binding sets
        // fresh bits for the next pass and is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // This layout has no expressions of its own, so the only binding work is running the toolbar's
    // pending bindings.
    executeBindingsOn(toolbar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and value and stores nothing, because this binding holds no
    // variables.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
