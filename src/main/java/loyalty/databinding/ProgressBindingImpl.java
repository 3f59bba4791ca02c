/*
 * Draws a dash progress bar and its label from a filled and an unfilled count. setFilledItems and
 * setUnfilledItems store the boxed value, set bit 0x4 or 0x2 and request a rebind; executeBindings
 * then updates only the bar sizes whose bits are set, while the label is rewritten whenever any
 * bit is set. Bit 0x8 is the full refresh from invalidateAll.
 */
package loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.text2.TextViewExtensionsKt;
import br.com.miretec.core.toolkit.view.CustomDashProgress;
import loyalty.resources.BR;
import loyalty.resources.R;

public class ProgressBindingImpl extends AbstractProgressBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The guidelines carry no expressions, so they are found by id into slots 3 and 4.
    sViewsWithIds.put(R.id.startGuideline, 3);
    sViewsWithIds.put(R.id.endGuideline, 4);
  }

  private final ConstraintLayout mboundView0;

  public ProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root layout, 1 the label and 2 the progress bar; no observable is watched, so
    // the local field count is 0.
    super(bindingComponent, root, 0
        , (Guideline) bindings[4]
        , (CustomDashProgress) bindings[2]
        , (TextView) bindings[1]
        , (Guideline) bindings[3]
        );

    this.progressBar.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
            this.mboundView0.setTag(null);
    this.label.setTag(null);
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
      // 8 is bit 0x8, which every mask in executeBindings includes, so a full refresh redraws both
      // bar sizes and the label.
      mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
      return false;
    }
  }

  @Override
  public void setFilledItems(Integer FilledItems) {
    this.mFilledItems = FilledItems;
    synchronized(this) {
      mDirtyFlags = mDirtyFlags | 0x4L;
    }
    notifyPropertyChanged(BR.filledItems);
    super.requestRebind();
  }

  @Override
  public void setUnfilledItems(Integer UnfilledItems) {
    this.mUnfilledItems = UnfilledItems;
    synchronized(this) {
      mDirtyFlags = mDirtyFlags | 0x2L;
    }
    notifyPropertyChanged(BR.unfilledItems);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.Integer unfilledItems = mUnfilledItems;
    java.lang.Integer filledItems = mFilledItems;
    // Defaults used when a count's bit is clear; they are then never written to the bar, since the
    // same masks guard the setters.
    int progressBarFilledItemsSizeInt0 = 0;
    int progressBarUnfilledItemsSizeInt0 = 0;

    if ((dirtyFlags & 0xfL) != 0) {


            // safeUnbox turns a null count into 0.
            if ((dirtyFlags & 0xaL) != 0) {
                // read ViewDataBinding.safeUnbox(unfilledItems)
                progressBarUnfilledItemsSizeInt0 = ViewDataBinding.safeUnbox(unfilledItems);
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // read ViewDataBinding.safeUnbox(filledItems)
                progressBarFilledItemsSizeInt0 = ViewDataBinding.safeUnbox(filledItems);
            }
        
    }
    // Example: setFilledItems(3) alone leaves flags 0x4; 0x4 & 0xc is nonzero, so the bar gets
    // filled size 3, while 0x4 & 0xa is zero, so the unfilled size is left as is.
    if ((dirtyFlags & 0xcL) != 0) {

      this.progressBar.setFilledItemsSize(progressBarFilledItemsSizeInt0);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      this.progressBar.setUnfilledItemsSize(progressBarUnfilledItemsSizeInt0);
    }
    if ((dirtyFlags & 0xfL) != 0) {

      // The label gets the raw boxed counts, nulls included, and the title from mTitle.
      TextViewExtensionsKt.setFilledItemsText(this.label, title, filledItems, unfilledItems);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Accepts only the two count ids, each cast to Integer; any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.filledItems == variableId) {
      setFilledItems((Integer) variable);
    } else if (BR.unfilledItems == variableId) {
      setUnfilledItems((Integer) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
