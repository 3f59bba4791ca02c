/*
 * Shows two string resources of an EmptyPreviousOrders item. setCounts stores the item, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then writes subtitleRes into countText and
 * titleRes into labelText. invalidateAll sets bit 0x2 so the first pass runs, and onFieldChange
 * always returns false because no observable fields exist.
 */
package app.databinding13;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import order.model.OrderListItem;
import resources.BR;
import ui.binding6.ViewBindingKt;

public class CountLabelsBindingImpl extends CountLabelsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No views are looked up by id; every slot comes from tagged, bound views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public CountLabelsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root LinearLayout, 1 is labelText and 2 is countText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CountLabelsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.countText.setTag(null);
    this.labelText.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    if (BR.item == variableId) {
      setCounts((OrderListItem.EmptyPreviousOrders) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setCounts(@Nullable OrderListItem.EmptyPreviousOrders Counts) {
    this.counts = Counts;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies callbacks on this binding that the item variable changed, before the pass is
    // requested.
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
    // Read once, so both resource ids come from the same item.
    OrderListItem.EmptyPreviousOrders counts = this.counts;
    int countsSubtitleRes = 0;
    int countsTitleRes = 0;

    // Mask 0x3 covers a new item (0x1) and a full invalidation (0x2); with a null item both ids
    // stay 0 and are still passed to setTextRes.
    if ((dirtyFlags & 0x3L) != 0) {



        if (counts != null) {
          // read counts.subtitleRes
          countsSubtitleRes = counts.getSubtitleRes();
          // read counts.titleRes
          countsTitleRes = counts.getTitleRes();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // subtitleRes goes to countText and titleRes goes to labelText.
      ViewBindingKt.setTextRes(this.countText, countsSubtitleRes);
      ViewBindingKt.setTextRes(this.labelText, countsTitleRes);
    }
  }
}
