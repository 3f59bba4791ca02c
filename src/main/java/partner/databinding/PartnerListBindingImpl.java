/*
 * Binds the partner list screen, whose root layout includes a toolbar and two partner items. The
 * constructor maps the included bindings into slots, registers each one as contained, and
 * invalidates everything. Afterwards, invalidation, pending checks, lifecycle owners and binding
 * execution are all passed down to the three child bindings. Field changes reported by a child set
 * that child's bit in dirtyFlags.
 */
package partner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding10.SimpleToolbarBinding;
import app.ids.ToolbarLayout;
import app.styles.TextIds;
import app.styles.ZeroFlags;

public class PartnerListBindingImpl extends PartnerListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // Bits 1, 2 and 4 mark a changed toolbar, second item and first item; 8 marks a full invalidation.
  private long dirtyFlags = -1L;

  /**
   * The root LinearLayout from slot 0; only its tag is cleared here, and it is not kept elsewhere.
   */
  private final LinearLayout rootLayout;

  static {
    // Four slots are reserved: the root at 0 and the three includes after it.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The toolbar is included at index 1, the two list items at indexes 2 and 3.
    String[] layouts = new String[]{"deprecated_common_simple_toolbar", "be_a_partner_list_item", "be_a_partner_list_item"};
    int[] indexes = new int[]{1, 2, 3};
    int[] layoutIds = new int[]{ToolbarLayout.LAYOUT, TextIds.CAPTION_TEXT, TextIds.CAPTION_TEXT};
    // All three includes are registered under view index 0, with the layout ids taken from the
    // arrays in order.
    sIncludes.setIncludes(0, layouts, indexes, layoutIds);
    // No views are mapped by id, so slots are filled only from the includes and the root.
    sViewsWithIds = null;
  }

  public PartnerListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a four-slot array whose positions follow the include indexes set in the
    // static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PartnerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 3 covers the three children, matching the field ids 0 to 2 in
    // onFieldChange; the first item comes from slot 3, the second from slot 2 and the toolbar from
    // slot 1.
    super(bindingComponent, root, 3, (PartnerItemBinding) bindings[3], (PartnerItemBinding) bindings[2], (SimpleToolbarBinding) bindings[1]);
    // setContainedBinding links each child to this binding, which is how the child's change
    // reports reach onFieldChange; all three children are registered before invalidateAll runs.
    setContainedBinding(this.partnerItemFirst);
    this.rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    setContainedBinding(this.partnerItemSecond);
    setContainedBinding(this.toolbarBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The lock covers only this binding's own flags; the children are checked after it is
      // released.
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // The check goes toolbar, second item, first item and stops at the first child that reports
    // pending work, so the screen is pending if any part is.
    return this.toolbarBinding.hasPendingBindings() ? true : (this.partnerItemSecond
        .hasPendingBindings() ? true : this.partnerItemFirst
        .hasPendingBindings());
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Writing 8 replaces any child-change bits set before, since a full rebind covers them.
      this.dirtyFlags = 8L;
    }
    // Children are invalidated before requestRebind, so all three are dirty by the time the rebind
    // for this binding runs.
    this.toolbarBinding.invalidateAll();
    this.partnerItemSecond.invalidateAll();
    this.partnerItemFirst.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field ids follow the order the children were registered in: 0 is the toolbar, 1 the second
    // item, 2 the first item; any other id is ignored.
    switch(localFieldId) {
      case 0:
        return onChangeToolbar((SimpleToolbarBinding)object, fieldId);
      case 1:
        return onChangeSecondItem((PartnerItemBinding)object, fieldId);
      case 2:
        return onChangeFirstItem((PartnerItemBinding)object, fieldId);
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The owner is passed on to every child, so each child observes the same lifecycle as this
    // binding.
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    this.partnerItemSecond.setLifecycleOwner(lifecycleOwner);
    this.partnerItemFirst.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Every bit is cleared, child-change bits included, and then each child runs its own pending
      // bindings.
      this.dirtyFlags = 0L;
    }
    // Children execute in the order toolbar, second item, first item, which matches the order used
    // for the pending and invalidation calls.
    executeBindingsOn(this.toolbarBinding);
    executeBindingsOn(this.partnerItemSecond);
    executeBindingsOn(this.partnerItemFirst);
  }

  private boolean onChangeFirstItem(PartnerItemBinding InnerItem, int fieldId) {
    // Only a field id equal to ZeroFlags.NO_FLAGS marks the first item dirty and is reported as
    // handled; any other id returns false and leaves the flags as they are.
    if (fieldId == ZeroFlags.NO_FLAGS) {
      synchronized (this) {
        this.dirtyFlags |= 4L;
      }
      return true;
    } else {
      return false;
    }
  }

  private boolean onChangeSecondItem(PartnerItemBinding InnerItem, int fieldId) {
    // The same test as for the first item, but it sets bit 2, so a change in the second item is
    // recorded apart from the other children.
    if (fieldId == ZeroFlags.NO_FLAGS) {
      synchronized (this) {
        this.dirtyFlags |= 2L;
      }
      return true;
    } else {
      return false;
    }
  }

  private boolean onChangeToolbar(SimpleToolbarBinding innerItem, int fieldId) {
    // Sets bit 1 when the toolbar reports the ZeroFlags.NO_FLAGS field id; for any other id it
    // returns false so the change is not counted.
    if (fieldId == ZeroFlags.NO_FLAGS) {
      synchronized (this) {
        this.dirtyFlags |= 1L;
      }
      return true;
    } else {
      return false;
    }
  }
}
