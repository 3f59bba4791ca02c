/*
 * Binds a WalletBalanceDescriptorCardData and an Integer to the summary row. Each setter records
 * its variable as a bit in mDirtyFlags, notifies listeners and requests a rebind. executeBindings
 * snapshots and clears the flags under the lock, then rewrites only the views tied to the
 * variables that changed. summary drives the value text and the root's content description, and
 * count drives the title and subtitle text color.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.BindingFlags;
import res.ViewIds;
import ui.binding6.ViewBindingKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import wallet.balance.WalletBalanceDescriptorCardData;

public class PaymentSummaryBindingImpl extends PaymentSummaryBinding {

  /**
   * Bits: 0x1 is summary, 0x2 is count and 0x4 is a full rebind. The constructor's invalidateAll
   * replaces the initial -1 with 0x4.
   */
  private long mDirtyFlags = -1;

  @SuppressWarnings("UnsafeResolveMethod")
  public PaymentSummaryBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots are mapped. Index 0 is the root ConstraintLayout and the divider comes from its
    // id at index 4. Indexes 1 to 3 are views located through their binding tags, which the
    // constructor then clears.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @SuppressWarnings("ConstantConditions")
  private PaymentSummaryBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] viewBindings) {
    // Index 2 is passed as titleView, 3 as subtitleView, 4 as divider and 1 as valueView. The
    // local field count is 0 because nothing is observed, and onFieldChange always returns false.
    super(bindingComponent, root, 0, (TextView)viewBindings[2], (TextView)viewBindings[3], (View)viewBindings[4], (TextView)viewBindings[1]);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.rootLayout = (ConstraintLayout)viewBindings[0];
    this.rootLayout.setTag(null);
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
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public void setCount(@Nullable Integer count) {
    this.count = count;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingFlags.COUNT);
    super.requestRebind();
  }

  @Override
  public void setSummary(@Nullable WalletBalanceDescriptorCardData summary) {
    this.summary = summary;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingFlags.SUMMARY);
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

    String summaryContentDescription = null;
    String summaryTitle = null;
    WalletBalanceDescriptorCardData summary = this.summary;
    int colorRes = 0;
    Integer count = this.count;
    // Mask 0x5 means summary or a full rebind. With a null summary both strings stay null, so the
    // value text and content description are cleared rather than left as they were.
    if ((dirtyFlags & 0x5L) != 0L && summary != null) {
      summaryContentDescription = summary.getContentDescription();
      summaryTitle = summary.getTitle();
    }
    if ((dirtyFlags & 0x6L) != 0L) {
      // safeUnbox turns a null count into 0. For example, setCount(null) sets 0x2; 0x2 & 0x6 is
      // nonzero, so both text views get color resource 0.
      colorRes = ViewDataBinding.safeUnbox(count);
    }
    if ((dirtyFlags & 0x6L) != 0L) {
      ViewBindingKt.setTextColorRes(this.titleView, colorRes);
      ViewBindingKt.setTextColorRes(this.subtitleView, colorRes);
    }
    if ((dirtyFlags & 0x5L) != 0L) {
      if(ViewDataBinding.getBuildSdkInt() >= 4) {
        this.rootLayout.setContentDescription(summaryContentDescription);
      }
      TextViewBindingAdapter.setText(this.valueView, summaryTitle);
    }
  }

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @NonNull
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.SUMMARY_DIVIDER, 4);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingFlags.COUNT == variableId) {
      setCount((Integer) variable);
    } else if (BindingFlags.SUMMARY == variableId) {
      setSummary((WalletBalanceDescriptorCardData) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
