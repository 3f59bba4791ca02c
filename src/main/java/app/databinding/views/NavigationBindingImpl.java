/*
 * Concrete binding for a layout whose root view is the NavView itself. mapBindings fills a single
 * slot with the root, so no id map or include table is needed. The binding has no variables and no
 * observed fields, so it only tracks whether a rebind is pending.
 */
package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.navigation.view.NavView;

public class NavigationBindingImpl extends NavBinding {
  private static final ViewDataBinding.IncludedLayouts includedIds = null;

  /**
   * Null because slot 0, the root, is the only view; no other id needs a slot.
   */
  private static final SparseIntArray viewIdsMap = null;
  /**
   * -1 leaves the binding pending until the first executeBindings resets it to 0.
   */
  private long pendingBits = -1L;

  public NavigationBindingImpl(DataBindingComponent component, View view) {
    this(
      component,
      view,
      ViewDataBinding.mapBindings(
        component,
        view,
        1,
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
      // Resetting to 0 is all the work, since nothing is bound to the view.
      this.pendingBits = 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int id, Object instance, int bits) {
    return false;
  }

  private NavigationBindingImpl(DataBindingComponent component, View view, Object[] objects) {
    super(component, view, 0, NavView.class.cast(objects[0]));
    // The NavView is the root here, so this tag clearing takes the place of the rootLayout
    // clearing in other bindings.
    this.navView.setTag(null);
    this.setRootTag(view);
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so no id applies to it.
    return false;
  }
}
