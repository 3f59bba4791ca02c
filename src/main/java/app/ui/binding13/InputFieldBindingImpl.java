/*
 * Concrete binding for the input-field layout, with a single include, the toolbar, and no values
 * of its own. The public constructor maps seven slots: 0 is the ScrollView root, 1 is the
 * ConstraintLayout holding the include, 2 is the toolbar include, and 3 to 6 are the views found
 * by id. Invalidation, pending checks, the lifecycle owner and each binding pass are passed on to
 * topBar. A whole-object change reported for topBar sets bit 0x1.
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
import res.ResourceIds;

public class InputFieldBindingImpl extends InputFieldBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // One include sits inside slot 1 and is inflated from ToolbarLayout.TOOLBAR into slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"custom_activity_simple_toolbar"},
        new int[] {2},
        new int[] {ToolbarLayout.TOOLBAR});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.EDIT_TITLE, 3);
    sViewsWithIds.put(ResourceIds.EDIT_INPUT_LAYOUT, 4);
    sViewsWithIds.put(ResourceIds.EDIT_INPUT_TEXT, 5);
    sViewsWithIds.put(ResourceIds.FORM_SUBMIT, 6);
  }

  // 0x1: topBar changed, 0x2: everything invalidated
  private long mDirtyFlags = -1L;
  @NonNull
  private final ScrollView scrollView;
  @NonNull
  private final ConstraintLayout rootLayout;

  public InputFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private boolean onChangeTopBar(ToolbarBinding binding, int fieldId) {
    // Only BindingConstants.ALL marks the include as changed. Other field ids return false and
    // request no rebind.
    if (fieldId == BindingConstants.ALL) {
      synchronized (this) {
        mDirtyFlags |= 1L;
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
    if (topBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-refresh bit. topBar is invalidated as well, so its own pass covers all of
      // its fields.
      mDirtyFlags = 2L;
    }
    topBar.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    topBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    // Runs topBar's pending bindings as part of this pass, after the mask has been cleared.
    executeBindingsOn(topBar);
  }

  private InputFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
      // A local field count of 1 gives onFieldChange one slot, index 0, for topBar.
      super(bindingComponent, root, 1
      , (br.com.miretec.toolkit.view.ClearableEditText) bindings[5]
      , (br.com.miretec.designsystem.textfield.TextInputLayout) bindings[4]
      , (br.com.miretec.designsystem.button.LoadingButton) bindings[6]
      , (android.widget.TextView) bindings[3]
      , (app.databinding10.ToolbarBinding) bindings[2]
      );
    this.scrollView = (android.widget.ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    setContainedBinding(this.topBar);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * No variable id is accepted, so this returns false for every id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int index, Object o, int fieldId) {
    // Index 0 is topBar; any other index returns false.
    switch (index) {
      case 0:
        return onChangeTopBar((ToolbarBinding) o, fieldId);
    }
    return false;
  }
}
