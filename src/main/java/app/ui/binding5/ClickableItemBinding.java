/*
 * Binds one selectable payment-method row: an image loaded from a brand icon model, and a
 * container that reports taps to a selection listener. Setters store a variable in the
 * ItemActionBinding field, set its dirty bit, notify observers and request a rebind.
 * executeBindings then takes and clears the bits under the lock and touches only the views whose
 * inputs changed. Clicks bypass the bits: onClick reads item, presenter and visible as they stand
 * at the moment of the tap.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListeners;
import androidx.appcompat.content.res.AppCompatResources;
import image.ImageLoader;
import app.payment2.ImageUrlType;
import app.payment.model.OfflinePaymentMethodModel;
import payment.BindingFlags;
import payment.Dimens;
import payment.ViewIds;
import selection.PaymentSelectionListener;

public class ClickableItemBinding extends ItemActionBinding implements ClickListeners.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.text, 2);
  }

  /**
   * Bit values are item 1, imageModel 2, presenter 4, visible 8 and full invalidate 16. Every bit
   * starts set until the constructor's invalidateAll narrows the value to 16.
   */
  private long mDirtyFlags = -1L;

  private final View.OnClickListener clickListener;

  public ClickableItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ClickableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, ((AppCompatImageView) (bindings[1])), ((ConstraintLayout) (bindings[0])), ((TextView) (bindings[2])));
    this.imageView.setTag(null);
    this.container.setTag(null);
    this.setRootTag(root);
    // Built with this binding as listener and callback id 1. It must exist before invalidateAll
    // schedules the first pass, which attaches it to the container.
    this.clickListener = new ClickListeners(this, 1);
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(this.mDirtyFlags != 0) {
        return true;
      } 
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 16;
    }
    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onClick(int callbackId, View view) {
    OfflinePaymentMethodModel item = this.item;
    PaymentSelectionListener presenter = this.presenter;
    Boolean visible = this.visible;
    // With no presenter the tap is ignored; item and visible may still be null and are passed on
    // unchanged.
    boolean presenterNotNull = presenter != null;
    if(presenterNotNull) {
      presenter.onPaymentSelected(item, visible);
    } 
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during this pass leaves its
      // bit set for the next pass instead of losing it.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    ImageUrlType.BrandIconUrl imageModel = this.imageModel;
    // 18 is 16 | 2, so the image reloads on a full invalidate or after setImageModel, but not when
    // only item, presenter or visible change.
    if((dirtyFlags & 18) != 0) {
      ImageLoader.loadImage(this.imageView, null, imageModel, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), Dimens.placeholderSize), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), Dimens.placeholderSize), null, null, null, null);
    } 
    // Only a full invalidate (16) sets the listener. The listener reads its inputs at click time,
    // so later setter calls need not reattach it.
    if((dirtyFlags & 16) != 0) {
      this.container.setOnClickListener(this.clickListener);
    } 
  }

  @Override
  public void setImageModel(ImageUrlType.BrandIconUrl imageModel) {
    this.imageModel = imageModel;
    synchronized(this) {
      this.mDirtyFlags = mDirtyFlags | 2;
    }
    this.notifyPropertyChanged(BindingFlags.imageModel);
    super.requestRebind();
  }

  @Override
  public void setVisible(Boolean visible) {
    this.visible = visible;
    synchronized(this) {
      this.mDirtyFlags = mDirtyFlags | 8;
    }
    this.notifyPropertyChanged(BindingFlags.visible);
    super.requestRebind();
  }

  @Override
  public void setPresenter(PaymentSelectionListener presenter) {
    this.presenter = presenter;
    synchronized(this) {
      this.mDirtyFlags = mDirtyFlags | 4;
    }
    this.notifyPropertyChanged(BindingFlags.presenter);
    super.requestRebind();
  }

  @Override
  public void setItem(OfflinePaymentMethodModel item) {
    this.item = item;
    synchronized(this) {
      this.mDirtyFlags = mDirtyFlags | 1;
    }
    this.notifyPropertyChanged(BindingFlags.item);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingFlags.imageModel == variableId) {
      setImageModel((ImageUrlType.BrandIconUrl) variable);
    } else if (BindingFlags.visible == variableId) {
      setVisible((Boolean) variable);
    } else if (BindingFlags.presenter == variableId) {
      setPresenter((PaymentSelectionListener) variable);
    } else if (BindingFlags.item == variableId) {
      setItem((OfflinePaymentMethodModel) variable);
    } else {
      // Unknown ids return false, so the caller can tell that the variable does not belong to this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }
}
