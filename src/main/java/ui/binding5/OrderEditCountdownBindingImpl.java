package ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.alvaria.CountdownViewModel;
import app.alvaria.OrderDialogAction;
import app.resources8.BindingIds;
import app.resources8.ViewIds;
import app.ui.click2.PositionClickListener;
import br.com.miretec.mellara.presentation.countdown.viewmodel.OrderEditCountdownViewModel;
import countdown.CountDownWidgetData;
import ui.binding6.ViewBindingKt;
import ui.progress2.ProgressBarExtensionsKt;

/**
 * Dirty bits: 0x1 totalCount, 0x2 remainingMinutes, 0x4 remainingSeconds, 0x8 isActive, 0x10
 * statusData, 0x20 viewModel, 0x40 actions, 0x80 full invalidate. Local observer slots 0 to 4 map
 * to the same order as bits 0x1 to 0x10.
 */
public class OrderEditCountdownBindingImpl extends OrderEditCountdownBinding implements PositionClickListener.ItemClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 5 are id-mapped views with no bound expressions. Slots 0 to 2 are tagged views
    // that get bound values.
    sViewsWithIds.put(ViewIds.subtitleView, 3);
    sViewsWithIds.put(ViewIds.titleView, 4);
    sViewsWithIds.put(ViewIds.iconView, 5);
  }

  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;

  private long dirtyFlags = -1;

  public OrderEditCountdownBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  /**
   * Only a whole-value change (_all) marks the minutes expression dirty. Any other field id is
   * ignored and reported as unhandled.
   */
  private boolean onChangeRemainingMinutes(MutableLiveData<Integer> LiveData, int fieldId) {
    if (fieldId != BindingIds._all) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    return true;
  }

  private boolean onChangeRemainingSeconds(MutableLiveData<Integer> LiveData, int fieldId) {
    if (fieldId != BindingIds._all) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    return true;
  }

  private boolean onChangeIsActive(MutableLiveData<Boolean> LiveData, int fieldId) {
    if (fieldId != BindingIds._all) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    return true;
  }

  private boolean onChangeTotalCount(MutableLiveData<Integer> LiveData, int fieldId) {
    if (fieldId != BindingIds._all) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    return true;
  }

  private boolean onChangeStatusData(MutableLiveData<CountDownWidgetData> LiveData, int fieldId) {
    if (fieldId != BindingIds._all) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    return true;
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
      // 0x80 forces every block in executeBindings to run, including the one-time click listener
      // assignment.
      dirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // The case numbers must match the slot indexes used in updateLiveDataRegistration. Changing
    // one without the other routes a change to the wrong dirty bit.
    switch (localFieldId) {
      case 0 :
        return onChangeTotalCount((MutableLiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeRemainingMinutes((MutableLiveData<Integer>) object, fieldId);
      case 2 :
        return onChangeRemainingSeconds((MutableLiveData<Integer>) object, fieldId);
      case 3 :
        return onChangeIsActive((MutableLiveData<Boolean>) object, fieldId);
      case 4 :
        return onChangeStatusData((MutableLiveData<CountDownWidgetData>) object, fieldId);
    }
    return false;
  }

  /**
   * Reads both variables at click time, so the latest actions are used without a rebind. A click
   * while the view model is null does nothing, and a null actions value is still dispatched.
   */
  @Override
  public final void onItemClicked(int position, @Nullable View view) {
    // viewModel
    final OrderEditCountdownViewModel viewModel = mViewModel;
    // actions
    final OrderDialogAction.CountDownViewClicked actions = mActions;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.dispatchViewAction(actions);
    }
  }

  @Override
  public void setViewModel(@Nullable OrderEditCountdownViewModel ViewModel) {
    mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 is part of every render mask, so a new view model re-reads all of its observables and
      // re-registers the observers.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  public void setActions(@Nullable OrderDialogAction.CountDownViewClicked Actions) {
    mActions = Actions;
    synchronized(this) {
      // 0x40 appears in no render mask. For example, 0xbf is 0xff without 0x40, so setting actions
      // alone evaluates nothing.
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BindingIds.actions);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final OrderEditCountdownViewModel viewModel = mViewModel;
    Integer viewModelViewStateTotalCountGetValue = null;
    Integer remainingMinutes = null;
    Integer remainingSeconds = null;
    Boolean isActive = null;
    CountDownWidgetData viewModelViewStateStatusDataGetValue = null;

    // 0xbf covers everything except actions, so viewState is only fetched when some rendered value
    // could have changed.
    if ((dirtyFlags & 0xbfL) != 0) {
      CountdownViewModel viewModelViewState = null;
      if (viewModel != null) {
        // read viewModel.viewState
        viewModelViewState = viewModel.getViewState();
      }

      // 0xa1 is 0x80, 0x20 and 0x1: a full refresh, a new view model, or a totalCount change.
      if ((dirtyFlags & 0xa1L) != 0) {
        LiveData<Integer> viewModelGetViewStateTotalCount = null;
        if (viewModelViewState != null) {
          // read viewModel.viewState.totalCount
          viewModelGetViewStateTotalCount = viewModelViewState.getProgress();
        }

        // Registration happens even for null. A null value detaches the previous observer, so an
        // old view model's LiveData stops triggering rebinds.
        updateLiveDataRegistration(0, viewModelGetViewStateTotalCount);

        if (viewModelGetViewStateTotalCount != null) {
          // read viewModel.viewState.totalCount.getValue()
          viewModelViewStateTotalCountGetValue = viewModelGetViewStateTotalCount.getValue();
        }
      }
      // 0xae is 0x80, 0x20, 0x8, 0x4 and 0x2. The three countdown inputs are read together because
      // setCountdownState needs all of them, even when only one changed.
      if ((dirtyFlags & 0xaeL) != 0) {
        LiveData<Integer> viewModelViewStateRemainingMinutes = null;
        LiveData<Integer> viewModelViewStateRemainingSeconds = null;
        LiveData<Boolean> viewModelGetViewStateIsActive1 = null;
        if (viewModelViewState != null) {
          // read viewModel.viewState.remainingMinutes
          viewModelViewStateRemainingMinutes = viewModelViewState.getFirstLabelRes();
          // read viewModel.viewState.remainingSeconds
          viewModelViewStateRemainingSeconds = viewModelViewState.getSecondLabelRes();
          // read viewModel.viewState.isActive
          viewModelGetViewStateIsActive1 = viewModelViewState.getLoading();
        }

        updateLiveDataRegistration(1, viewModelViewStateRemainingMinutes);
        updateLiveDataRegistration(2, viewModelViewStateRemainingSeconds);
        updateLiveDataRegistration(3, viewModelGetViewStateIsActive1);

        if (viewModelViewStateRemainingMinutes != null) {
          remainingMinutes = viewModelViewStateRemainingMinutes.getValue();
        }
        if (viewModelViewStateRemainingSeconds != null) {
          remainingSeconds = viewModelViewStateRemainingSeconds.getValue();
        }
        if (viewModelGetViewStateIsActive1 != null) {
          isActive = viewModelGetViewStateIsActive1.getValue();
        }
      }
      // 0xb0 is 0x80, 0x20 and 0x10: a full refresh, a new view model, or a statusData change.
      if ((dirtyFlags & 0xb0L) != 0) {
        LiveData<CountDownWidgetData> viewModelViewStateStatusData = null;
        if (viewModelViewState != null) {
          // read viewModel.viewState.statusData
          viewModelViewStateStatusData = viewModelViewState.getCountDownTime();
        }

        updateLiveDataRegistration(4, viewModelViewStateStatusData);

        if (viewModelViewStateStatusData != null) {
          // read viewModel.viewState.statusData.getValue()
          viewModelViewStateStatusDataGetValue = viewModelViewStateStatusData.getValue();
        }
      }
    }
    // The listener never changes, so it is set only on a full invalidate, which the constructor
    // always triggers.
    if ((dirtyFlags & 0x80L) != 0) {
      this.cardView.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xaeL) != 0) {
      // Receives nullable boxed values. If the view model or its LiveData is null, all three
      // arguments are null.
      ViewBindingKt.setCountdownState(this.cardView, isActive, remainingMinutes, remainingSeconds);
    }
    if ((dirtyFlags & 0xa1L) != 0) {
      ProgressBarExtensionsKt.setInverseProgress(this.progressBar, viewModelViewStateTotalCountGetValue);
    }
    if ((dirtyFlags & 0xb0L) != 0) {
      this.countDownView.setData(viewModelViewStateStatusDataGetValue);
    }
  }
  
  private OrderEditCountdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 5 reserves the observer slots 0 to 4 that executeBindings registers.
    super(bindingComponent, root, 5, (androidx.cardview.widget.CardView) bindings[0], (android.widget.ImageView) bindings[5], (br.com.miretec.core.toolkit.view.CustomProgressBar) bindings[1], (android.widget.TextView) bindings[4], (br.com.miretec.designsystem.widgets.CountDownWidget) bindings[2], (android.widget.TextView) bindings[3]);
    cardView.setTag(null);
    progressBar.setTag(null);
    countDownView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingIds.viewModel == variableId) {
      setViewModel((OrderEditCountdownViewModel) variable);
    } else if (BindingIds.actions == variableId) {
      setActions((OrderDialogAction.CountDownViewClicked) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
