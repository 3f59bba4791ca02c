/*
 * Binds one partner item layout that has no variables and no observed fields. The constructor maps
 * the views into four slots, hands them to the base class, and calls invalidateAll. That call sets
 * the dirty flag and requests a rebind, and executeBindings later clears the flag again.
 */
package partner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.styles.IconIds;

public class PartnerItemBindingImpl extends PartnerItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starting at -1 sets every bit, so the binding counts as pending even before the constructor's
   * invalidateAll runs.
   */
  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps each listed view id to its slot in the bindings array: title in slot 1, image in slot
    // 2, divider in slot 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IconIds.CLOSE_ICON, 1);
    sViewsWithIds.put(IconIds.HOME_ICON, 2);
    sViewsWithIds.put(IconIds.BACK_ICON, 3);
  }

  public PartnerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 4 is the size of the bindings array mapBindings fills, one slot for each of the four
    // views passed to the base class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PartnerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange has no case
    // to handle; slot 0 holds the layout.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (LinearLayout) bindings[0], (View) bindings[3], (TextView) bindings[1]);
    this.itemLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Between this point and executeBindings, hasPendingBindings returns true, because the flag
      // stays 1 until the scheduled rebind resets it.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object e, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
