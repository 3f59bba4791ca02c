/*
 * Binds a FullBalancePayment item and an enabled flag to the panel. Each setter stores its value,
 * sets a dirty bit and requests a rebind. executeBindings then applies the item's icon, its
 * content description and a formatted wallet-amount title when item is dirty, and sets panel
 * visibility when enabled is dirty. Bits: 0x1 means enabled, 0x2 means item, and 0x4 means a full
 * invalidation.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.checkout.payment.ConfirmPurchasePaymentUiModel;
import app.designsystem.binding.ViewExtensionsKt;
import app.ids2.BindingIds;
import app.ids2.Ids;
import app.ids2.StringIds;
import image.ImageLoader;
import app.payment2.ImageUrlType;
import ui.richtext.RichTextViewKt;

public class PanelBindingImpl extends PanelBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the two guidelines are found by id, in slots 3 and 4; the root, the icon and the title
    // (slots 0 to 2) come from the layout's binding tags.
    sViewsWithIds.put(Ids.bottomGuideline, 3);
    sViewsWithIds.put(Ids.topGuideline, 4);
  }

  private long dirtyFlags = -1;

  public PanelBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (Guideline) bindings[4]
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        , (Guideline) bindings[3]
    );
    this.panelLayout.setTag(null);
    this.titleText.setTag(null);
    this.iconView.setTag(null);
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
      // Bit 0x4 is part of both the 0x6 and 0x5 masks, so a full invalidation rebinds item content
      // and visibility together.
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BindingIds.enabled == variableId) {
      setEnabled((Boolean) variable);
    } else if (BindingIds.item == variableId) {
      setItem((ConfirmPurchasePaymentUiModel.FullBalancePayment) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void setEnabled(
      @Nullable Boolean enabled) {
    this.enabled = enabled;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.enabled);
    super.requestRebind();
  }

  @Override
  public void setItem(
      @Nullable ConfirmPurchasePaymentUiModel.FullBalancePayment item) {
    this.item = item;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String itemGetWalletAmountImplItemWallet = null;
    ImageUrlType itemIcon = null;
    ConfirmPurchasePaymentUiModel.FullBalancePayment item = this.item;
    java.lang.String itemContentDescription = null;
    Boolean enabled = this.enabled;

    // The mask 0x6 matches an item change (0x2) or invalidation (0x4). With a null item, all three
    // locals stay null, yet the format call below still runs with a null argument.
    if ((dirtyFlags & 0x6L) != 0) {

          if (item != null) {
              // read item.icon
              itemIcon = item.getIcon();
              // read item.contentDescription
              itemContentDescription = item.getContentDescription();
              // read item.walletAmount
              itemGetWalletAmountImplItemWallet = item.getWalletAmount();
          }


      // read @string/walletAmountFormat
      itemGetWalletAmountImplItemWallet = this.titleText.getResources().getString(StringIds.walletAmountFormat, itemGetWalletAmountImplItemWallet);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // setContentDescription is applied only on API level 4 or higher; below that, the panel
      // keeps its previous description.
      if (getBuildSdkInt() >= 4) {

        this.panelLayout.setContentDescription(itemContentDescription);
      }
      // The title is set through setRichText with the formatted string, not through a plain
      // setText.
      RichTextViewKt.setRichText(this.titleText, itemGetWalletAmountImplItemWallet);
      ImageLoader.loadImage(this.iconView, null, itemIcon, null, null, null, null, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Runs for the mask 0x5, so setEnabled alone (flags 0x1) updates only visibility and skips
      // the image and text work above.
      ViewExtensionsKt.setVisible(this.panelLayout, enabled);
    }
  }

}
