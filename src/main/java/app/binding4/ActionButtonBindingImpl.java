/*
 * Binds an action-button layout to a GarroRexPurchaseDialogViewModel. It observes three LiveData
 * values from the view model's view state and pushes them into the LoadingButton's text, enabled
 * state and loading state. Setters and LiveData callbacks record work as bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose bits are set. Clicks come in through a ClickListeners instance and go to
 * the action state along with the current action.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.livedata.DistinctLiveData;
import app.loadstate.ClubPaymentViewModel;
import app.loadstate.PurchaseAction;

import br.com.miretec.designsystem.button.LoadingButton;

import callback.ClickListeners;

import club.garvatro.viewmodel.GarroRexPurchaseDialogViewModel;

import designsystem.button.LoadingButtonUtilsKt;

import resources.BR;
import resources.ViewIds;

public class ActionButtonBindingImpl extends ActionButtonBinding implements ClickListeners.Listener {

  /**
   * No other layouts are included here, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slots 0 and 1, the root and the action button, are not listed here; the constructor clears
   * their tags after mapping.
   */
  @Nullable
  private static final SparseIntArray viewsById = new SparseIntArray();

  static {
    viewsById.put(ViewIds.top_guideline, 2);
    viewsById.put(ViewIds.bottom_guideline, 3);
    viewsById.put(ViewIds.action_icon, 4);
    viewsById.put(ViewIds.action_container, 5);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Built once in the constructor with callback id 1. It is attached only on a full rebind because
   * it never changes.
   */
  @Nullable
  private final View.OnClickListener clickListener;

  // --- FIELDS
  private long dirtyFlags = -1L;

  // --- CONSTRUCTOR
  public ActionButtonBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root, the action button and the four views in viewsById.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsById));
  }

  /**
   * Work stays pending while any dirty bit is set; only executeBindings clears the bits.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is the full-rebind bit. Every mask in executeBindings includes it, so overwriting the
      // other bits loses nothing.
      dirtyFlags = 32;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for ids this layout does not declare, so a caller setting variables by id can
    // tell they were ignored.
    boolean variableSet = true;
    if (BR.action == variableId) {
      setViewModel((PurchaseAction.OnRetry) variable);
    } else if (BR.actionState == variableId) {
      setActionState((GarroRexPurchaseDialogViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot passed to updateLiveDataRegistration in executeBindings: 0 is
    // loading, 1 is title and 2 is status.
    switch (localFieldId) {
      case 0: return onChangeLoadingLiveData((LiveData<Boolean>)object, fieldId);
      case 1: return onChangeTitleLiveData((androidx.lifecycle.LiveData<String>)object, fieldId);
      case 2: return onChangeStatusLiveData((DistinctLiveData<Boolean>)object, fieldId);
    }
    return false;
  }

  @Override
  public final void onClick(int _vmCallbackId, View view) {
    // Both fields are read at click time. If actionState is null the click is dropped; a null
    // action is passed through as is.
    GarroRexPurchaseDialogViewModel actionState = this.actionState;
    PurchaseAction.OnRetry presenter = this.viewModel;
    if ((actionState != null) != false) {
      actionState.dispatchViewAction(presenter);
    }
  }

  @Override
  public void setViewModel(@Nullable PurchaseAction.OnRetry viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // No mask in executeBindings tests bit 0x10, because the action is read only when a click
      // arrives.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.action);
    super.requestRebind();
  }

  @Override
  public void setActionState(@Nullable GarroRexPurchaseDialogViewModel actionState) {
    this.actionState = actionState;
    synchronized(this) {
      // Bit 0x8 is in all four masks, so a new state fetches the view state again and rebinds
      // every value.
      dirtyFlags |= 8L;
    }
    notifyPropertyChanged(BR.actionState);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a change that arrives during binding
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    GarroRexPurchaseDialogViewModel vm = actionState;
    String title = null;
    ClubPaymentViewModel viewState = null;
    boolean loading = false;
    boolean status = false;
    // 0x2f matches the full-rebind bit, actionState, or any of the three LiveData bits. Example:
    // loading emits, onChangeLoadingLiveData sets 0x1, the view state is fetched, only the 0x29
    // blocks match, and only setButtonLoading runs.
    if (((dirtyFlags & 0x2fL) != 0L) && (vm != null)) {
      viewState = vm.getViewState();
    }
    if ((dirtyFlags & 0x29L) != 0L) {
      LiveData<Boolean> loadingLiveData = viewState != null ? viewState.getLoading() : null;
      // Registering again on each pass moves the observer to the current LiveData. With no view
      // state it passes null, which drops the old observation.
      updateLiveDataRegistration(0, loadingLiveData);
      // safeUnbox turns a missing or null value into false.
      loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);
    }
    if ((dirtyFlags & 0x2aL) != 0L) {
      LiveData<String> titleLiveData = viewState != null ? viewState.getMessage() : null;
      updateLiveDataRegistration(1, titleLiveData);
      // title stays null when there is no LiveData, and setText then receives null.
      if (titleLiveData != null) title = (String)titleLiveData.getValue();
    }
    if ((dirtyFlags & 0x2cL) != 0L) {
      // The status value comes from the view state's getDismissible LiveData.
      DistinctLiveData<Boolean> statusLiveData = viewState != null ? viewState.getDismissible() : null;
      updateLiveDataRegistration(2, statusLiveData);
      status = ViewDataBinding.safeUnbox(statusLiveData != null ? statusLiveData.getValue() : null);
    }
    if ((dirtyFlags & 0x2aL) != 0L) {
      this.actionButton.setText(title);
    }
    if ((dirtyFlags & 0x20L) != 0L) {
      this.actionButton.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x2cL) != 0L) {
      // The platform enabled flag and the design-system helper both receive the same status value.
      this.actionButton.setEnabled(status);
      LoadingButtonUtilsKt.setButtonEnabled(this.actionButton, status);
    }
    if ((dirtyFlags & 0x29L) != 0L) {
      LoadingButtonUtilsKt.setButtonLoading(this.actionButton, loading);
    }
  }

  // --- CONSTRUCTOR
  private ActionButtonBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
    // Slot order fixes which view each parent field gets; 3 is the number of observed LiveData
    // slots.
    super(bindingComponent, root, 3, (Guideline)bindings[2], (LoadingButton)bindings[1], (ImageView)bindings[4], (Guideline)bindings[3], (FrameLayout)bindings[5]);
    // Clearing the tags removes the markers mapBindings used to find these views.
    actionButton.setTag(null);
    rootLayout = (ConstraintLayout)bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    clickListener = new ClickListeners(this, 1);
    // Sets the full-rebind bit so the first executeBindings binds every view and registers the
    // LiveData observers.
    invalidateAll();
  }

  /**
   * A change reported for the whole loading LiveData sets bit 0x1. Returning true reports it as
   * handled, so the base class schedules a rebind.
   */
  private boolean onChangeLoadingLiveData(LiveData<Boolean> liveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) { dirtyFlags |= 1L; }
      return true;
    }
    return false;
  }

  /**
   * Same pattern as the loading handler, with bit 0x2 for the title LiveData.
   */
  private boolean onChangeTitleLiveData(androidx.lifecycle.LiveData<String> liveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) { dirtyFlags |= 2L; }
      return true;
    }
    return false;
  }

  /**
   * Same pattern again, with bit 0x4 for the status LiveData.
   */
  private boolean onChangeStatusLiveData(DistinctLiveData<Boolean> liveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) { dirtyFlags |= 4L; }
      return true;
    }
    return false;
  }
}
