/*
 * Maps the chat footer views into their fields and drives rebinding of the included toolbar.
 * mapBindings fills nine slots: slot 0 is the root, slot 1 the toolbar include, and slots 2 to 8
 * the views listed by id. dirtyFlags records pending work, with bit 0x1 set when the toolbar
 * reports a BindingVariables.all change and bit 0x2 set after invalidateAll. executeBindings
 * consumes both bits and always runs the toolbar's own bindings.
 */
package app.ui.binding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding10.SimpleToolbarBinding;
import app.ids.ToolbarLayout;

import resources.BindingVariables;
import res.ViewIds;

import com.google.android.flexbox.FlexboxLayout;

public class ChatFooterBindingImpl extends ChatFooterBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(9);
    // Registers the toolbar layout as included under the root (slot 0), with its binding stored in
    // slot 1.
    includedLayouts.setIncludes(0, new String[] {"deprecated_common_simple_toolbar"}, new int[] {1}, new int[] {ToolbarLayout.deprecated_common_simple_toolbar});
  }

  private static final android.util.SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(ViewIds.icon, 2);
    viewsWithIds.put(ViewIds.title, 3);
    viewsWithIds.put(ViewIds.subtitle, 4);
    viewsWithIds.put(ViewIds.divider, 5);
    viewsWithIds.put(ViewIds.caption, 6);
    viewsWithIds.put(ViewIds.tagsLayout, 7);
    viewsWithIds.put(ViewIds.counter, 8);
  }


  private long dirtyFlags = -1L;

  public ChatFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
  }

  private boolean onToolbarIncludeChange(SimpleToolbarBinding object, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside the lock, so pending work in the toolbar counts even when this binding's own
    // flags are zero.
    if (toolbarInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 bit is replaced; the toolbar is invalidated
        // before the rebind is requested.
        dirtyFlags = 0x2L;
    }
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a change arriving while bindings run sets
      // fresh bits for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Bit 0x2 is set by invalidateAll().
    if ((dirtyFlags & 0x2L) != 0) {
      this.toolbarInclude.setFlagOne(Boolean.TRUE);
    }
    // Runs after setFlagOne, so the toolbar executes its pending bindings once that value has been
    // set.
    ViewDataBinding.executeBindingsOn(toolbarInclude);
  }

  private ChatFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Casts slots in the order the tables define; for example, bindings[6] is the view with
    // ViewIds.caption. The 1 is the single observed field, the toolbar binding, which
    // onFieldChange handles as field 0.
    super(bindingComponent, root, 1, (TextView) bindings[6], (View) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (FlexboxLayout) bindings[7], (TextView) bindings[8], (ImageView) bindings[2], (ConstraintLayout) bindings[0], (SimpleToolbarBinding) bindings[1]);
    this.root.setTag(null);
    // Marks the toolbar binding as contained in this one, so its rebind requests go through this
    // binding.
    setContainedBinding(toolbarInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable,
      int variableId) {
    switch (localFieldId) {
      case 0 :
        return onToolbarIncludeChange((SimpleToolbarBinding) variable, variableId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
