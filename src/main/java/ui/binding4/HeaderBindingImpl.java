/*
 * Binds a CombinedPayment item and an enabled flag to the header row. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings then takes a snapshot of
 * the bits and reapplies only the view groups that depend on them. The first payment part fills
 * iconStart, titleText and detailText, and the second part fills iconEnd, subtitleText and
 * footerText. The enabled flag switches the visibility of the root layout.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.checkout.payment.ConfirmPurchasePaymentUiModel;
import app.designsystem.binding.ViewExtensionsKt;
import app.ids2.BindingIds;
import app.ids2.Ids;
import image.ImageLoader;
import app.payment2.ImageUrlType;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HeaderBindingImpl extends HeaderBinding3 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // priceText is the only view here that is found by id; slots 1 to 6 are found through the
    // layout's binding tags. priceText is never written in executeBindings, so it keeps whatever
    // the layout gives it.
    sViewsWithIds.put(Ids.priceText, 7);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Bits: 0x1 means enabled changed, 0x2 means item changed, and 0x4 means everything is invalid.
   * The starting value of -1 marks all of them.
   */
  private long dirtyFlags = -1;

  public HeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private HeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 goes to iconStart and slot 1 to iconEnd; the order follows the layout's tag
    // numbering, not the order of the parameters.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
    );
    this.iconStart.setTag(null);
    this.iconEnd.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.detailText.setTag(null);
    this.footerText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting only 0x4 is enough, because both masks in executeBindings (0x6 and 0x5) include
      // that bit, so a full invalidation rebinds the payment views and the visibility.
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Routes the generic variable id to the typed setter; a value of the wrong type throws
    // ClassCastException here, and an unknown id returns false so the caller can try elsewhere.
    if (BindingIds.enabled == variableId) {
      setEnabled((Boolean) variable);
    } else if (BindingIds.item == variableId) {
      setItem((ConfirmPurchasePaymentUiModel.CombinedPayment) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setEnabled(
      @Nullable Boolean enabled) {
    // The field is written before the dirty bit is set under the lock, so a rebind that sees the
    // bit also reads the new value.
    this.enabled = enabled;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.enabled);
    super.requestRebind();
  }

  @Override
  public void setItem(
      @Nullable ConfirmPurchasePaymentUiModel.CombinedPayment item) {
    this.item = item;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and reset inside one synchronized block, so setters called during the
    // rebind set fresh bits for the next pass and are not lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String itemFirstCombinedPaymentDescription = null;
    String itemSecondCombinedPaymentDescription = null;
    String itemFirstCombinedPaymentValue = null;
    String itemSecondCombinedPaymentValue = null;
    ImageUrlType itemFirstCombinedPaymentIcon = null;
    ImageUrlType itemSecondCombinedPaymentIcon = null;
    Boolean enabled = this.enabled;
    ConfirmPurchasePaymentUiModel.CombinedPayment item = this.item;
    ConfirmPurchasePaymentUiModel.CombinedPayment.CombinedPaymentUiModel itemFirstCombinedPayment = null;
    ConfirmPurchasePaymentUiModel.CombinedPayment.CombinedPaymentUiModel itemSecondCombinedPayment = null;

    // The mask 0x6 matches a change to item (0x2) or a full invalidation (0x4). A null item or a
    // null payment part leaves its locals null, and those nulls are then written to the views as
    // they are.
    if ((dirtyFlags & 0x6L) != 0) {

          if (item != null) {
              // read item.secondCombinedPayment
              itemSecondCombinedPayment = item.getSecondCombinedPayment();
              // read item.firstCombinedPayment
              itemFirstCombinedPayment = item.getFirstCombinedPayment();
          }


          if (itemSecondCombinedPayment != null) {
              // read item.secondCombinedPayment.value
              itemSecondCombinedPaymentValue = itemSecondCombinedPayment.getPaymentValue();
              // read item.secondCombinedPayment.icon
              itemSecondCombinedPaymentIcon = itemSecondCombinedPayment.getPaymentIcon();
              // read item.secondCombinedPayment.description
              itemSecondCombinedPaymentDescription = itemSecondCombinedPayment.getPaymentDescription();
          }
          if (itemFirstCombinedPayment != null) {
              // read item.firstCombinedPayment.value
              itemFirstCombinedPaymentValue = itemFirstCombinedPayment.getPaymentValue();
              // read item.firstCombinedPayment.description
              itemFirstCombinedPaymentDescription = itemFirstCombinedPayment.getPaymentDescription();
              // read item.firstCombinedPayment.icon
              itemFirstCombinedPaymentIcon = itemFirstCombinedPayment.getPaymentIcon();
          }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Only the image argument is supplied; all other ImageLoader options are passed as null.
      ImageLoader.loadImage(this.iconStart, null, itemFirstCombinedPaymentIcon, null, null, null, null, null, null, null, null, null);
      ImageLoader.loadImage(this.iconEnd, null, itemSecondCombinedPaymentIcon, null, null, null, null, null, null, null, null, null);
      TextViewBindingAdapter.setText(this.titleText, itemFirstCombinedPaymentDescription);
      TextViewBindingAdapter.setText(this.subtitleText, itemSecondCombinedPaymentDescription);
      TextViewBindingAdapter.setText(this.detailText, itemFirstCombinedPaymentValue);
      TextViewBindingAdapter.setText(this.footerText, itemSecondCombinedPaymentValue);
    }
    // The mask 0x5 matches enabled (0x1) or invalidation (0x4). For example, setEnabled(false)
    // alone leaves the flags at 0x1, so only the visibility runs and the payment views stay
    // untouched.
    if ((dirtyFlags & 0x5L) != 0) {

      ViewExtensionsKt.setVisible(this.rootLayout, enabled);
    }
  }

}
