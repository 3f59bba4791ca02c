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
import app.payment2.ImageUrlType;
import br.com.miretec.R;
import image.ImageLoader;

/**
 * Binds a single payment in the confirm-purchase dialog: brand icon, title, subtitle (shown only
 * when present) and content description. highlighted (the payment is a single payment) drives the
 * block's visibility, expanded (the offline warning shows below it) its activated state.
 */
public class ConfirmPurchaseDialogSinglePaymentBinding extends PriceSummaryBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the guidelines and the price view are mapped by id. The other views carry binding tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.singlePaymentStartGuide, 4);
    sViewsWithIds.put(R.id.singlePaymentEndGuide, 5);
    sViewsWithIds.put(R.id.singlePaymentPrice, 6);
  }

  private long dirtyFlags = -1;

  public ConfirmPurchaseDialogSinglePaymentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ConfirmPurchaseDialogSinglePaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (Guideline) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (ImageView) bindings[1]
        , (Guideline) bindings[5]
    );
    this.root.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.icon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x8L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BindingIds.enabled == variableId) {
      setHighlighted((Boolean) variable);
    } else if (BindingIds.item == variableId) {
      setPriceStatus((ConfirmPurchasePaymentUiModel.SinglePayment) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setHighlighted(@Nullable Boolean highlighted) {
    this.mHighlighted = highlighted;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.enabled);
    super.requestRebind();
  }

  @Override
  public void setPriceStatus(@Nullable ConfirmPurchasePaymentUiModel.SinglePayment singlePayment) {
    this.mPriceStatus = singlePayment;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.item);
    super.requestRebind();
  }

  @Override
  public void setExpanded(@Nullable Boolean expanded) {
    this.mExpanded = expanded;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ConfirmPurchasePaymentUiModel.SinglePayment item = this.mPriceStatus;
    ImageUrlType itemIcon = null;
    String itemTitle = null;
    String itemSubtitle = null;
    String itemContentDescription = null;
    boolean itemSubtitlePresent = false;

    if ((dirtyFlags & 0xAL) != 0) {
      if (item != null) {
        itemIcon = item.getIcon();
        itemTitle = item.getTitle();
        itemSubtitle = item.getSubtitle();
        itemContentDescription = item.getContentDescription();
        itemSubtitlePresent = item.getSubtitlePresent();
      }
      this.root.setContentDescription(itemContentDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemSubtitle);
      ViewExtensionsKt.setVisible(this.subtitleText, itemSubtitlePresent);
      ImageLoader.loadImage(this.icon, null, itemIcon, null, null, null, null, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      ViewExtensionsKt.setVisible(this.root, this.mHighlighted);
    }
    if ((dirtyFlags & 0xCL) != 0) {
      this.root.setActivated(ViewDataBinding.safeUnbox(this.mExpanded));
    }
  }
}
