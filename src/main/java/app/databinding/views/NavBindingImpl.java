/*
 * Concrete binding for a ConstraintLayout root holding two text views, built on TextPairBinding.
 * The public constructor maps the inflated views into a three-slot array: slot 0 is the root, and
 * viewIdsMap puts secondaryText in slot 1 and primaryText in slot 2. The private constructor then
 * feeds the slots to the superclass. The layout declares no variables and observes no fields, so
 * pendingBits is the only state kept, and executeBindings just clears it.
 */
package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding10.TextPairBinding;
import viewresources.ViewIds;

public class NavBindingImpl extends TextPairBinding {
  private static final ViewDataBinding.IncludedLayouts includedIds = null;

  /**
   * Maps view ids to slots in the array that mapBindings returns. Slot 0 is kept for the root and
   * is not listed here.
   */
  private static final SparseIntArray viewIdsMap = new SparseIntArray();
  /**
   * Starts at -1, with all bits set, so the binding counts as pending until its first
   * executeBindings.
   */
  private long pendingBits = -1L;

  private final ConstraintLayout rootLayout;

  static {
    viewIdsMap.put(ViewIds.secondaryText, 1);
    viewIdsMap.put(ViewIds.primaryText, 2);
  }

  public NavBindingImpl(DataBindingComponent component, View view) {
    this(
      component,
      view,
      ViewDataBinding.mapBindings(
        component,
        view,
        3,
        includedIds,
        viewIdsMap
      )
    );
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value, whether the initial -1 or the 1 set by invalidateAll, counts as
      // pending.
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
    // Called outside the lock, so the rebind request does not run while this binding's monitor is
    // held.
    this.requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing is the whole job here: no variables or observables exist to copy into views.
      this.pendingBits = 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int id, Object instance, int bits) {
    return false;
  }

  private NavBindingImpl(DataBindingComponent component, View view, Object[] objects) {
    // Slot 2 (primaryText) goes in before slot 1 (secondaryText); swapping them would put each
    // text view in the other's superclass field.
    super(component, view, 0, TextView.class.cast(objects[2]), TextView.class.cast(objects[1]));
    this.rootLayout = ConstraintLayout.class.cast(objects[0]);
    // Clears the tag the layout put on the root, after mapBindings has used it to find the view.
    this.rootLayout.setTag(null);
    this.setRootTag(view);
    // Marks everything dirty and requests the first rebind once the fields are set.
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
