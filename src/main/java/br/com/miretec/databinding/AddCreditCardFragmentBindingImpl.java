/*
 * Concrete binding for the add-credit-card screen: one mapBindings pass fills an 18-slot array
 * with the root container, the included toolbar binding and sixteen id'd views, and the
 * constructor hands them to the abstract parent in its parameter order. Two dirty bits are
 * tracked: 0x2 for a full invalidation and 0x1 for a change reported by the toolbar binding, its
 * single observed field. Invalidation, pending checks, lifecycle owner and execution are each
 * forwarded to the toolbar as well, so the nested layout stays in step with this one.
 */
package br.com.miretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import br.com.miretec.R;
import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.toolkit.view.CustomTextInputLayout;
import br.com.miretec.toolkit.view.LoadingButton;
import br.com.miretec.toolkit.view.LoadingView;

public class AddCreditCardFragmentBindingImpl extends AddCreditCardFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Inside the view at slot 0, the custom_activity_simple_toolbar include is bound into slot 1,
    // which is why slot 1 holds a binding object rather than a view.
    sIncludes.setIncludes(0, new String[]{"custom_activity_simple_toolbar"}, new int[]{1},
        new int[]{R.layout.custom_activity_simple_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.online_payment_options_list, 2);
    sViewsWithIds.put(comeya.android.R.id.loading, 3);
    sViewsWithIds.put(R.id.number_input_layout, 4);
    sViewsWithIds.put(R.id.number_input, 5);
    sViewsWithIds.put(R.id.card_brand_icon, 6);
    sViewsWithIds.put(R.id.expire_date_secure_code_container, 7);
    sViewsWithIds.put(R.id.expire_date_input_layout, 8);
    sViewsWithIds.put(R.id.expire_date_input, 9);
    sViewsWithIds.put(R.id.secure_code_input_layout, 10);
    sViewsWithIds.put(R.id.secure_code_input, 11);
    sViewsWithIds.put(R.id.secure_code_help, 12);
    sViewsWithIds.put(R.id.name_input_layout, 13);
    sViewsWithIds.put(R.id.name_input, 14);
    sViewsWithIds.put(R.id.document_input_layout, 15);
    sViewsWithIds.put(R.id.document_input, 16);
    sViewsWithIds.put(R.id.save_button, 17);
  }

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x2, so the binding
   * counts as pending from creation.
   */
  private long mDirtyFlags = -1L;

  public AddCreditCardFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private AddCreditCardFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count: one observed slot, index 0, for the toolbar binding, matched
    // by case 0 in onFieldChange. Each cast index must equal the slot given in sViewsWithIds; for
    // example, save_button maps to 17 and becomes saveButton.
    super(bindingComponent, root, 1, (LinearLayout) bindings[0], (ImageView) bindings[6], (ClearableEditText) bindings[16], (CustomTextInputLayout) bindings[15], (ClearableEditText) bindings[9], (CustomTextInputLayout) bindings[8], (LinearLayout) bindings[7], (LoadingView) bindings[3], (ClearableEditText) bindings[14], (CustomTextInputLayout) bindings[13], (ClearableEditText) bindings[5], (CustomTextInputLayout) bindings[4], (RecyclerView) bindings[2], (LoadingButton) bindings[17], (AppCompatImageView) bindings[12], (ClearableEditText) bindings[11], (CustomTextInputLayout) bindings[10], (CustomActivitySimpleToolbarBinding) bindings[1] );
    this.addCreditCardContainer.setTag(null);
    // Attaches this binding to the root view so the static bind methods can find it again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Forwarding the invalidation keeps the toolbar from holding stale bindings after a full
    // rebind of this screen.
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
    // The screen still counts as pending when only the toolbar has work, as when the toolbar alone
    // was invalidated.
    if (toolbar.hasPendingBindings()) {
    return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the toolbar observing LiveData under the same owner as this binding.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts any id and value and stores nothing, since the screen has no variables.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the toolbar, the only observed field; any other slot falls through to false
        // and schedules nothing.
        return onChangeToolbar((br.com.miretec.databinding.CustomActivitySimpleToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(br.com.miretec.databinding.CustomActivitySimpleToolbarBinding Toolbar, int fieldId) {
    // field id 0 means the whole included binding changed
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base class the change matters, and the base class requests a
      // rebind.
      return true;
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
    // The flags are read and cleared, and the only work left is running the toolbar's pending
    // bindings now, within this pass, rather than in a separate frame.
    executeBindingsOn(toolbar);
  }
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): null
      flag mapping end*/
}
