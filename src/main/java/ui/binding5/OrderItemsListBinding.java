/*
 * Binds the item list screen to an ItemSummaryViewState. An items LiveData feeds the recycler
 * view, and three Boolean LiveData drive the toolbar include, the loading view and the list's
 * visibility. Setters and LiveData callbacks set bits in pendingFlags and request a rebind.
 * executeBindings takes and clears those bits, re-reads only the LiveData whose masks match, moves
 * observers in slots 0, 1, 4 and 5, and then runs the two included bindings. The previous list is
 * kept in items so the recycler binding receives both old and new.
 */
package ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding6.ViewBindingKt;
import br.com.miretec.designsystem.LoadingView;
import app.ids.ToolbarLayout;
import app.dialog.model.ScreenComponent;
import app.itemsummary.ItemSummaryViewState;
import resources.BR;
import app.resources8.ErrorMessages;
import app.resources8.LayoutIds;
import screen.ScreenState;
import app.databinding10.DetailedItemBinding;
import app.designsystem.binding.ViewExtensionsKt;

import java.util.List;

public class OrderItemsListBinding extends BaseItemsListBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private final ConstraintLayout rootLayout;
    private final LoadingView loadingView;
    // list last handed to the recycler view binding
    private List<ScreenComponent> items;
    /**
     * Dirty bits: 1 items, 2 isError, 4 and 8 the included bindings, 16 isLoading, 32 isSuccess,
     * 64 item listener, 128 view model and 256 the one-time setup. They are read and written only
     * under synchronized(this).
     */
    private long pendingFlags;

    static {
        // Five slots: 0 root layout, 1 recycler view, 2 loading view, and 3 and 4 the two
        // includes.
        INCLUDES = new IncludedLayouts(5);
        INCLUDES.setIncludes(0,
                new String[] { "common_simple_toolbar",
                        "order_edit_error_state_container" },
                new int[] { 3, 4 },
                new int[] { ToolbarLayout.commonSimpleToolbar,
                        LayoutIds.orderEditErrorStateContainer });
        // No view is looked up by id; every slot is reached through tags or includes.
        VIEW_IDS = null;
    }

    public OrderItemsListBinding(DataBindingComponent bindingComponent,
                                 View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private OrderItemsListBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The 6 matches the six cases of onFieldChange. Slot 4 becomes the toolbar field and slot
        // 3 becomes errorState, so the casts must follow the include order in the static block.
        super(bindingComponent, root, 6,
                (ErrorStateBinding) bindings[4], (RecyclerView) bindings[1],
                (DetailedItemBinding) bindings[3]);
        this.pendingFlags = -1L;
        setContainedBinding(this.toolbar);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.loadingView = ((LoadingView) bindings[2]);
        this.loadingView.setTag(null);
        this.itemsList.setTag(null);
        setContainedBinding(this.errorState);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // bit 0x100 forces the one-time setup bindings
        synchronized (this) {
            // Assigning 256 alone still runs every block, because each mask tested in
            // executeBindings contains 0x100.
            this.pendingFlags = 256;
        }
        this.errorState.invalidateAll();
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        if (this.errorState.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1, 4 and 5 are the ones executeBindings registers with getItems, isError,
        // isLoading and isSuccess. An unknown slot returns false, and no rebind follows.
        switch (localFieldId) {
            case 0:
                return onItemsChanged((androidx.lifecycle.LiveData<List<ScreenComponent>>) object, fieldId);
            case 1:
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
            case 2:
                return onErrorStateChanged((DetailedItemBinding) object, fieldId);
            case 3:
                return onToolbarChanged((ErrorStateBinding) object, fieldId);
            case 4:
                return onEnabledChanged((LiveData<Boolean>) object, fieldId);
            case 5:
                return onVisibleChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onVisibleChanged(LiveData<Boolean> objLiveData, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 32;
        }
        return true;
    }

    private boolean onEnabledChanged(LiveData<Boolean> objLiveData, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 16;
        }
        return true;
    }

    private boolean onToolbarChanged(ErrorStateBinding objToolbar, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 8;
        }
        return true;
    }

    private boolean onErrorStateChanged(DetailedItemBinding objErrorState, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 4;
        }
        return true;
    }

    private boolean onLoadingChanged(LiveData<Boolean> objLiveData, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        return true;
    }

    private boolean onItemsChanged(androidx.lifecycle.LiveData<List<ScreenComponent>> objLiveData, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings observe their LiveData under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.errorState.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setItemListener(ScreenState itemListener) {
        // Bit 64 feeds errorState's model through the 0x140 test. The notification uses BR.state,
        // the same id setVariable maps to this setter.
        this.mItemListener = itemListener;
        synchronized (this) {
            this.pendingFlags |= 64;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ItemSummaryViewState viewModel) {
        // Bit 128 is in every view-model mask (0x181, 0x182, 0x190, 0x1a0). A new view model
        // therefore re-reads all four LiveData values and moves each observer onto them.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.pendingFlags |= 128;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under one lock means a change during this pass sets new bits and
        // schedules another rebind rather than being dropped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }

        ScreenState itemListener = this.mItemListener;
        Boolean isLoadingGetValue = null;
        Boolean success = null;
        List<ScreenComponent> datItems = null;
        Boolean isErrorGetValue = null;
        ItemSummaryViewState viewModel = this.mViewModel;


        // 0x140 is item listener (64) or setup (256). For example, setItemListener alone gives
        // 0x40, which updates only errorState's model among this method's writes.
        boolean state1 = (dirtyFlags & 0x140L) != 0;

        // 0x1b3 is the union of the four view-model masks. A null view model leaves every LiveData
        // null, clears its registration and binds null values.
        if ((dirtyFlags & 0x1b3L) != 0) {
            ItemSummaryViewState itemSummaryViewModel = viewModel;
            LiveData itemSummaryViewModelIsErrorGetItems = null;

            if ((dirtyFlags & 0x181L) != 0) {
                if (itemSummaryViewModel != null) {
                    itemSummaryViewModelIsErrorGetItems = itemSummaryViewModel.getItems();
                }

                // Registering on every pass keeps slot 0 on the current view model's items
                // LiveData and drops the old one.
                updateLiveDataRegistration(0, itemSummaryViewModelIsErrorGetItems);

                if (itemSummaryViewModelIsErrorGetItems != null) {
                    datItems = (List<ScreenComponent>) itemSummaryViewModelIsErrorGetItems.getValue();
                }
            }

            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<Boolean> itemSummaryViewModelIsErrorGet = null;
                if (itemSummaryViewModel != null) {
                    itemSummaryViewModelIsErrorGet = itemSummaryViewModel.isError();
                }
                updateLiveDataRegistration(1, itemSummaryViewModelIsErrorGet);

                if (itemSummaryViewModelIsErrorGet != null) {
                    isErrorGetValue = itemSummaryViewModelIsErrorGet.getValue();
                }
            }

            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<Boolean> itemSummaryViewModelIsLoadingGet = null;
                if (itemSummaryViewModel != null) {
                    itemSummaryViewModelIsLoadingGet = itemSummaryViewModel.isLoading();
                }
                updateLiveDataRegistration(4, itemSummaryViewModelIsLoadingGet);

                if (itemSummaryViewModelIsLoadingGet != null) {
                    isLoadingGetValue = itemSummaryViewModelIsLoadingGet.getValue();
                }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<Boolean> itemSummaryViewModelIsSUCCESSGet = null;
                if (itemSummaryViewModel != null) {
                    itemSummaryViewModelIsSUCCESSGet = itemSummaryViewModel.isSuccess();
                }
                updateLiveDataRegistration(5, itemSummaryViewModelIsSUCCESSGet);

                if (itemSummaryViewModelIsSUCCESSGet != null) {
                    success = itemSummaryViewModelIsSUCCESSGet.getValue();
                }
            }
        }

        // Both toolbar setters receive the same isError value. The mask matches the block that
        // read it, so any value written here was read in this pass.
        if ((dirtyFlags & 0x182L) != 0) {
            this.toolbar.setLoading(isErrorGetValue);
            this.toolbar.setConnectionError(isErrorGetValue);
        }
        // Setup-only values: fixed flags on errorState and a brand string read from the root's
        // resources.
        if ((dirtyFlags & 0x100L) != 0) {
            this.toolbar.setError(false);
            this.errorState.setFlagOne(true);
            this.errorState.setFlagThree(false);
            this.errorState.setFlagFive(false);
            this.errorState.setFlagSix(false);
            this.errorState.setBrand(getRoot().getResources().getString(ErrorMessages.unknownItemBrand));
        }

        if ((dirtyFlags & 0x190L) != 0) {
            ViewExtensionsKt.setVisible(this.loadingView, isLoadingGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ViewExtensionsKt.setVisible(this.itemsList, success);
        }

        if ((dirtyFlags & 0x181L) != 0) {
            // this.items still holds the previous pass's list here, so the old and new lists reach
            // setBindableData together. The field is overwritten only after this call.
            ViewBindingKt.setBindableData(this.itemsList, this.items, datItems);
        }

        if (state1) {
            this.errorState.setModel(itemListener);
        }

        if ((dirtyFlags & 0x181L) != 0) {
            this.items = datItems;
        }

        // Included bindings execute their own pending work after receiving the values set above.
        executeBindingsOn(this.errorState);
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids other than state and viewModel, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setItemListener((ScreenState) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ItemSummaryViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
