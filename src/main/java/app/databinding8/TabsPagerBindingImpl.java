/*
 * Concrete binding for the tabbed screen with no expressions of its own; it exists to manage the
 * included toolbar. The toolbar is registered as a child and observed as local field 0, its
 * whole-object changes set bit 0x1, and invalidateAll sets bit 0x2 and invalidates the toolbar
 * too. executeBindings clears the flags and flushes the toolbar's pending bindings, and
 * hasPendingBindings reports work in either binding.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ids.ToolbarLayout;
import app.databinding10.SimpleToolbarBinding;

public class TabsPagerBindingImpl extends TabsPagerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Root slot 0 includes the toolbar under the tag deprecated_common_simple_toolbar into slot 1,
    // with a layout id taken from ToolbarLayout.
    sIncludes.setIncludes(
        0,
        new String[]{"deprecated_common_simple_toolbar"},
        new int[]{1},
        new int[]{ToolbarLayout.deprecated_common_simple_toolbar});
    // The tab layout, divider and pager are id-only views at slots 2, 3 and 4, matching the casts
    // in the private constructor.
    sViewsWithIds.put(dralelor.IdRes.tab_layout, 2);
    sViewsWithIds.put(dralelor.IdRes.tabs_divider, 3);
    sViewsWithIds.put(dralelor.IdRes.view_pager, 4);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1;

  public TabsPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root, the toolbar include and the three id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private TabsPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is reserved for observing the toolbar binding.
    super(bindingComponent, root, 1, (View) bindings[3], (TabLayout) bindings[2], (SimpleToolbarBinding) bindings[1], (ViewPager) bindings[4]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // After this call, toolbar changes arrive through onFieldChange as local field 0.
    this.setContainedBinding(toolbarInclude);
    
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return switch (localFieldId) {
      case 0 -> {
        yield onToolbarChanged((SimpleToolbarBinding) object, fieldId);
      }
      default -> false;
    };
  }

  private boolean onToolbarChanged(SimpleToolbarBinding Toolbar, int fieldId) {
    if (fieldId == dralelor.BindingRes._all) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  /**
   * Executes pendings.
   */
  @Override
  protected void executeBindings() {
    // The flags are cleared without being read, since no work here depends on which bit was set.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.toolbarInclude);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the toolbar as well means its views are recomputed on the rebind requested
    // next.
    toolbarInclude.invalidateAll();
    this.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so LiveData inside the toolbar binding follows the same lifecycle.
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }
}
