/*
 * Binds an OrderItemsUiModel to the summary row. setSummary stores the model, sets dirty bit 0x1
 * and requests a rebind. executeBindings later copies the first item name, the first item count
 * and a plural hidden-item text into the three text views. A dirty-flag word, guarded by
 * synchronized(this), records what changed between passes, and invalidateAll sets bit 0x2 so the
 * first pass binds everything. onFieldChange always returns false, so only setSummary or
 * invalidateAll can cause work.
 */
package app.databinding13;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.designsystem.binding.ViewExtensionsKt;
import order.model.OrderItemsUiModel;
import resources.BR;
import app.resources12.ResourceIds;
import app.resources12.StringResources;

public class AmountSummaryBindingImpl extends AmountSummaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only separator and spacer are found by id, and slots 4 and 5 must match the casts in the
    // private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.separator, 4);
    sViewsWithIds.put(ResourceIds.spacer, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public AmountSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 is the root, 1 to 3 are the bound text views, and 4 and 5 are the id-only views
    // from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AmountSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (View) bindings[4]
        );
    // Clears the tags the layout used to mark bound views, once mapBindings has collected them
    // into slots.
    this.title.setTag(null);
    this.subtitle.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.countLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // BR.item is the variable carrying the summary model; any other id returns false, so the
    // caller sees it was not handled.
    if (BR.item == variableId) {
      setSummary((OrderItemsUiModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setSummary(@Nullable OrderItemsUiModel Summary) {
    this.summary = Summary;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OrderItemsUiModel summary = this.summary;
    java.lang.String summaryFirstItemName = null;
    java.lang.String summaryFirstItemCount = null;
    java.lang.String hiddenItemCountText = null;
    boolean summaryHasHiddenItems = false;
    int summaryHiddenItemCount = 0;

    // Mask 0x3 covers a new summary (0x1) and a full invalidation (0x2). With a null summary the
    // strings stay null, the count stays 0 and setVisible receives false.
    if ((dirtyFlags & 0x3L) != 0) {



        if (summary != null) {
          // read summary.firstItemName
          summaryFirstItemName = summary.getFirstItemName();
          // read summary.hasHiddenItems
          summaryHasHiddenItems = summary.hasHiddenItems();
          // read summary.hiddenItemCount
          summaryHiddenItemCount = summary.getHiddenItemCount();
          // read summary.firstItemCount
          summaryFirstItemCount = summary.getFirstItemCount();
        }
      // read the plural text for summary.hiddenItemCount
      Resources countLabelResources = this.countLabel.getResources();
      countLabelResources.getQuantityString(StringResources.stringId, summaryHiddenItemCount, summaryHiddenItemCount);
      // The hidden-item count both selects the plural form and fills its format argument, so a
      // count of 3 picks the "other" quantity in English and formats 3 into it.
      hiddenItemCountText = this.countLabel.getResources().getQuantityString(StringResources.stringId, summaryHiddenItemCount, summaryHiddenItemCount);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.title, summaryFirstItemName);
      TextViewBindingAdapter.setText(this.subtitle, summaryFirstItemCount);
      TextViewBindingAdapter.setText(this.countLabel, hiddenItemCountText);
      ViewExtensionsKt.setVisible(this.countLabel, summaryHasHiddenItems);
    }
  }
}
