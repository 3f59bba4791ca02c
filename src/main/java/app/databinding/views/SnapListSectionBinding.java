/*
 * Concrete snap-list binding that maps the header text and the snap list into the base fields and
 * keeps the ConstraintLayout root. It has no variables or observed fields, so each rebind only
 * clears the dirty flag.
 */
package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.SnapRecyclerView;

import resources.ViewIds;

public class SnapListSectionBinding extends SnapListBaseBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEWS_WITH_IDS;

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(ViewIds.header, 1);
    VIEWS_WITH_IDS.put(ViewIds.list, 2);
  }

  public SnapListSectionBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0, the header at 1 and the list at 2, matching the casts in the
    // private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
  }

  private SnapListSectionBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
    super(bindingComponent, root, 0
        , (SnapRecyclerView) objects[2]
        , (TextView) objects[1]
        );
    this.rootLayout = (ConstraintLayout) objects[0];
    // The plain tag is cleared before setRootTag attaches this binding to the root view.
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 0x1L;
    }
    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout has no variables, so every id is refused with false.
    return false;
  }
}
