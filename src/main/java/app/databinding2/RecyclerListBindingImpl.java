/*
 * Binds a layout with three texts and a nested scrollable list, none of them driven by binding
 * expressions, so a bind only clears mDirtyFlags. mapBindings fills five slots: the root
 * ConstraintLayout in 0 and the four views found by id in 1 to 4. The constructor passes those
 * views to the superclass in that constructor's own order (slots 2, 4, 3, 1).
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;

public class RecyclerListBindingImpl extends RecyclerTextBinding2 {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * Set to all bits before the constructor's invalidateAll writes 1; executeBindings writes 0,
   * which makes hasPendingBindings false.
   */
  private long mDirtyFlags = -1L;

  private final ConstraintLayout rootLayout;

  static {
    viewsWithIds.put(ViewIds.subtitle_text, 1);
    viewsWithIds.put(ViewIds.header_text, 2);
    viewsWithIds.put(ViewIds.footer_text, 3);
    viewsWithIds.put(ViewIds.item_list, 4);
  }

  public RecyclerListBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
      return;
    }
  }

  private RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2], (NestedScrollableRecyclerView) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the layout tag the root carried for the mapper, then setRootTag records this binding
    // on the root.
    this.rootLayout.setTag((Object)null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
