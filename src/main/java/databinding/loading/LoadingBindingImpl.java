/*
 * Concrete binding for a ConstraintLayout root holding one LoadingView. mapBindings fills two
 * slots: the root at 0, and loadingView at 1 through viewIdsMap. The layout observes no fields, so
 * pendingBits is the only state: it starts fully dirty and executeBindings clears it.
 */
package databinding.loading;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.LoadingView;

import loadingresources.ViewIds;

public class LoadingBindingImpl extends LoadingBinding {
  private static final ViewDataBinding.IncludedLayouts includedIds = null;

  private static final SparseIntArray viewIdsMap = new SparseIntArray();
  /**
   * -1 leaves the binding pending until the first executeBindings.
   */
  private long pendingBits = -1L;

  private final ConstraintLayout rootLayout;

  static {
    // Slot 0 is kept for the root, so the single mapped view takes slot 1.
    viewIdsMap.put(ViewIds.loadingView, 1);
  }

  public LoadingBindingImpl(DataBindingComponent component, View view) {
    this(
      component,
      view,
      ViewDataBinding.mapBindings(
        component,
        view,
        2,
        includedIds,
        viewIdsMap
      )
    );
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingBits != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      pendingBits = 1L;
    }
    // The rebind is requested after the lock is released.
    this.requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only clears the flag; no variables exist to push into views.
      this.pendingBits = 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int id, Object instance, int bits) {
    return false;
  }

  private LoadingBindingImpl(DataBindingComponent component, View view, Object[] objects) {
    // Slot 1 is the LoadingView mapped by viewIdsMap; slot 0 is the root.
    super(component, view, 0, LoadingView.class.cast(objects[1]));
    this.rootLayout = ConstraintLayout.class.cast(objects[0]);
    this.rootLayout.setTag(null);
    this.setRootTag(view);
    // Requests the first rebind once the root tag is set.
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
