package ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog.model.DialogInputData;
import app.resources8.BindingIds;
import app.resources8.ViewIds;
import ui.binding6.ViewBindingKt;

/**
 * Maps the timer dialog input onto three label text resources. Flag 0x1 means the view state
 * changed and 0x2 means a full invalidate.
 */
public class TimerSummaryBindingImpl extends TimerSummaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 4 holds the id-mapped first label. Slots 1 to 3 are the tagged labels that receive
    // bound text.
    sViewsWithIds.put(ViewIds.firstLabel, 4);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;

  public TimerSummaryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-refresh flag. It is kept separate from 0x1 so setViewState can mark only
      // its own change.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setViewState(@Nullable DialogInputData.CountdownDialogInputData ViewState) {
    // The field is assigned before the dirty flag is set, so a pass triggered by the flag always
    // reads the new value.
    mViewState = ViewState;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.viewState);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and cleared under the lock. A change that arrives during the pass
      // sets a fresh flag and schedules another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final DialogInputData.CountdownDialogInputData viewState = mViewState;
    @StringRes int viewStateThirdLabelRes = 0;
    @StringRes int viewStateFirstLabelRes = 0;
    @StringRes int viewStateSecondLabelRes = 0;

    // 0x3 covers both a view state change and a full invalidate. Either one requires re-reading
    // all three resource ids.
    if ((dirtyFlags & 0x3L) != 0) {


      // With a null view state, every resource id stays 0 and that 0 is passed to setTextRes.
      if (viewState != null) {
        // read viewState.positiveRes
        viewStateThirdLabelRes = viewState.getPositiveRes();
        // read viewState.titleRes
        viewStateFirstLabelRes = viewState.getTitleRes();
        // read viewState.negativeRes
        viewStateSecondLabelRes = viewState.getNegativeRes();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingKt.setTextRes(this.secondLabel, viewStateSecondLabelRes);
      ViewBindingKt.setTextRes(this.thirdLabel, viewStateThirdLabelRes);
      ViewBindingKt.setTextRes(this.fourthLabel, viewStateFirstLabelRes);
    }
  }
  
  private TimerSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Bindings array index to field: 4 goes to firstLabel, 3 to secondLabel, 2 to thirdLabel and 1
    // to fourthLabel.
    super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    secondLabel.setTag(null);
    thirdLabel.setTag(null);
    fourthLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingIds.viewState == variableId) {
      setViewState((DialogInputData.CountdownDialogInputData) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
