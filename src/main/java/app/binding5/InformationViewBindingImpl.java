/*
 * Concrete binding for the information view layout, which has no variables or observed fields. The
 * constructor maps the root into a two-slot array, with the root LinearLayout at slot 0 and the
 * widget found by id at slot 1. It then clears the root's tag and invalidates once. Every later
 * rebind only clears the single invalidate-all flag.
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

public class InformationViewBindingImpl extends InformationViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // Slot 1 is the only slot looked up by id; slot 0 is always the root.
    viewsWithIds.put(ViewIds.informationView, 1);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * -1 until the constructor's invalidateAll sets it to 0x1, and executeBindings returns it to 0.
   */
  private long dirtyFlags = -1;

  public InformationViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
  }
  private InformationViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because nothing here is observed.
    super(bindingComponent, root, 0
        , (br.com.miretec.designsystem.widgets.InformationViewWidget) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings read from the root before setRootTag ties the root to
    // this binding.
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
    // No observed fields exist, so no change can request a rebind.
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
