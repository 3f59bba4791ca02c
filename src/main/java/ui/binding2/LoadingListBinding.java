/*
 * Keeps the model's three LiveData values, the item list, the takeaway selection and the title
 * resource, observed in local field slots 0, 1 and 2. A LiveData change arrives in onFieldChange,
 * sets that slot's dirty bit and schedules a rebind. Setting a new model sets 0x8, which makes
 * every slot re-register against the new model. executeBindings then reads only the slots whose
 * own, model or full bit is set and pushes the values into the RecyclerView and LoadingButton.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.livedata.NonNullLiveData;
import app.ids2.BR;
import br.com.miretec.core.toolkit.view.LoadingButton;
import app.orderdetails.listener.PositionClickListener;
import delivery.modes.dialog.EvneVoDialogPresenter;
import deliverymode.DeliveryModeUIModel;
import deliverymode.EvneVoViewModel;
import ui.binding6.ViewBindingKt;

import java.util.List;

/**
 * Binds EvneVoViewModel LiveData to the list items, button text and button enabled state;
 * the button click dismisses through the presenter.
 */
public class LoadingListBinding extends AbstractLoadingListBinding implements PositionClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * The root LinearLayout is held privately because the base binding exposes only the button and
   * the list.
   */
  @NonNull
  private final android.widget.LinearLayout container;
  @NonNull
  private final android.view.View.OnClickListener clickListener;
  // Items last handed to the list adapter, compared against the next value
  @Nullable
  private List<DeliveryModeUIModel> items;

  /**
   * Bits: 0x1 evneVo, 0x2 takeawaySelected, 0x4 titleRes, 0x8 viewModel, 0x10 presenter,
   * 0x20 full invalidate.
   */
  private long dirtyFlags = -1L;

  public LoadingListBinding(DataBindingComponent bindingComponent, View root) {
    // Maps three slots: 0 is the LinearLayout root, 1 the RecyclerView and 2 the LoadingButton.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  /**
   * Handles local field 2; a title resource change sets 0x4, so only the button text is redone.
   */
  private boolean onChangeViewModelGetTitleRes(LiveData<Integer> liveData, int fieldId) {
    // LiveData changes arrive with BR._all; any other id returns false and sets nothing.
    if (fieldId == BR._all) {
      synchronized (this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
      }
  /**
   * Local field 0; sets the evneVo bit so the list is re-filled on the next pass.
   */
  private boolean onChangeViewModelEvneVo(NonNullLiveData<List<DeliveryModeUIModel>> nonNullLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
      }
  /**
   * Handles local field 1; a takeaway selection change sets 0x2, so only the button enabled state
   * is redone.
   */
  private boolean onChangeViewModelGetTakeawaySelected(LiveData<Boolean> liveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
      }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Sets only 0x20; every mask in executeBindings includes it, so a full pass refreshes
        // everything and attaches the listener.
        dirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the updateLiveDataRegistration calls in executeBindings; an unknown
    // slot returns false.
    switch (localFieldId) {
      case 2 :
        return onChangeViewModelGetTitleRes((LiveData<Integer>) object, fieldId);
      case 0 :
        return onChangeViewModelEvneVo((NonNullLiveData<List<DeliveryModeUIModel>>) object, fieldId);
      case 1 :
        return onChangeViewModelGetTakeawaySelected((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  public final void handleClick(int position, View v) {
    // Read once into a local so the null check and the call see the same presenter; the position
    // argument is ignored.
    EvneVoDialogPresenter presenter = this.presenter;
    if (presenter != null) {
      presenter.onDismissClick();
    }
  }

  @Override
  public void setPresenter(EvneVoDialogPresenter presenter) {
    this.presenter = presenter;
    synchronized(this) {
        // No view update checks 0x10; the presenter is only read when the button is clicked.
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  @Override
  public void setViewModel(EvneVoViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // 0x8 is part of masks 0x29, 0x2a and 0x2c, so a new model re-registers all three LiveData
        // slots on the next pass.
        dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are swapped for zero under the lock, so changes made during this pass set new bits and
    // schedule another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    EvneVoViewModel viewModel = this.viewModel;
    Integer emptyTitleRes = null;
    List<DeliveryModeUIModel> viewModelEvneVoGetValue = null;
    boolean viewModelGetTakeawaySelectedUnboxed;
    int viewModelGetTitleResUnboxed;
    // 0x2f is every bit except presenter 0x10. For example, a takeaway change alone leaves 0x2,
    // which enters here and then runs only the 0x2a branch.
    if ((dirtyFlags & 0x2fL) != 0) {
      if ((dirtyFlags & 0x29L) != 0) {
        NonNullLiveData<List<DeliveryModeUIModel>> viewModelEvneVo;
        if (viewModel != null) {
          viewModelEvneVo = viewModel.getEvneVo();
        } else {
          viewModelEvneVo = null;
        }
        // Replaces the observer in slot 0 with one on the new LiveData, or removes it when the
        // model is null.
        updateLiveDataRegistration(0, viewModelEvneVo);
        if (viewModelEvneVo != null) {
          viewModelEvneVoGetValue = viewModelEvneVo.getValue();
        } else {
          viewModelEvneVoGetValue = null;
        }
      } else {
        viewModelEvneVoGetValue = null;
      }
      if ((dirtyFlags & 0x2aL) != 0) {
        LiveData<Boolean> viewModelGetTakeawaySelected;
        if (viewModel != null) {
          viewModelGetTakeawaySelected = viewModel.isTakeawaySelected();
        } else {
          viewModelGetTakeawaySelected = null;
        }
        updateLiveDataRegistration(1, viewModelGetTakeawaySelected);
        // safeUnbox maps a missing model or a null value to false, which disables the button.
        viewModelGetTakeawaySelectedUnboxed = ViewDataBinding.safeUnbox(viewModelGetTakeawaySelected != null ? viewModelGetTakeawaySelected.getValue() : null);
      } else {
        viewModelGetTakeawaySelectedUnboxed = false;
      }
      if ((dirtyFlags & 0x2cL) != 0) {
        LiveData<Integer> viewModelGetTitleRes;
        if (viewModel != null) {
          viewModelGetTitleRes = viewModel.getTitleRes();
        } else {
          viewModelGetTitleRes = null;
        }
        updateLiveDataRegistration(2, viewModelGetTitleRes);
        viewModelGetTitleResUnboxed = ViewDataBinding.safeUnbox(viewModelGetTitleRes != null ? viewModelGetTitleRes.getValue() : emptyTitleRes);
      } else {
        viewModelGetTitleResUnboxed = 0;
      }
    } else {
      viewModelGetTakeawaySelectedUnboxed = false;
      viewModelGetTitleResUnboxed = 0;
    }
    if ((dirtyFlags & 0x2cL) != 0) {
      this.button.setText(viewModelGetTitleResUnboxed);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      this.button.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x2aL) != 0) {
      this.button.setEnabled(viewModelGetTakeawaySelectedUnboxed);
    }
    // Mask 0x29 is evneVo 0x1, viewModel 0x8 and full 0x20.
    long evneVoFlags = dirtyFlags & 0x29L;
    if (evneVoFlags != 0) {
      // Order matters: setItems receives the old list first, and items is only overwritten
      // afterwards.
      ViewBindingKt.setItems(this.list, items, viewModelEvneVoGetValue);
    }
    if (evneVoFlags != 0) {
      items = viewModelEvneVoGetValue;
    }
  }

  private LoadingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are three local fields, one per observed LiveData; slot 2 holds the button and slot 1
    // the list.
    super(bindingComponent, root, 3
        , (LoadingButton) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.button.setTag(null);
    this.list.setTag(null);
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    // Built before invalidateAll so the full pass attaches it to the button.
    clickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.presenter == variableId) {
      setPresenter((EvneVoDialogPresenter) variable);
      return true;
    }
    if (BR.viewModel == variableId) {
      setViewModel((EvneVoViewModel) variable);
      return true;
    }
    return false;
  }
}
