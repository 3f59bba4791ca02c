/*
 * Binds a delivery schedule row from a ConfirmPurchaseDeliveryUiModel item. Its date fills the
 * day-of-month and formatted-date texts, and its title, subtitle and content description fill the
 * other views. setItem sets flag 0x1 and invalidateAll sets 0x2; whenever either is set,
 * executeBindings reads all four item properties and writes every view. Nothing is observed, so
 * changes inside an item appear only after setItem is called again.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.checkout.payment.ConfirmPurchaseDeliveryUiModel;
import app.ids2.BR;
import br.com.miretec.R;

public class ScheduleItemBinding extends AbstractItemHeaderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The guidelines and the start container are mapped by id at indices 5 to 7. Indices 0 to 4 are
   * the tagged bound views.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentTopGuideline, 5);
    sViewsWithIds.put(R.id.guideline, 6);
    sViewsWithIds.put(R.id.contentStartGuideline, 7);
  }

  private long mDirtyFlags = -1L;
  public ScheduleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ScheduleItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: the item is a plain object rather than LiveData, so onFieldChange has
    // nothing to handle.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (Guideline) bindings[6]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[7]
        , (Guideline) bindings[5]
        );
    // Tags are cleared only on the five views that carry binding expressions.
    this.dayOfMonth.setTag(null);
    this.formattedDate.setTag(null);
    this.rootLayout.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 alone still passes mask 0x3. Construction therefore runs a full bind before any
      // setItem, writing nulls from the unset item.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the item variable is accepted; any other id returns false.
    if (BR.item == variableId) {
      setItem((ConfirmPurchaseDeliveryUiModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setItem(@Nullable ConfirmPurchaseDeliveryUiModel Item) {
    // Item is the inherited field that executeBindings takes its snapshot from.
    this.Item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.Calendar calendarObj = null;
    java.lang.String contentDescriptionString = null;
    java.lang.String titleString = null;
    java.lang.String subtitleString = null;
    app.checkout.payment.ConfirmPurchaseDeliveryUiModel Item = this.Item;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null item every value stays null and is still written, clearing the texts and the
      // content description.
      if (Item != null) {
        // read item.date
        calendarObj = Item.getDate();
        // read item.contentDescription
        contentDescriptionString = Item.getContentDescription();
        // read item.subtitle
        subtitleString = Item.getSubtitle();
        // read item.title
        titleString = Item.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The content description is set only when getBuildSdkInt reports level 4 or higher.
      if (getBuildSdkInt() >= 4) {
        this.rootLayout.setContentDescription(contentDescriptionString);
      }
      // One Calendar feeds both date texts, so both are derived from the same date value.
      ui.text3.TextViewKt.bindDayOfMonth(this.dayOfMonth, calendarObj);
      ui.text3.TextViewKt.bindFormattedDate(this.formattedDate, calendarObj);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleString);
    }
  }
  /* flag mapping
       flag 0 (0x1L): item
       flag 1 (0x2L): null
    flag mapping end*/
}
