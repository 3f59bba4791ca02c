/*
 * Concrete binding for address_detail_fragment whose constructor maps the root LinearLayout, the
 * included common_simple_toolbar and seven views with ids into one array, then starts a rebind.
 * Its dirty state tracks two bits: 0x1 for a change reported by the toolbar and 0x2 for a full
 * invalidation. Rebinds, pending checks and the lifecycle owner are all passed on to the toolbar
 * binding, so the included toolbar stays in step with this layout.
 */
package br.com.miretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.miretec.R;
import br.com.miretec.toolkit.view.LoadingButton;
import br.com.miretec.toolkit.view.ToggleButton;

public class AddressDetailFragmentBindingImpl extends AddressDetailFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are 9 slots: slot 0 is the root, which includes common_simple_toolbar into slot 1, and
    // slots 2 to 8 hold the seven ids put below.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
    new String[]{"common_simple_toolbar"},
    new int[]{1},
    new int[]{R.layout.common_simple_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.primary_text, 2);
    sViewsWithIds.put(R.id.secondary_text, 3);
    sViewsWithIds.put(R.id.complement, 4);
    sViewsWithIds.put(R.id.reference, 5);
    sViewsWithIds.put(R.id.favorite_home_button, 6);
    sViewsWithIds.put(R.id.favorite_work_button, 7);
    sViewsWithIds.put(R.id.save_button, 8);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public AddressDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private AddressDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 reserves field 0 for the toolbar binding. Slots are cast in
    // constructor-parameter order, so slot 4 becomes complement and slot 8 becomes the save
    // button.
    super(bindingComponent, root, 1
        , (EditText) bindings[4]
        , (ToggleButton) bindings[6]
        , (ToggleButton) bindings[7]
        , (TextView) bindings[2]
        , (EditText) bindings[5]
        , (LoadingButton) bindings[8]
        , (TextView) bindings[3]
        , (br.com.miretec.databinding.CommonSimpleToolbarBinding) bindings[1]
        );
    // Keeps the root LinearLayout and clears its plain tag once mapping is done.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-invalidation bit, kept apart from the toolbar's 0x1 bit.
      mDirtyFlags = 0x2L;
    }
    // Invalidates the toolbar too, so its expressions are reapplied when executeBindingsOn runs.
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
    // Reports pending work when this binding's flags or the toolbar's are non-zero.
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
    // The toolbar shares the lifecycle owner, so its observed data follows the same lifecycle.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0, the toolbar, is observed; any other id returns false and requests no
        // rebind.
        return onChangeToolbar((br.com.miretec.databinding.CommonSimpleToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(br.com.miretec.databinding.CommonSimpleToolbarBinding Toolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Field id 0 from the toolbar sets bit 0x1 and returns true so a rebind follows. If 0x2
          // is already set by invalidateAll, the flags become 0x3.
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
    // Runs the toolbar's pending bindings within this rebind, after the flags have been cleared
    // under the lock.
    executeBindingsOn(toolbar);
  }
  /**
   * All bits are set until the constructor's invalidateAll lowers them to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
    flag mapping end*/
}
