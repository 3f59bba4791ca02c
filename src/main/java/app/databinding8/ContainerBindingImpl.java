/*
 * Concrete binding for the voucher-notification layout: it maps two slots (the root LinearLayout
 * at 0 and the included card at 1), declares no variables of its own and hands all work to the
 * card binding. Bit 0x1 marks a whole-object change reported by the card, and bit 0x2 marks a full
 * invalidation. executeBindings clears the flags and flushes the card's pending bindings, while
 * hasPendingBindings and invalidateAll consult or reset both this object and the card.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ContainerBindingImpl extends ContainerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

  private static final SparseIntArray sViewsWithIds;

  static {
    // The root view at slot 0 includes the voucher_card layout under the tag "voucher_card" into
    // slot 1, which is why slot 1 is cast to CardSummaryBinding below.
    sIncludes.setIncludes(
        0,
        new String[]{"voucher_card"},
        new int[]{1},
        new int[]{dralelor.LayoutRes.voucher_card});
    sViewsWithIds = null;
  }

  /**
   * Starts at -1, with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1;

  public ContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root view tree and fills a two-slot array of views and included
    // bindings, which the private constructor then unpacks.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is reserved so the included card can be observed as field 0 in
    // onFieldChange.
    super(bindingComponent, root, 1, (CardSummaryBinding) bindings[1], (LinearLayout) bindings[0]);
    // Registers the card as a child binding, so changes inside it come back through onFieldChange
    // with local field id 0.
    this.setContainedBinding(voucherCard);
    this.container.setTag(null);
    
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables in this layout.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return switch (localFieldId) {
      case 0 -> {
        yield onVoucherCardChanged((CardSummaryBinding) object, fieldId);
      }
      default -> false;
    };
  }

  private boolean onVoucherCardChanged(CardSummaryBinding VoucherCard, int fieldId) {
    // Only a whole-object change (_all) marks this binding dirty and returns true to schedule a
    // rebind; any other field id is ignored.
    if (fieldId == dralelor.BindingRes._all) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  /**
   * Executes pendings.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // There are no expressions here, so executing only means flushing the card's own pending
    // bindings.
    ViewDataBinding.executeBindingsOn(this.voucherCard);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the card counts as pending here even when this binding's own flags are zero.
    if (voucherCard.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, since a full invalidation already covers the 0x1 card bit.
        mDirtyFlags = 0x2L;
    }
    voucherCard.invalidateAll();
    this.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The card gets the same lifecycle owner, so any LiveData it observes follows the same
    // lifecycle.
    voucherCard.setLifecycleOwner(lifecycleOwner);
  }
}
