/*
 * Builds the binding for the six-digit form layout: eighteen slots are resolved from viewIdMap and
 * the includes table, then cast into FormBinding's fields. No data is bound here, so the rebind
 * cycle only serves the included toolbar. Invalidation and the lifecycle owner are forwarded to
 * the toolbar, and a toolbar change sets bit 0x1. executeBindings clears the flags and runs the
 * toolbar's pending bindings.
 */
package app.databinding12;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding10.ToolbarBinding;
import app.ids.ToolbarLayout;
import app.resources.ids8.ViewIds;
import app.resources.ids8.ZeroIds;

import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.designsystem.textfield.TextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

public class FormBindingImpl extends FormBinding {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewIdMap;

  /**
   * -1 marks every bit dirty until the constructor's invalidateAll sets 0x2.
   */
  private long dirtyFlags = -1L;

  private final ConstraintLayout rootLayout;

  public FormBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Eighteen slots: the root, the toolbar include and the sixteen ids in viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewIdMap));
  }

  /**
   * A local field count of 1 reserves slot 0 for the toolbar binding. labelFirst holds the
   * LABEL_FIRST view, didNotReceiveCodeButton the LABEL_SECOND view, and footerText the
   * SECOND_LABEL view.
   */
  private FormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The indices here follow viewIdMap, not field order; for example, firstDigit is index 11 and
    // secondDigit is index 3.
    super(bindingComponent, root, 1, (TextView)bindings[15], (TextView)bindings[16],
        (TextInputLayout)bindings[11], (TextInputEditText)bindings[12], (TextInputLayout)bindings[3],
        (TextInputEditText)bindings[4], (TextInputLayout)bindings[9], (TextInputEditText)bindings[10],
        (LoadingButton)bindings[17], (TextInputLayout)bindings[5], (TextInputEditText)bindings[6],
        (TextInputLayout)bindings[13], (TextInputEditText)bindings[14], (TextInputLayout)bindings[7],
        (TextInputEditText)bindings[8], (TextView)bindings[2], (ToolbarBinding)bindings[1]
        );
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    // Routes the toolbar's rebind requests through this binding.
    setContainedBinding(toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 has no data behind it; setting it only makes hasPendingBindings true and schedules
        // a pass.
        dirtyFlags = 2;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the toolbar counts here too, because this binding's executeBindings is what
    // runs it.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
    // Only field id ZeroIds.ZERO marks the toolbar dirty; any other id returns false and leaves
    // the flags unchanged.
    if (fieldId == ZeroIds.ZERO) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the toolbar observes with the same lifecycle as this binding.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // This runs on every pass, whichever bits were set, since it is this layout's only binding
    // work.
    ViewDataBinding.executeBindingsOn(toolbar);
  }

  // dirty flag
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): null
    flag mapping end*/
  //end
    static {
      includes = new ViewDataBinding.IncludedLayouts(18);
      // The include is a child of the root at slot 0, and its binding goes to slot 1, which the
      // constructor casts to ToolbarBinding.
      includes.setIncludes(0, new String[] {"custom_activity_simple_toolbar"}, new int[] {1}, new int[] {ToolbarLayout.TOOLBAR});
      viewIdMap = new SparseIntArray();
      viewIdMap.put(ViewIds.SECOND_LABEL, 2);
      viewIdMap.put(ViewIds.SECOND_LAYOUT, 3);
      viewIdMap.put(ViewIds.SECOND_INPUT, 4);
      viewIdMap.put(ViewIds.FOURTH_LAYOUT, 5);
      viewIdMap.put(ViewIds.FOURTH_INPUT, 6);
      viewIdMap.put(ViewIds.SIXTH_LAYOUT, 7);
      viewIdMap.put(ViewIds.SIXTH_INPUT, 8);
      viewIdMap.put(ViewIds.THIRD_LAYOUT, 9);
      viewIdMap.put(ViewIds.THIRD_INPUT, 10);
      viewIdMap.put(ViewIds.FIRST_LAYOUT, 11);
      viewIdMap.put(ViewIds.FIRST_INPUT, 12);
      viewIdMap.put(ViewIds.FIFTH_LAYOUT, 13);
      viewIdMap.put(ViewIds.FIFTH_INPUT, 14);
      viewIdMap.put(ViewIds.LABEL_FIRST, 15);
      viewIdMap.put(ViewIds.LABEL_SECOND, 16);
      viewIdMap.put(ViewIds.SUBMIT_BUTTON, 17);
    }
  }
