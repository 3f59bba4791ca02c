/*
 * Concrete binding for the QR-code checkout screen. The public constructor walks the view tree
 * once, filling an 18-slot array from the include table and the id map, and the private
 * constructor casts each slot to the field it feeds. The four included layouts are its only
 * observed fields, and a whole-binding change in any of them sets that child's bit in mDirtyFlags.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to the same
 * four children, and executeBindings sets no view value of its own.
 */
package br.com.miretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import br.com.miretec.BR;
import br.com.miretec.R;

public class QrCodeCheckoutFragmentBindingImpl extends QrCodeCheckoutFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 18 slots: root 0, the two bound containers 1 and 2, included layouts 3 to 6 and ids 7 to 17.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    // Includes inside the view at slot 1 are stored in slots 3, 5 and 6; the strings are the
    // layout names and the ints the layouts they inflate.
    sIncludes.setIncludes(1, 
            new String[] {"checkout_simple_toolbar", "white_screen_loading", "common_error_state"},
            new int[] {3, 5, 6},
            new int[] {R.layout.checkout_simple_toolbar, R.layout.white_screen_loading, R.layout.common_error_state});
    // The payment row sits inside slot 2, so its binding is stored in slot 4 and becomes
    // creditView.
    sIncludes.setIncludes(2, 
            new String[] {"payment_content_row"},
            new int[] {4},
            new int[] {R.layout.payment_content_row});
        sViewsWithIds = new SparseIntArray();
    // For example, R.id.input maps to 13, so _bindings[13] is cast to TextInputEditText and passed
    // as the input argument.
    sViewsWithIds.put(R.id.content_views, 7);
    sViewsWithIds.put(R.id.pay_to_label, 8);
    sViewsWithIds.put(R.id.restaurant_name, 9);
    sViewsWithIds.put(R.id.value_label, 10);
    sViewsWithIds.put(R.id.money_box, 11);
    sViewsWithIds.put(R.id.input_prefix, 12);
    sViewsWithIds.put(R.id.input, 13);
    sViewsWithIds.put(R.id.money_click_box, 14);
    sViewsWithIds.put(R.id.divider, 15);
    sViewsWithIds.put(R.id.pay_button, 16);
    sViewsWithIds.put(R.id.lock_view, 17);
  }

  /**
   * Bits 0x1 to 0x8 stand for the four included bindings and 0x10 for a full invalidation; the -1
   * start value is replaced by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final ConstraintLayout mboundView2;

  public QrCodeCheckoutFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private QrCodeCheckoutFragmentBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // 4 is the observed-field count, matching cases 0 to 3 in onFieldChange; arguments follow the
    // base constructor's order, not slot order.
    super(_bindingComponent, _root, 4, (android.widget.FrameLayout) _bindings[0], (android.support.v4.widget.NestedScrollView) _bindings[7], (br.com.miretec.databinding.PaymentContentRowBinding) _bindings[4], (android.view.View) _bindings[15], (android.support.design.widget.TextInputEditText) _bindings[13], (android.widget.TextView) _bindings[12], (br.com.miretec.databinding.WhiteScreenLoadingBinding) _bindings[5], (br.com.miretec.databinding.CommonErrorStateBinding) _bindings[6], (android.view.View) _bindings[17], (android.widget.LinearLayout) _bindings[11], (android.view.View) _bindings[14], (br.com.miretec.toolkit.view.LoadingButton) _bindings[16], (android.widget.TextView) _bindings[8], (android.widget.TextView) _bindings[9], (br.com.miretec.databinding.CheckoutSimpleToolbarBinding) _bindings[3], (android.widget.TextView) _bindings[10]);
    this.checkoutContainer.setTag(null);
    // The two containers around the includes have no public field and are reached only through
    // slots 1 and 2.
    this.mboundView1 = (android.widget.LinearLayout) _bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.support.constraint.ConstraintLayout) _bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned instead of ORed, so earlier child bits are dropped; each child is then
      // invalidated before one rebind is requested.
      mDirtyFlags = 0x10L;
    }
    toolbar.invalidateAll();
    creditView.invalidateAll();
    loading.invalidateAll();
    loadingError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Children are checked in order, stopping at the first with pending work, so a clean parent
    // with a dirty child still reports true.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    if (creditView.hasPendingBindings()) {
      return true;
    }
    if (loading.hasPendingBindings()) {
      return true;
    }
    if (loadingError.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the same owner to each child so all five bindings share one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
    creditView.setLifecycleOwner(lifecycleOwner);
    loading.setLifecycleOwner(lifecycleOwner);
    loadingError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId selects the child: 0 loading, 1 creditView, 2 toolbar, 3 loadingError; any
    // other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeLoading((br.com.miretec.databinding.WhiteScreenLoadingBinding) object, fieldId);
      case 1 :
        return onChangeCreditView((br.com.miretec.databinding.PaymentContentRowBinding) object, fieldId);
      case 2 :
        return onChangeToolbar((br.com.miretec.databinding.CheckoutSimpleToolbarBinding) object, fieldId);
      case 3 :
        return onChangeLoadingError((br.com.miretec.databinding.CommonErrorStateBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLoading(WhiteScreenLoadingBinding Loading, int fieldId) {
    // Only a whole-object change (BR._all) marks the child dirty; a single-property change returns
    // false and leaves the flags alone.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCreditView(PaymentContentRowBinding CreditView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeToolbar(CheckoutSimpleToolbarBinding Toolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLoadingError(CommonErrorStateBinding LoadingError, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are read and cleared under the lock, so a change arriving during the pass sets fresh
      // bits for the next one.
      mDirtyFlags = 0;
    }
    // Runs each child's pending bindings now, in this order, instead of waiting for their own
    // scheduled rebind.
    executeBindingsOn(toolbar);
    executeBindingsOn(creditView);
    executeBindingsOn(loading);
    executeBindingsOn(loadingError);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id and stores nothing.
    return true;
  }

}
