/*
 * Binds the main layout from a seven-slot view table: two slots hold included child bindings, and
 * two views are found by id rather than by tag. Bits in mDirtyFlags record why a rebind is needed.
 * Invalidation, pending checks, lifecycle owner changes and binding execution are all forwarded to
 * the action bar and summary card children, so the tree rebinds as one.
 */
package app.ui.binding18;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import br.com.miretec.designsystem.fonticon.FontIcon;
import res.ids.QuadResourceIds;
import res.ids.TripleResourceIds;
import res.ids.ZeroResourceIds;

public class MainLayoutBindingImpl extends MainLayoutBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(7);
    // Slot 1 (contentLayout) holds an include whose binding lands in slot 3 and becomes actionBar;
    // slot 2 (rootLayout) likewise yields slot 4, the summaryCard.
    sIncludes.setIncludes(1, new String[]{"feed_fullscreen_image_social_control"}, new int[]{3}, new int[]{QuadResourceIds.firstId});
    sIncludes.setIncludes(2, new String[]{"feed_fullscreen_image_social_post_detail"}, new int[]{4}, new int[]{QuadResourceIds.secondId});
    sViewsWithIds = new SparseIntArray();
    // These views carry no binding tag, so they are found by id: one id maps to slot 5 (pager),
    // the other to slot 6 (icon).
    sViewsWithIds.put(TripleResourceIds.thirdId, 5);
    sViewsWithIds.put(TripleResourceIds.firstId, 6);
  }

  /**
   * Bit 0x1 means the summary card changed, 0x2 means the action bar changed, and 0x4 means a full
   * invalidation. Starting at -1 sets every bit.
   */
  private long mDirtyFlags = -1l;
  private final ConstraintLayout mOverlayLayout;

  public MainLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private MainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Two local fields are observed; onFieldChange treats id 0 as the summary card and id 1 as the
    // action bar.
    super(bindingComponent, root, 2
        , (ConstraintLayout) bindings[2]
        , (SummaryCardBinding) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (LottieActionBarBinding) bindings[3]
        , (FontIcon) bindings[6]
        , (ViewPager2) bindings[5]
        );
    this.rootLayout.setTag(null);
    // Links the included binding to this one so it is rebound through its parent.
    setContainedBinding(this.summaryCard);
    this.contentLayout.setTag(null);
    setContainedBinding(this.actionBar);
    this.mOverlayLayout = (ConstraintLayout) bindings[0];
    this.mOverlayLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Children are reset as well, so a full invalidate refreshes the whole tree and not just this
    // level.
    actionBar.invalidateAll();
    summaryCard.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (actionBar.hasPendingBindings()) {
      return true;
    }
    if (summaryCard.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSummaryCard((SummaryCardBinding) object, fieldId);
      case 1 :
        return onChangeActionBar((LottieActionBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSummaryCard(SummaryCardBinding binding, int fieldId) {
    // Only a change to the ZeroResourceIds.value field marks the card dirty; any other field id
    // returns false and schedules nothing.
    if (fieldId == ZeroResourceIds.value) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeActionBar(LottieActionBarBinding binding, int fieldId) {
    if (fieldId == ZeroResourceIds.value) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    actionBar.setLifecycleOwner(lifecycleOwner);
    summaryCard.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(actionBar);
    executeBindingsOn(summaryCard);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
