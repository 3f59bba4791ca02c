/*
 * Concrete binding for the payment success screen. The public constructor fills a 12-slot array
 * from the include table and the id map, and the private constructor casts those slots into the
 * base fields. The three included layouts are the observed fields, and a whole-binding change in
 * one sets one bit in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to toolbar, paymentInfo and cashbackBanner, and executeBindings sets
 * no view value of its own.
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

import br.com.miretec.BR;
import br.com.miretec.R;

public class QrCodePaymentSuccessFragmentBindingImpl extends QrCodePaymentSuccessFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 12 slots: root 0, inner ConstraintLayout 1, toolbar 2, payment info 3, cashback banner 4,
    // ids 5 to 11.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, 
            new String[] {"wallet_payment_info", "wallet_cashback_banner"},
            new int[] {3, 4},
            new int[] {R.layout.wallet_payment_info, R.layout.wallet_cashback_banner});
    // The toolbar include sits directly in the root at slot 0, while the other two sit in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"checkout_simple_toolbar"},
            new int[] {2},
            new int[] {R.layout.checkout_simple_toolbar});
        sViewsWithIds = new SparseIntArray();
    // For example, R.id.button_back maps to 11, and _bindings[11] becomes the first view argument,
    // buttonBack.
    sViewsWithIds.put(R.id.scroll, 5);
    sViewsWithIds.put(R.id.guideline_start, 6);
    sViewsWithIds.put(R.id.guideline_end, 7);
    sViewsWithIds.put(R.id.success_icon, 8);
    sViewsWithIds.put(R.id.success_title, 9);
    sViewsWithIds.put(R.id.button_details, 10);
    sViewsWithIds.put(R.id.button_back, 11);
  }

  /**
   * Bits 0x1 cashbackBanner, 0x2 toolbar, 0x4 paymentInfo, 0x8 full invalidation; the -1 start
   * value is replaced in the constructor.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ConstraintLayout mboundView1;

  public QrCodePaymentSuccessFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private QrCodePaymentSuccessFragmentBindingImpl(DataBindingComponent _bindingComponent,
      View _root, Object[] _bindings) {
    // 3 observed fields match cases 0 to 2 in onFieldChange; arguments follow the base
    // constructor's order, not slot order.
    super(_bindingComponent, _root, 3, (android.widget.TextView) _bindings[11], (android.widget.TextView) _bindings[10], (br.com.miretec.databinding.WalletCashbackBannerBinding) _bindings[4], (android.support.constraint.Guideline) _bindings[7], (android.support.constraint.Guideline) _bindings[6], (br.com.miretec.databinding.WalletPaymentInfoBinding) _bindings[3], (android.support.v4.widget.NestedScrollView) _bindings[5], (com.airbnb.lottie.LottieAnimationView) _bindings[8], (android.widget.TextView) _bindings[9], (br.com.miretec.databinding.CheckoutSimpleToolbarBinding) _bindings[2]);
    // Both containers have no public field and are used here only to clear their tags.
    this.mboundView0 = (android.support.constraint.ConstraintLayout) _bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.support.constraint.ConstraintLayout) _bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any child bits with the single full-invalidation bit, then invalidates each
      // child before scheduling one rebind.
      mDirtyFlags = 0x8L;
    }
    toolbar.invalidateAll();
    paymentInfo.invalidateAll();
    cashbackBanner.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Stops at the first pending child, so any dirty include keeps the whole screen pending.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    if (paymentInfo.hasPendingBindings()) {
      return true;
    }
    if (cashbackBanner.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
    paymentInfo.setLifecycleOwner(lifecycleOwner);
    cashbackBanner.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is cashbackBanner, 1 toolbar, 2 paymentInfo; unknown ids return false and
    // mark nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeCashbackBanner((br.com.miretec.databinding.WalletCashbackBannerBinding) object, fieldId);
      case 1 :
        return onChangeToolbar((br.com.miretec.databinding.CheckoutSimpleToolbarBinding) object, fieldId);
      case 2 :
        return onChangePaymentInfo((br.com.miretec.databinding.WalletPaymentInfoBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeCashbackBanner(WalletCashbackBannerBinding CashbackBanner, int fieldId) {
    // Only BR._all, a change of the whole child, is recorded; single-property changes return
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeToolbar(CheckoutSimpleToolbarBinding Toolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangePaymentInfo(WalletPaymentInfoBinding PaymentInfo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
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
      // Cleared under the lock so changes during the pass set bits for the next one.
      mDirtyFlags = 0;
    }
    // Executes the children's pending bindings immediately, toolbar first.
    executeBindingsOn(toolbar);
    executeBindingsOn(paymentInfo);
    executeBindingsOn(cashbackBanner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every variable id and keeps no value.
    return true;
  }

}
