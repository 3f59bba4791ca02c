/*
 * Concrete binding for the secondary information view layout, with no variables and nothing
 * observed. Construction maps the root into two slots: the LinearLayout root at 0 and the widget,
 * found through viewsWithIds, at 1. It then clears the root's tag, ties the root to the binding
 * and invalidates once. After that, each rebind just resets the lone invalidate-all bit to 0.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.ViewIds;

public class InformationViewSecondaryBindingImpl extends InformationViewSecondaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // The widget is the only view located by id; the root always takes slot 0.
    viewsWithIds.put(ViewIds.informationView, 1);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * -1 until invalidateAll, called from the constructor, sets it to 0x1.
   */
  private long dirtyFlags = -1;

  public InformationViewSecondaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
  }
  private InformationViewSecondaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: no LiveData or observable is tracked.
    super(bindingComponent, root, 0
        , (br.com.miretec.designsystem.widgets.InformationViewWidget) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Removes the layout tag that mapBindings consumed before the root is tied to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so no id applies to it.
    return false;
  }


  @Override
  protected boolean onFieldChange(int localFieldId,
      Object object, int fieldId) {
    // Without observed fields, nothing can mark this binding dirty from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  /* flag mapping
    flag 0 (0x1L): invalidate all
    flag mapping end*/
}
