/*
 * Concrete binding for the loadingWebToolbar layout; it has no variables of its own and mainly
 * drives the included toolbar binding. The toolbar binding is observed as local field 0, and a
 * change in it sets a dirty bit. invalidateAll also invalidates the toolbar, and executeBindings
 * runs the toolbar's bindings after clearing its own flags. Pending state, lifecycle owner and
 * execution thus stay in step between parent and child.
 */
package app.groceries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.databinding10.SimpleToolbarBinding;
import app.ids.ToolbarLayout;
import app.layout.ids.BindingVariables;
import app.layout.ids.ViewIds;

import br.com.miretec.core.toolkit.view.LoadingView;

public class LoadingWebToolbarBindingImpl extends LoadingWebToolbarBinding {

  private static final ViewDataBinding.IncludedLayouts includeMap;

  private static final SparseIntArray viewIdsToIndexes;

  private final RelativeLayout rootLayout;

  private long pendingFlags = -1;

  public LoadingWebToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Four slots: 0 the root, 1 the included toolbar, 2 the web_view id and 3 the progress id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includeMap, viewIdsToIndexes));

  }

  private LoadingWebToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves field 0 for the toolbar binding registered just below.
    super(bindingComponent, root, 1, (LoadingView) bindings[3], (SimpleToolbarBinding) bindings[1], (WebView) bindings[2]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers the toolbar so its changes arrive through onFieldChange as local field 0.
    setContainedBinding(toolbarBinding);
    setRootTag(root);
    invalidateAll();
  }

  private boolean onChangeToolbarModel(SimpleToolbarBinding toolbarBinding, int localFieldId) {
    // Only a whole-binding change, BindingVariables.all, marks bit 0x1; other field ids are
    // ignored and reported as unhandled.
    if (localFieldId == BindingVariables.all) {
      synchronized (this) {
        pendingFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    // The included toolbar can still be dirty after this binding's own flags are cleared, so it is
    // asked as well.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs, dropping earlier bits; executeBindings does not test
      // individual bits.
      pendingFlags = 0x2L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarModel((SimpleToolbarBinding) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      pendingFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbarBinding);
  }

  static {
    includeMap = new ViewDataBinding.IncludedLayouts(4);
    // Slot 0 holds the include of the commonSimpleToolbar layout, whose binding lands in slot 1.
    includeMap.setIncludes(0, new String[] {"common_simple_toolbar"}, new int[] {1}, new int[] {ToolbarLayout.commonSimpleToolbar});
    viewIdsToIndexes = new SparseIntArray();
    viewIdsToIndexes.put(br.com.miretec.R.id.web_view, 2);
    viewIdsToIndexes.put(br.com.miretec.R.id.progress, 3);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
