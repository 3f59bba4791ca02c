/*
 * Concrete binding for the form layout; it binds no values itself and forwards every binding
 * operation to its two includes. The public constructor maps a nine-slot array: slot 0 is the
 * ScrollView root, slot 1 is the ConstraintLayout holding both includes, slot 2 is the toolbar
 * include, slot 3 is the terms include, and slots 4 to 8 are the views found by id. A change
 * reported for an include sets bit 0x1 or 0x2, and invalidateAll sets only 0x4. executeBindings
 * clears the mask before running both includes.
 */
package app.ui.binding13;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ids.ToolbarLayout;
import app.databinding10.ToolbarBinding;
import res.BindingConstants;
import app.layoutres.LayoutResources;
import res.ResourceIds;

public class FormBindingImpl extends FormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
        new String[] {"custom_activity_simple_toolbar", "authentication_step_terms"},
        new int[] {2, 3},
        new int[] {ToolbarLayout.TOOLBAR, LayoutResources.AUTHENTICATION_TERMS});
    sViewsWithIds = new SparseIntArray();
    // These slot numbers fix the casts in the private constructor; for example, slot 8 becomes
    // submitButton and slot 5 becomes dropdownButton.
    sViewsWithIds.put(ResourceIds.FORM_TITLE, 4);
    sViewsWithIds.put(ResourceIds.FORM_DROPDOWN, 5);
    sViewsWithIds.put(ResourceIds.FORM_INPUT_LAYOUT, 6);
    sViewsWithIds.put(ResourceIds.FORM_INPUT_TEXT, 7);
    sViewsWithIds.put(ResourceIds.FORM_SUBMIT, 8);
  }

  // 0x1: toolbarBinding changed, 0x2: termsBinding changed, 0x4: everything invalidated
  private long mDirtyFlags = -1L;
  @NonNull
  private final ScrollView scrollView;
  @NonNull
  private final ConstraintLayout rootLayout;

  public FormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private boolean onChangeToolbarBinding(CheckboxRowBinding binding, int fieldId) {
    if (fieldId == BindingConstants.ALL) {
      synchronized (this) {
        mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeTermsBinding(ToolbarBinding binding, int fieldId) {
    // termsBinding, at local field slot 1, reports here. Only a BindingConstants.ALL change sets
    // bit 0x2 and returns true.
    if (fieldId == BindingConstants.ALL) {
      synchronized (this) {
        mDirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Own flags are checked under the lock first. The includes are queried outside it, so pending
    // work in either one keeps this binding pending.
    if (termsBinding.hasPendingBindings()) {
      return true;
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4L;
    }
    termsBinding.invalidateAll();
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int index, Object o, int fieldId) {
    // Slot 0 is toolbarBinding and slot 1 is termsBinding. Any other index returns false, since
    // the private constructor declares only 2 local fields.
    switch (index) {
      case 0:
        return onChangeToolbarBinding((CheckboxRowBinding) o, fieldId);
      case 1:
        return onChangeTermsBinding((ToolbarBinding) o, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Each include receives the same owner, so any LiveData they observe follows the same
    // lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    termsBinding.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The mask is cleared before the includes run. A change reported while they execute
      // therefore sets a new bit and leads to another pass.
      mDirtyFlags = 0L;
    }
    executeBindingsOn(termsBinding);
    executeBindingsOn(toolbarBinding);
  }

  private FormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
      super(bindingComponent, root, 2
      , (br.com.miretec.designsystem.button.LoadingButton) bindings[8]
      , (com.google.android.material.textfield.TextInputEditText) bindings[7]
      , (br.com.miretec.designsystem.textfield.MaskedTextInputLayout) bindings[6]
      , (br.com.miretec.designsystem.button.DropdownButton) bindings[5]
      , (app.ui.binding13.CheckboxRowBinding) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (app.databinding10.ToolbarBinding) bindings[2]
      );
    this.scrollView = (android.widget.ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    setContainedBinding(this.toolbarBinding);
    setContainedBinding(this.termsBinding);
    setRootTag(root);
    invalidateAll();
  }

}
