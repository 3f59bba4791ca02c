/*
 * Concrete binding for the edit-text form layout; it binds no values of its own and mainly keeps
 * its two included bindings in step with itself. Construction maps an eight-slot array: slot 0 is
 * the ScrollView root, slot 1 is the ConstraintLayout that hosts both includes, slots 2 and 3 are
 * the includes, and slots 4 to 7 are the id-mapped views. Invalidation, pending checks, the
 * lifecycle owner and binding passes are each forwarded to both includes. A change reported for
 * either include sets that include's own bit in mDirtyFlags.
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

public class EditTextFormBindingImpl extends EditTextFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Both includes sit inside slot 1. The two arrays pair by position, so
    // custom_activity_simple_toolbar goes to slot 2 and authentication_step_terms goes to slot 3.
    sIncludes.setIncludes(1, 
        new String[] {"custom_activity_simple_toolbar", "authentication_step_terms"},
        new int[] {2, 3},
        new int[] {ToolbarLayout.TOOLBAR, LayoutResources.AUTHENTICATION_TERMS});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.EDIT_TITLE, 4);
    sViewsWithIds.put(ResourceIds.EDIT_INPUT_LAYOUT, 5);
    sViewsWithIds.put(ResourceIds.EDIT_INPUT_TEXT, 6);
    sViewsWithIds.put(ResourceIds.FORM_SUBMIT, 7);
  }

  // 0x1: toolbarBinding changed, 0x2: footer changed, 0x4: everything invalidated
  private long mDirtyFlags = -1L;
  @NonNull
  private final ScrollView scrollView;
  @NonNull
  private final ConstraintLayout rootLayout;

  public EditTextFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private boolean onChangeToolbarBinding(CheckboxRowBinding binding, int fieldId) {
    // Only a whole-object change, BindingConstants.ALL, marks bit 0x1. Any other field id returns
    // false, so no rebind is requested.
    if (fieldId == BindingConstants.ALL) {
      synchronized (this) {
        mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeFooter(ToolbarBinding binding, int fieldId) {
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
    // Own flags are read under the lock, but the includes are asked outside it. A pending include
    // therefore keeps this binding pending even after its own mask has reached 0.
    if (footer.hasPendingBindings()) {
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
      // Bit 0x4 alone stands for a full refresh. The includes are invalidated too, so each runs a
      // full pass of its own.
      mDirtyFlags = 4L;
    }
    footer.invalidateAll();
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int index, Object o, int fieldId) {
    // The index is the local field slot: 0 is the CheckboxRow include and 1 is the toolbar
    // include, matching the field count of 2 given in the private constructor.
    switch (index) {
      case 0:
        return onChangeToolbarBinding((CheckboxRowBinding) o, fieldId);
      case 1:
        return onChangeFooter((ToolbarBinding) o, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    footer.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so no id applies to it.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    // Runs each include's pending bindings inside this pass, footer first, so one call refreshes
    // the whole hierarchy.
    executeBindingsOn(footer);
    executeBindingsOn(toolbarBinding);
  }

  private EditTextFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
      super(bindingComponent, root, 2
      , (br.com.miretec.toolkit.view.ClearableEditText) bindings[6]
      , (br.com.miretec.designsystem.textfield.TextInputLayout) bindings[5]
      , (br.com.miretec.designsystem.button.LoadingButton) bindings[7]
      , (android.widget.TextView) bindings[4]
      , (app.ui.binding13.CheckboxRowBinding) bindings[3]
      , (app.databinding10.ToolbarBinding) bindings[2]
      );
    this.scrollView = (android.widget.ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    // Links both includes to this binding so that their rebind requests are served through it.
    setContainedBinding(this.toolbarBinding);
    setContainedBinding(this.footer);
    setRootTag(root);
    invalidateAll();
  }

}
