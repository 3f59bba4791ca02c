/*
 * Concrete binding for address_bottom_dialog that finds its eight views once and has no variables,
 * observed fields or includes. mapBindings fills an array indexed by the sViewsWithIds table, and
 * the constructor hands those entries to the parent's fields. The single dirty bit only drives an
 * empty rebind cycle, started by invalidateAll.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import br.com.miretec.deck.toolkit.RoundedFrameLayout;
import br.com.miretec.toolkit.view.ToggleButton;

import com.facebook.R;

public class AddressBottomDialogBindingImpl extends AddressBottomDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(br.com.miretec.R.id.street_address, 2);
    sViewsWithIds.put(br.com.miretec.R.id.complement_address, 3);
    sViewsWithIds.put(br.com.miretec.R.id.number_address_input, 4);
    sViewsWithIds.put(br.com.miretec.R.id.delete_address_button, 5);
    sViewsWithIds.put(br.com.miretec.R.id.search_address_button, 6);
    sViewsWithIds.put(R.id.cancel_button, 7);
  }

  public AddressBottomDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 8 slots: slot 0 for the root and slots 1 to 7 for the ids registered in the
    // static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AddressBottomDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to its field type, for example slot 5 becomes deleteAddressButton as a
    // ToggleButton and slot 0, the root, becomes addressBottomContainer. Any change to slot
    // numbers in the static block must be mirrored here.
    super(bindingComponent, root, 0
        , (RoundedFrameLayout) bindings[0]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (ToggleButton) bindings[5]
        , (TextInputEditText) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // The root's plain tag is cleared after mapping, and setRootTag then attaches this binding to
    // it.
    this.addressBottomContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only one flag exists, so invalidating assigns 0x1 rather than OR-ing in bits, then
      // requests a rebind.
      mDirtyFlags = 0x1L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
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
      dirtyFlags = mDirtyFlags;
      // Reads and clears the flags under the lock shared with invalidateAll and
      // hasPendingBindings; there are no expressions to apply afterwards.
      mDirtyFlags = 0;
    }
  }
  /**
   * All bits start set, and the constructor's invalidateAll lowers this to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
