/*
 * Concrete binding that shows a list screen's state from four Boolean LiveData on FeedStateHolder.
 * setViewModel, invalidateAll and LiveData changes each set bits in dirtyFlags and request a
 * rebind. executeBindings then takes and clears the bits under the lock, re-reads and re-registers
 * only the LiveData whose bits are set, and pushes their values to the error state, loading view,
 * list and refresh layout. The included error-state binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package app.checkout.ui2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.miretec.designsystem.LoadingView;
import app.designsystem.binding.ActionButtonBinding;
import app.designsystem.binding.ViewExtensionsKt;
import pelverix.FeedStateHolder;
import feedresources.BR;

public class LoadingListBindingImpl extends LoadingListBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray SPARSE_VIEW_IDS;
  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    // Slot 0, the root, includes the common_error_state layout, whose binding fills slot 4 and
    // becomes errorState.
    INCLUDES.setIncludes(0, new String[] {"common_error_state"}, new int[] {4}, new int[] {br.com.miretec.designsystem.R.layout.common_error_state});
    // There is no id table, so views are found only by their binding tags.
    SPARSE_VIEW_IDS = null;
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  // dirty bits: 0x1-0x10 observed fields, 0x20 view model, 0x40 invalidate all
  private long dirtyFlags = -1L;

  public LoadingListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: 0 is the root ConstraintLayout, 1 the refresh layout, 2 the RecyclerView, 3 the
    // loading view and 4 the included error-state binding.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, LoadingListBindingImpl.INCLUDES, LoadingListBindingImpl.SPARSE_VIEW_IDS));
  }
  private LoadingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves five local field ids, 0 to 4, for the observables handled in onFieldChange.
    super(bindingComponent, root, 5
        , (ActionButtonBinding) bindings[4]
        , (LoadingView) bindings[3]
        , (RecyclerView) bindings[2]
        , (SwipeRefreshLayout) bindings[1]
        );
    // Makes this binding the container of errorState, so the child's rebind requests go through
    // this binding.
    setContainedBinding(this.errorState);
    // initialize views
    this.loadingView.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    ConstraintLayout bindingLocal0 =  (ConstraintLayout) bindings[0];
    this.rootLayout = bindingLocal0;
    bindingLocal0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the invalidate-all bit 0x40, which every mask in executeBindings includes, so
        // the next pass re-reads all four LiveData.
        dirtyFlags = 0x40L;
    }
    this.errorState.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts too, even when this binding's own flags are
    // clear.
    if (this.errorState.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object v, int fieldId) {
    switch (localFieldId) {
      // Slots follow the updateLiveDataRegistration calls in executeBindings: 0 is getEmpty(), 1
      // is getLoading(), 2 is getHasError() and 4 is getRefresh(). Each handler sets bit 1 shifted
      // left by its slot, whatever its name. Unknown slots return false.
      case 0 :
        return onHasErrorChanged((MutableLiveData<Boolean>) v, fieldId);
      case 1 :
        return onEmptyChanged((MutableLiveData<Boolean>) v, fieldId);
      case 2 :
        return onLoadingChanged((MutableLiveData<Boolean>) v, fieldId);
      case 3 :
        return onErrorStateChanged((ActionButtonBinding) v, fieldId);
      case 4 :
        return onRefreshChanged((MutableLiveData<Boolean>) v, fieldId);
    }
    return false;
  }
  private boolean onHasErrorChanged(MutableLiveData<Boolean> ViewModelHasError, int fieldId) {
    // Only a change reported with BR.NO_VALUE marks the bit and returns true, which tells the base
    // class to schedule a rebind; any other field id is ignored.
    if (fieldId == BR.NO_VALUE) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onEmptyChanged(MutableLiveData<Boolean> ViewModelEmpty, int fieldId) {
    if (fieldId == BR.NO_VALUE) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onLoadingChanged(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
    if (fieldId == BR.NO_VALUE) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onErrorStateChanged(ActionButtonBinding errorState, int fieldId) {
    if (fieldId == BR.NO_VALUE) {
      synchronized(this) {
        // 0x8 is in none of the masks tested in executeBindings, so it only keeps dirtyFlags
        // nonzero until the next pass clears it.
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onRefreshChanged(MutableLiveData<Boolean> ViewModelRefresh, int fieldId) {
    if (fieldId == BR.NO_VALUE) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding keeps its own lifecycle owner, so the owner is forwarded to let that
    // binding's observers work too.
    this.errorState.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public void setViewModel(@Nullable FeedStateHolder Model) {
    this.viewModel = Model;
    synchronized(this) {
      // 0x20 is part of all four masks in executeBindings, so a new model causes every LiveData to
      // be read and re-registered.
      dirtyFlags |= 0x20L;
    }
    // Notifies observers of this binding's viewModel property, then schedules executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags in one locked step means a change arriving during the pass
    // sets fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean viewModelHasErrorGetValue = null;
    FeedStateHolder viewModel = this.viewModel;
    boolean viewModelRefreshGetValue = false;
    Boolean viewModelEmptyGetValue = null;
    LiveData<Boolean> viewModelHasError = null;
    LiveData<Boolean> viewModelEmpty = null;
    LiveData<Boolean> viewModelLoading = null;
    Boolean viewModelLoadingGetValue = null;
    Boolean viewModelRefreshGetValueJavaLangObjectNull = null;
    LiveData<Boolean> viewModelRefresh = null;

    // 0x77 is the union of the four masks below; each mask is one LiveData bit plus 0x20 (view
    // model) and 0x40 (invalidate all). For example, a change in getLoading() sets only 0x2, so
    // only the 0x62 blocks run and only the loading view is updated.
    if ((dirtyFlags & 0x77L) != 0) {


        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEmpty()
                    viewModelEmpty = viewModel.getEmpty();
                }
                // Re-registering on every read moves the observer to the current LiveData. With a
                // null view model the LiveData stays null and the slot's earlier observation is
                // dropped.
                updateLiveDataRegistration(0, viewModelEmpty);


                if (viewModelEmpty != null) {
                    // read viewModel.getEmpty().getValue()
                    viewModelEmptyGetValue = viewModelEmpty.getValue();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.getLoading().getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getHasError()
                    viewModelHasError = viewModel.getHasError();
                }
                updateLiveDataRegistration(2, viewModelHasError);


                if (viewModelHasError != null) {
                    // read viewModel.getHasError().getValue()
                    viewModelHasErrorGetValue = viewModelHasError.getValue();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getRefresh()
                    viewModelRefresh = viewModel.getRefresh();
                }
                updateLiveDataRegistration(4, viewModelRefresh);


                // The safeUnbox below turns a null value, such as when there is no view model or
                // no LiveData value yet, into false, so the refresh indicator stops.
                if (viewModelRefresh != null) {
                    // read viewModel.getRefresh().getValue()
                    viewModelRefreshGetValueJavaLangObjectNull = viewModelRefresh.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.getRefresh().getValue())
                viewModelRefreshGetValue = ViewDataBinding.safeUnbox(viewModelRefreshGetValueJavaLangObjectNull);
        }
    }
    if ((dirtyFlags & 0x61L) != 0) {

        // The error state's visibility follows getEmpty(), passed on as a possibly null Boolean.
        this.errorState.setIsVisible(viewModelEmptyGetValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        ViewExtensionsKt.setVisible(this.loadingView, viewModelLoadingGetValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        // The list is visible unless getHasError() holds true; null counts as false, so a missing
        // value keeps the list visible.
        ViewExtensionsKt.setVisible(this.recyclerView, !ViewDataBinding.safeUnbox(viewModelHasErrorGetValue));
    }
    if ((dirtyFlags & 0x70L) != 0) {

        this.refreshLayout.setRefreshing(viewModelRefreshGetValue);
    }
    // Runs the included binding's pending work now, on every pass, so its new visibility is
    // applied in this same pass.
    ViewDataBinding.executeBindingsOn(this.errorState);
  }
}
