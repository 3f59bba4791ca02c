/*
 * Fills a SearchBarBinding from an inflated view tree. mapBindings puts the tagged FrameLayout
 * root in slot 0 and nine id-mapped views in slots 1 to 9. The private constructor casts each slot
 * to its field and keeps the root in mboundView0. The layout has no variables, so the dirty flag
 * only records whether the first rebind, scheduled by invalidateAll, has run.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ResourceIds;

public class SearchBarBindingImpl extends SearchBarBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(ResourceIds.action_container, 1);
    viewIdMap.put(ResourceIds.back_button, 2);
    // The hint field comes from slot 3, which maps the generic label id that the dish card layout
    // also uses.
    viewIdMap.put(ResourceIds.label, 3);
    viewIdMap.put(ResourceIds.clear_button, 4);
    viewIdMap.put(ResourceIds.search_container, 5);
    viewIdMap.put(ResourceIds.search_icon, 6);
    viewIdMap.put(ResourceIds.search_input, 7);
    viewIdMap.put(ResourceIds.query_input, 8);
    viewIdMap.put(ResourceIds.search_bar_title, 9);
  }

  /**
   * The root is kept in a private field because no public field exposes it; the constructor clears
   * its binding tag.
   */
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public SearchBarBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIdMap));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  private SearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order. For example, the back button
    // is slot 2, the title slot 9 and the search container slot 5.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[5]
        , (br.com.miretec.toolkit.view.ClearableEditText) bindings[7]
        , (br.com.miretec.toolkit.view.ClearableEditText) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
