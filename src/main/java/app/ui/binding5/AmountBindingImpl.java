/*
 * Binds a PaymentViewModel to a LinearLayout that holds a label and a value. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the flags under the same lock and applies only the parts those bits cover. The
 * container's visibility follows the model's isPaymentButtonEnabled LiveData, which is observed as
 * local field 0. The two texts come from string resources and are written only on a full
 * invalidation.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.designsystem.binding.ViewExtensionsKt;
import payment.presentation.PaymentViewModel;
import res.BindingFlags;
import res.PaymentStrings;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AmountBindingImpl extends AmountBinding {

  /**
   * Bit 0x1 marks a LiveData change, 0x2 a new item and 0x4 a full rebind. The constructor's
   * invalidateAll replaces the initial -1 with 0x4.
   */
  private long mDirtyFlags = -1;

  @SuppressWarnings("UnsafeResolveMethod")
  public AmountBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @NonNull
  private final LinearLayout contentLayout;

  @SuppressWarnings("ConstantConditions")
  private AmountBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] viewBindings) {
    // A local field count of 1 reserves slot 0 for the observed LiveData. Mapped index 0 is the
    // root container, index 2 is passed as labelView and index 1 as valueView.
    super(bindingComponent, root, 1, (TextView)viewBindings[2], (TextView)viewBindings[1]);
    this.contentLayout = (LinearLayout)viewBindings[0];
    // Clearing the tags removes the markers that were used to find these views during mapping.
    this.contentLayout.setTag(null);
    this.labelView.setTag(null);
    this.valueView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeLoading((LiveData<Boolean>)object, fieldId);
    }
    return false;
  }

  @Override
  public void setItem(@Nullable PaymentViewModel item) {
    this.item = item;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingFlags.ITEM);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("ConstantConditions")
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }

    Boolean itemIsPaymentButtonEnabledGetValue = null;
    PaymentViewModel item = this.item;
    LiveData<Boolean> itemIsPaymentButtonEnabled = null;
    // Mask 0x7 matches any set bit, so a new item, a LiveData change or a full rebind all re-read
    // the LiveData. Registering a null LiveData drops the previous observation. For example,
    // setItem(null) sets 0x2, registration 0 is cleared, and setVisible receives null.
    if ((dirtyFlags & 0x7L) != 0L) {
      if (item != null) {
        itemIsPaymentButtonEnabled = item.isPaymentButtonEnabled();
      }
      updateLiveDataRegistration(0, itemIsPaymentButtonEnabled);
      if (itemIsPaymentButtonEnabled != null) {
        itemIsPaymentButtonEnabledGetValue = itemIsPaymentButtonEnabled.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0L) {
      ViewExtensionsKt.setVisible(this.contentLayout, itemIsPaymentButtonEnabledGetValue);
    }
    // Only bit 0x4 reaches this block. After setItem alone the flags are 0x2, and 0x2 & 0x4 is 0,
    // so the resource texts are not rewritten.
    if ((dirtyFlags & 0x4L) != 0L) {
      TextViewBindingAdapter.setText(this.labelView, this.labelView.getResources().getString(PaymentStrings.LABEL));
      TextViewBindingAdapter.setText(this.valueView, this.valueView.getResources().getString(PaymentStrings.VALUE));
    }
  }

  @SuppressWarnings("ConstantConditions")
  private boolean onChangeLoading(LiveData<Boolean> object, int fieldId) {
    // Only notifications for the whole object (BindingFlags.ALL) mark the binding dirty. Returning
    // true makes the base class request a rebind.
    if (fieldId == BindingFlags.ALL) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingFlags.ITEM == variableId) {
      setItem((PaymentViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
