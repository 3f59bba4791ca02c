/*
 * Binds the countdown progress layout from two sources: a presenter whose two LiveData values give
 * a progress count and a countdown time, and a voucher item used for the label. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots those bits, re-reads and re-registers only the LiveData the bits touch, and pushes the
 * results to the label and progress bar through VoucherTextBinder. Flag reads and updates inside
 * the methods happen under the instance lock.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.countdown.CountDownViewModel;
import app.livedata.DistinctLiveData;
import dralelor.BindingRes;
import app.screen2.Voucher;
import br.com.miretec.core.toolkit.view.CustomProgressBar;
import voucher.view.VoucherTextBinder;

public class LoadingBindingImpl extends LoadingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEW_IDS;

  static {
    INCLUDES = null;
    VIEW_IDS = null;
  }

  // views
  @NonNull
  private final LinearLayout container;

  @NonNull
  private final TextView label;

  /**
   * Bit map: 0x1 progress LiveData, 0x2 time LiveData, 0x4 presenter, 0x8 item, 0x10 full
   * invalidate. Starting at -1 keeps hasPendingBindings true until the first pass clears it.
   */
  private long mDirtyFlags = -1L;

  public LoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
  }

  private LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: slot 0 observes the progress LiveData and slot 1 the time LiveData,
    // matching the ids used by updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 2
        , (CustomProgressBar) bindings[1]
        );
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.label = (TextView) bindings[2];
    this.label.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is part of both update masks (0x15 and 0x1e), so one invalidate rebinds both the
      // label and the progress bar.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than presenter or item is reported back as not set with false.
    if (BindingRes.presenter == variableId) {
      setPresenter((CountDownViewModel) variable);
    } else if (BindingRes.item == variableId) {
      setItem((Voucher) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable CountDownViewModel Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingRes.presenter);
    super.requestRebind();
  }
  @Override
  public void setItem(@Nullable Voucher Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingRes.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePresenterCount((DistinctLiveData<Integer>) object, fieldId);
      case 1 :
        return onChangePresenterState((DistinctLiveData<CountDownViewModel.CountDownTime>) object, fieldId);
    }
    return false;
  }
  private boolean onChangePresenterCount(DistinctLiveData<Integer> Presenter, int fieldId) {
    // Only the whole-object change id counts; any other field id leaves the flags alone and
    // returns false.
    if (fieldId == BindingRes._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePresenterState(DistinctLiveData<CountDownViewModel.CountDownTime> Presenter, int fieldId) {
    if (fieldId == BindingRes._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags together means a change arriving while the views are updated
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CountDownViewModel presenter = mPresenter;
    Voucher item = mItem;
    int presenterCountGetValue = 0;
    CountDownViewModel.CountDownTime presenterStateGetValue = null;

    if ((dirtyFlags & 0x1fL) != 0) {

        // 0x15 means progress LiveData, presenter or invalidate. Example: setItem alone sets 0x8;
        // 0x8 & 0x15 is 0, so the progress bar is left alone, while 0x8 & 0x1e is nonzero and the
        // label is redrawn.
        if ((dirtyFlags & 0x15L) != 0) {
                DistinctLiveData<Integer> presenterCount = null;
                if (presenter != null) {
                    // read presenter.count
                    presenterCount = presenter.getProgress();
                }
            // Re-registering on each pass moves the observer to the current presenter's LiveData;
            // with no presenter, null is registered for this slot.
            updateLiveDataRegistration(0, presenterCount);

                // safeUnbox turns a missing presenter or an unset value into 0, so 0 is what
                // setProgressPercent then receives.
                presenterCountGetValue = ViewDataBinding.safeUnbox(presenterCount != null ? presenterCount.getValue() : null);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
                DistinctLiveData<CountDownViewModel.CountDownTime> presenterState = null;
                if (presenter != null) {
                    // read presenter.state
                    presenterState = presenter.getTime();
                }
            updateLiveDataRegistration(1, presenterState);

                if (presenterState != null) {
                    // read presenter.state.getValue()
                    presenterStateGetValue = presenterState.getValue();
                }
        }
    }

    if ((dirtyFlags & 0x1eL) != 0) {
        // The item is read straight from mItem and is not observed here, so only setItem or a
        // presenter, time or invalidate bit redraws the label with it.
        VoucherTextBinder.setCountdownText(this.label, presenterStateGetValue, item);
    }
    if ((dirtyFlags & 0x15L) != 0) {
        VoucherTextBinder.setProgressPercent(this.progressBar, presenterCountGetValue);
    }
  }
}
