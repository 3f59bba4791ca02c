/*
 * Concrete binding for the search toolbar layout. A static table maps the root's included toolbar
 * and five view ids to slots in a seven-entry array that mapBindings fills, and the constructor
 * casts those slots into the base class fields. Changes are tracked in mDirtyFlags under the
 * object's lock: invalidateAll sets bit 0x2, and executeBindings takes and clears the flags,
 * applies the initial toolbar values when 0x2 is set, then always runs the included binding.
 * Pending work is reported while any flag is set or while the included binding has work of its
 * own.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import toolbar.SearchToolbarViewModel;

import resourceids.DefaultIntValues;
import resourceids.StringResourceIds;
import resourceids.ViewResourceIds;

import na2.ResourceIdHolder;

public class SearchToolbarBinding extends AbstractSearchToolbarBinding {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewsWithIds;

  // dirty flag
  private long mDirtyFlags = -1;

  static {
    // There are seven slots: 0 for the root, 1 for the included search_toolbar layout, and 2 to 6
    // for the ids below. The constructor's casts use these same indices, so both must change
    // together.
    includes = new ViewDataBinding.IncludedLayouts(7);
    includes.setIncludes(0, new String[] {"search_toolbar"}, new int[] {1}, new int[] {ResourceIdHolder.resourceId});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewResourceIds.list, 2);
    viewsWithIds.put(ViewResourceIds.content, 3);
    viewsWithIds.put(ViewResourceIds.icon, 4);
    viewsWithIds.put(ViewResourceIds.subtitle, 5);
    viewsWithIds.put(ViewResourceIds.title, 6);
  }

  public SearchToolbarBinding(final DataBindingComponent component, final View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 7, includes, viewsWithIds));
  }

  private SearchToolbarBinding(final DataBindingComponent component, final View root,
      final Object[] bindings) {
    // Passes 1 as the number of observed fields, matching the single case in onFieldChange.
    super(component, root, 1, (ConstraintLayout) bindings[0], (TextView) bindings[6], (ConstraintLayout) bindings[3], (ImageView) bindings[4], (RecyclerView) bindings[2], (TextView) bindings[5], (SearchToolbarViewModel) bindings[1]);
    // Clears the tag that mapBindings read on the root view.
    this.container.setTag(null);
    // Registers the included binding so that its changes reach onFieldChange with index 0.
    setContainedBinding(this.searchToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(final int index, final Object object, final int values) {
    switch (index) {
      case 0:
        return onSearchChanged((SearchToolbarViewModel) object, values);
    }
    return false;
  }

  private boolean onSearchChanged(final SearchToolbarViewModel searchToolbar, final int values) {
    // Only a change code equal to DefaultIntValues.ZERO sets bit 0x1 and counts as handled; any
    // other code returns false.
    if (values == DefaultIntValues.ZERO) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return searchToolbar.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all flags with 0x2 only, so the next executeBindings() applies the initial toolbar values.
      mDirtyFlags = 0x2L;
    }
    searchToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(final LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    searchToolbar.setLifecycleOwner(owner);
  }

  @Override
  protected void executeBindings() {
    long flags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives while bindings
      // run sets new flags for the next pass instead of being lost.
      flags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // initial values for the included toolbar after invalidation
    if ((flags & 0x2L) != 0) {
      this.searchToolbar.setMode(6);
      this.searchToolbar.setEditable(Boolean.FALSE);
      this.searchToolbar.setHint(getRoot().getResources().getString(StringResourceIds.MESSAGE_ID));
    }
    ViewDataBinding.executeBindingsOn(this.searchToolbar);
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    // The layout declares no variables of its own.
    return false;
  }
}
