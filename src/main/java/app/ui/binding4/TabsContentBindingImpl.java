/*
 * Concrete binding for the tabbed layout, with an included error-state layout wired in as a child
 * binding. The child is observed as local field 0, so a change it reports sets a dirty bit here
 * and schedules a rebind. Invalidation, pending checks, the lifecycle owner and execution are all
 * passed down to the child, which keeps parent and child in step.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import br.com.miretec.designsystem.DesignSystemViewIds;
import app.resources.BR;
import constants.ViewIds;
import designsystem.CommonErrorStateBinding;

import com.google.android.material.tabs.TabLayout;

public class TabsContentBindingImpl extends TabsContentBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots. The include at the root (index 0) places the common_error_state layout into slot
    // 1, matched by the include's view id.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(
        0, new String[] {"common_error_state"},
        new int[] {1},
        new int[] {DesignSystemViewIds.commonErrorState});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tabs, 2);
    sViewsWithIds.put(ViewIds.spacer, 3);
    sViewsWithIds.put(ViewIds.contentGroup, 4);
    sViewsWithIds.put(ViewIds.pager, 5);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public TabsContentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private TabsContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (CommonErrorStateBinding) bindings[1]
        , (Group) bindings[4]
        , (View) bindings[3]
        , (TabLayout) bindings[2]
        , (ViewPager2) bindings[5]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers errorState as a child, so its rebind requests go through this binding.
    setContainedBinding(this.errorState);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidation; the child is invalidated too, so both rebind on the next
        // pass.
        dirtyFlags = 0x2L;
    }
    errorState.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here, even when this binding's own flags are
    // clear.
    if (errorState.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the child observes under the same lifecycle.
    errorState.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeErrorState((CommonErrorStateBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeErrorState(CommonErrorStateBinding ErrorState, int fieldId) {
    // BR._all signals that everything in the child changed. Setting 0x1 and returning true lets
    // the base class schedule a rebind, which later runs executeBindings.
    if (fieldId == BR._all) {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Flags are cleared first, then the child's pending bindings run as part of this same pass.
    executeBindingsOn(this.errorState);
  }
  // dirty flag: 0x1L = errorState changed, 0x2L = invalidated
  private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables of its own.
        return false;
    }
}
