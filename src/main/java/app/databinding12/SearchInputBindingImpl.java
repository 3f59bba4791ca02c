/*
 * Builds the binding for the search layout: mapBindings resolves seven slots from viewIdMap and
 * the includes table, and the constructor casts them into SearchInputBinding's fields. No data is
 * bound, so the rebind cycle serves the included toolbar. Invalidation and the lifecycle owner are
 * forwarded to the toolbar, and a toolbar change sets bit 0x1. Each executeBindings clears the
 * flags and runs the toolbar's pending bindings.
 */
package app.databinding12;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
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

import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.designsystem.textfield.TextInputLayout;

public class SearchInputBindingImpl extends SearchInputBinding {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewIdMap;

  private final ScrollView scrollView;

  private long dirtyFlags = -1L;

  private final ConstraintLayout rootLayout;

  public SearchInputBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the ScrollView root, the ConstraintLayout, the toolbar include and four ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
  }

  private SearchInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the toolbar binding; emailLayout holds the
    // SEARCH_LAYOUT view.
    super(bindingComponent, root, 1, (ClearableEditText)bindings[5],
        (TextInputLayout)bindings[4], (LoadingButton)bindings[6], (TextView)bindings[3], (ToolbarBinding)bindings[2]
        );
    this.scrollView = (ScrollView)bindings[0];
    this.scrollView.setTag(null);
    this.rootLayout = (ConstraintLayout)bindings[1];
    // Both containers carried layout tags that mapBindings used to find them; the tags are cleared
    // once the views are held.
    this.rootLayout.setTag(null);
    setContainedBinding(toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 carries no data; it only marks the binding pending so that a pass runs.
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
    // Pending work in the toolbar counts here, because this binding's executeBindings runs it.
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
    // Only field id ZeroIds.ZERO marks the toolbar dirty; any other id returns false and changes
    // nothing.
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
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // This runs on every pass, whichever bit was set.
    ViewDataBinding.executeBindingsOn(toolbar);
  }

  // dirty flag
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): null
    flag mapping end*/
  //end
    static {
      includes = new ViewDataBinding.IncludedLayouts(7);
      // The include sits in the ConstraintLayout at slot 1, and its binding lands in slot 2.
      includes.setIncludes(1, new String[] {"custom_activity_simple_toolbar"}, new int[] {2}, new int[] {ToolbarLayout.TOOLBAR});
      viewIdMap = new SparseIntArray();
      viewIdMap.put(ViewIds.SEARCH_TITLE_TEXT, 3);
      viewIdMap.put(ViewIds.SEARCH_LAYOUT, 4);
      viewIdMap.put(ViewIds.SEARCH_INPUT, 5);
      viewIdMap.put(ViewIds.SUBMIT_BUTTON, 6);
    }
  }
