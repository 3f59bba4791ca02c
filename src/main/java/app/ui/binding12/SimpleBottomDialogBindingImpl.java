/*
 * Concrete data binding for the bottom dialog. A static table tells mapBindings where each of the
 * ten views lands in the bindings array, and the constructor passes those views to the base class.
 * The two included button layouts are tracked as child bindings, and the layout binds no variables
 * of its own. Rebinding therefore only clears dirty flags and forwards execution to the children,
 * with mDirtyFlags guarded by synchronizing on this.
 */
package app.ui.binding12;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding10.ButtonsBinding;
import app.databinding10.TextPairBinding;

import br.com.miretec.designsystem.LoadingView;

import app.ids.ToolbarLayout;

import res.BR;
import res.ViewIds;

public class SimpleBottomDialogBindingImpl extends SimpleBottomDialogBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots hold the root at 0, the two includes at 1 and 2, and the seven id-bearing views at
    // 3 to 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, new String[] {"simple_bottom_dialog_buttons_horizontal", "simple_bottom_dialog_buttons_vertical"}, new int[] {1, 2}, new int[] {ToolbarLayout.simple_bottom_dialog_buttons_horizontal, ToolbarLayout.simple_bottom_dialog_buttons_vertical});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.dialog_separator, 3);
    sViewsWithIds.put(ViewIds.dialog_icon, 4);
    sViewsWithIds.put(ViewIds.dialog_loading, 5);
    sViewsWithIds.put(ViewIds.dialog_title, 6);
    sViewsWithIds.put(ViewIds.dialog_message, 7);
    sViewsWithIds.put(ViewIds.dialog_subtitle, 8);
    sViewsWithIds.put(ViewIds.dialog_action, 9);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public SimpleBottomDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private SimpleBottomDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 2 local fields for the two includes, then casts slots by index. For example,
    // actionText gets the dialog_title view at 6 and titleView gets the dialog_action view at 9.
    super(bindingComponent, root, 2
        , (TextView) bindings[6]
        , (ButtonsBinding) bindings[1]
        , (TextPairBinding) bindings[2]
        , (AppCompatImageView) bindings[4]
        , (LoadingView) bindings[5]
        , (TextView) bindings[7]
        , (View) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        );
    // Registers the includes as children so that lifecycle and rebinding reach them.
    setContainedBinding(this.buttonsHorizontal);
    setContainedBinding(this.buttonsVertical);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag that data binding placed on the root during mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only flag 2 replaces any other pending bits, including the all-ones start value
        // during construction.
        mDirtyFlags = 0x4L;
    }
    buttonsHorizontal.invalidateAll();
    buttonsVertical.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included layout also counts as pending for this binding.
    if (buttonsHorizontal.hasPendingBindings()) {
        return true;
    }
    if (buttonsVertical.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.buttonsHorizontal.setLifecycleOwner(lifecycleOwner);
    this.buttonsVertical.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the horizontal buttons and 1 is the vertical ones; any other id reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeHorizontalButtons((ButtonsBinding) object, fieldId);
      case 1 :
        return onChangeVerticalButtons((TextPairBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHorizontalButtons(ButtonsBinding HorizontalButtons, int fieldId) {
    // Only a whole-object change sets the dirty bit; specific property ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVerticalButtons(TextPairBinding VerticalButtons, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared first, so a change arriving during this pass sets a fresh bit for the
      // next one.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.buttonsHorizontal);
    ViewDataBinding.executeBindingsOn(this.buttonsVertical);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): buttonsHorizontal
      flag 1 (0x2L): buttonsVertical
      flag 2 (0x4L): invalidate all
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is rejected.
    return false;
  }
}
