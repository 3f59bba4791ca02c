/*
 * Binds the order edit screen: an item summary (logo, name, unit price, details), an action button
 * and three included layouts, all driven by an ItemDetailViewModel. Setters and LiveData callbacks
 * set bits in pendingFlags and request a rebind. executeBindings then takes and clears those bits,
 * re-reads only the LiveData whose bit or the actionState bit is set, re-registers observers in
 * slots 0 and 3 to 6, and pushes values to the views before running the included bindings. A
 * button click goes through PositionClickListener to onItemClicked, which hands the current
 * listener to the view model.
 */
package ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import br.com.miretec.designsystem.button.LoadingButton;
import app.ui.click2.PositionClickListener;
import app.ids.ToolbarLayout;
import app.payment2.ImageUrlType;
import image.ImageLoader;
import app.replaceitem.ItemDetailEvent;
import app.mellara.itemdetail.ItemDetailViewModel;
import app.dialog.model.ItemModel;
import app.core.livedata.SingleLiveEvent;
import designsystem.button.LoadingButtonUtilsKt;
import app.replaceitem.ReplaceItemViewModel;
import resources.BR;
import app.resources8.ErrorMessages;
import app.resources8.LayoutIds;
import app.resources8.ViewIds;
import screen.ScreenState;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.countdown.dialog.TextViewExtensionsKt;
import app.databinding10.DetailedItemBinding;
import app.designsystem.binding.ViewExtensionsKt;

public class OrderEditBinding extends ButtonBinding implements PositionClickListener.ItemClickCallback {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;
    /**
     * Dirty bits: 1 navigation item, 2 and 4 the included bindings, 8 buttonEnabled, 16 error, 32
     * dialogVisible, 64 success, 128 listener, 256 state, 512 actionState and 1024 the one-time
     * setup. Every read and write happens under synchronized(this).
     */
    private long pendingFlags;

    static {
        // Eleven binding slots: 0 is the root layout, 1 to 6 are tagged views, 7 and 8 are the
        // included layouts, 9 is the card found by id and 10 the item detail toolbar. The constructor's casts depend on these
        // indexes.
        INCLUDES = new IncludedLayouts(11);
        // Slot 0 is the parent that holds the includes. The include names pair by position with
        // slots 7, 8 and 10 and with the layout ids, so all three arrays must keep the same order.
        INCLUDES.setIncludes(0,
                new String[] { "common_simple_toolbar",
                        "order_edit_error_state_container", "item_detail_toolbar" },
                new int[] { 7, 8, 10 },
                new int[] { ToolbarLayout.commonSimpleToolbar,
                        LayoutIds.orderEditErrorStateContainer, ordereditinglayouts.LayoutIds.item_detail_toolbar });
        VIEW_IDS = new SparseIntArray();
        // The card has no binding tag, so mapBindings finds it by its view id and stores it in
        // slot 9.
        VIEW_IDS.put(ViewIds.card, 9);
    }

    public OrderEditBinding(DataBindingComponent bindingComponent,
                            View root) {
        // mapBindings walks the inflated tree once, and the private constructor receives its array
        // and does all field assignment from it.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }

    private OrderEditBinding(DataBindingComponent bindingComponent,
                             View root, Object[] bindings) {
        // The 7 is the number of observable field slots, one per case in onFieldChange. Each cast
        // picks the view the static block assigned to that slot, so a layout change means changing
        // both.
        super(bindingComponent, root, 7,
                (LoadingButton) bindings[6], (View) bindings[5],
                (ErrorStateBinding) bindings[8], (ItemDetailToolbarBinding) bindings[10],
                (AppCompatImageView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[4],
                (TextView) bindings[3], (CardView) bindings[9],
                (DetailedItemBinding) bindings[7]);
        this.pendingFlags = -1L;
        // Clears the binding tags that mapBindings read, now that these views are held in fields.
        this.button.setTag(null);
        this.divider.setTag(null);
        setContainedBinding(this.toolbar2);
        this.image.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.caption.setTag(null);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setContainedBinding(this.errorState2);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Routes button clicks to onItemClicked with position 1. The listener is attached to the
        // button in executeBindings during the setup pass.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // bit 0x400 forces the one-time setup bindings
        synchronized (this) {
            // Assigning rather than OR-ing drops other pending bits. This is harmless because
            // every mask tested in executeBindings includes 0x400, so every block runs anyway.
            this.pendingFlags = 1024;
        }
        // The included bindings are invalidated too, so a full refresh also redraws the toolbars
        // and the error container.
        this.errorState2.invalidateAll();
        this.toolbar2.invalidateAll();
        this.toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Also reports true while any included binding has pending work, so executePendingBindings
     * is not skipped for them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        if (this.errorState2.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar2.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration indexes in executeBindings: 0 navigation, 3
        // buttonEnabled, 4 error, 5 dialogVisible, 6 success. An unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onDataChanged((SingleLiveEvent<ItemModel>) object, fieldId);
            case 1:
                return onErrorStateChanged((DetailedItemBinding) object, fieldId);
            case 2:
                return onToolbarChanged((ErrorStateBinding) object, fieldId);
            case 3:
                return onEnabledChanged((LiveData<Boolean>) object, fieldId);
            case 4:
                return onVisibleChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 5:
                return onLoadingChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 6:
                return onClickableChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onClickableChanged(LiveData<Boolean> objLiveData, int fieldId) {
        // Only BR.all marks the slot dirty. Any other field id returns false, and no rebind
        // follows.
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 64;
        }
        return true;
    }

    private boolean onDataChanged(SingleLiveEvent<ItemModel> objLiveData, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        return true;
    }

    private boolean onErrorStateChanged(DetailedItemBinding objErrorState, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        return true;
    }

    private boolean onToolbarChanged(ErrorStateBinding objToolbar, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 4;
        }
        return true;
    }

    private boolean onEnabledChanged(LiveData<Boolean> objLiveData, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 8;
        }
        return true;
    }

    private boolean onVisibleChanged(androidx.lifecycle.LiveData<Boolean> objLiveData, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 16;
        }
        return true;
    }

    private boolean onLoadingChanged(androidx.lifecycle.LiveData<Boolean> objLiveData, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 32;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than listener, state and actionState, so a caller can
        // tell the variable was not applied.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((ItemDetailEvent.ChooseItemButtonClick) variable);
        } else if (BR.state == variableId) {
            setState((ScreenState) variable);
        } else if (BR.actionState == variableId) {
            setActionState((ItemDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to the included bindings so their LiveData observers follow the same lifecycle
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.errorState2.setLifecycleOwner(lifecycleOwner);
        this.toolbar2.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setListener(ItemDetailEvent.ChooseItemButtonClick value) {
        // Bit 128 appears in no mask tested in executeBindings. The listener is read when a click
        // arrives in onItemClicked, so this rebind updates none of this layout's own views.
        this.listener = value;
        synchronized (this) {
            this.pendingFlags |= 128;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setState(ScreenState value) {
        // Bit 256 feeds the error container's model through the 0x500 test in executeBindings.
        this.state = value;
        synchronized (this) {
            this.pendingFlags |= 256;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setActionState(ItemDetailViewModel value) {
        // Bit 512 is part of every item mask (0x601 to 0x640). A new view model therefore re-reads
        // all five LiveData values and moves each observer to the new model's LiveData.
        this.actionState = value;
        synchronized (this) {
            this.pendingFlags |= 512;
        }
        notifyPropertyChanged(BR.actionState);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A change arriving during the bind sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        String stateDetails = null;
        String itemModelUnitPrice = null;
        Boolean buttonEnabledGetValue = null;
        Boolean errorGetValue = null;
        ImageUrlType itemGetLogoUrl = null;
        Boolean stateSuccess = null;
        boolean dialogVisible = false;
        String state = null;
        ItemDetailViewModel actionState = this.actionState;
        ScreenState screenState = this.state;


        // 0x500 is state (256) or setup (1024). For example, after setState alone dirtyFlags is
        // 0x100, and only the error container's model is written among this method's updates.
        boolean data = (dirtyFlags & 0x500L) != 0;

        // 0x679 is the union of the five item masks below; when none of them matches, the view
        // model is not touched.
        if ((dirtyFlags & 0x679L) != 0) {
            ReplaceItemViewModel actionStateGetItemDetailState = null;
            LiveData itemGetItem = null;
            String itemModelGetDetails = null;

            // A null actionState leaves the state holder null, so every LiveData below is null,
            // its registration is cleared, and the views get null or false.
            if (actionState != null) {
                actionStateGetItemDetailState = actionState.getItemDetailState();
            }

            if ((dirtyFlags & 0x601L) != 0) {
                if (actionStateGetItemDetailState != null) {
                    itemGetItem = actionStateGetItemDetailState.getNavigation();
                }

                // Registering on every pass moves the slot 0 observer to the current navigation
                // LiveData, so a replaced view model stops driving this view.
                updateLiveDataRegistration(0, itemGetItem);

                ItemModel itemGetValue = null;
                if (itemGetItem != null) {
                    itemGetValue = (ItemModel) itemGetItem.getValue();
                }

                // With no item yet, logo, name, details and price stay null, and the views below
                // are cleared.
                if (itemGetValue != null) {
                    itemGetLogoUrl = itemGetValue.getLogoUrl();
                    state = itemGetValue.getName();
                    itemModelGetDetails = itemGetValue.getDetails();
                    itemModelUnitPrice = itemGetValue.getUnitPrice();
                }
            }

            if ((dirtyFlags & 0x608L) != 0) {
                LiveData<Boolean> actionStateGetButtonEnabled = null;
                if (actionStateGetItemDetailState != null) {
                    actionStateGetButtonEnabled = actionStateGetItemDetailState.getButtonEnabled();
                }
                updateLiveDataRegistration(3, actionStateGetButtonEnabled);

                if (actionStateGetButtonEnabled != null) {
                    buttonEnabledGetValue = actionStateGetButtonEnabled.getValue();
                }
            }

            if ((dirtyFlags & 0x610L) != 0) {
                LiveData actionStateGetError = null;
                if (actionStateGetItemDetailState != null) {
                    actionStateGetError = actionStateGetItemDetailState.getError();
                }
                updateLiveDataRegistration(4, actionStateGetError);

                if (actionStateGetError != null) {
                    errorGetValue = (Boolean) actionStateGetError.getValue();
                }
            }

            if ((dirtyFlags & 0x620L) != 0) {
                LiveData actionStateGetDialog = null;
                if (actionStateGetItemDetailState != null) {
                    actionStateGetDialog = actionStateGetItemDetailState.getDialogVisible();
                }
                updateLiveDataRegistration(5, actionStateGetDialog);

                Boolean actionStateGetDialogVisible = null;
                if (actionStateGetDialog != null) {
                    actionStateGetDialogVisible = (Boolean) actionStateGetDialog.getValue();
                }
                // safeUnbox turns a null value into false, so the button shows loading only when
                // the dialog value is true.
                dialogVisible = safeUnbox(actionStateGetDialogVisible);
            }

            if ((dirtyFlags & 0x640L) != 0) {
                LiveData<Boolean> actionStateGetSuccess = null;
                if (actionStateGetItemDetailState != null) {
                    actionStateGetSuccess = actionStateGetItemDetailState.getSuccess();
                }
                updateLiveDataRegistration(6, actionStateGetSuccess);

                if (actionStateGetSuccess != null) {
                    stateSuccess = actionStateGetSuccess.getValue();
                }
            }
            stateDetails  = itemModelGetDetails;
        }

        // Setup pass only: attaches the click listener and sets fixed values on the included
        // bindings, including a brand string read from resources.
        if ((dirtyFlags & 0x400) != 0) {
            this.button.setOnClickListener(clickListener);
            this.toolbar2.setError(false);
            this.errorState2.setFlagOne(true);
            this.errorState2.setFlagThree(false);
            this.errorState2.setFlagFive(false);
            this.errorState2.setFlagSix(false);
            this.errorState2.setBrand(getRoot().getResources().getString(ErrorMessages.unknownBrand));
        }
        // Each view update uses the same mask as the block that read its value, so a view is only
        // written in a pass where that value was computed. For example, an error-only change (bit
        // 16) gives 0x10 and touches just the button and divider visibility.
        if ((dirtyFlags & 0x620L) != 0) {
            LoadingButtonUtilsKt.setButtonLoading(this.button, dialogVisible);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            ViewExtensionsKt.setVisible(this.button, errorGetValue);
            ViewExtensionsKt.setVisible(this.divider, errorGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.toolbar2.setLoading(buttonEnabledGetValue);
            this.toolbar2.setConnectionError(buttonEnabledGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            ImageLoader.loadImage(this.image, null, itemGetLogoUrl, null, null,
                    null, null, null,
                    null, null, null,
                    null);
            TextViewBindingAdapter.setText(this.title, state);
            TextViewBindingAdapter.setText(this.subtitle, itemModelUnitPrice);
            TextViewExtensionsKt.setAccessibilityDescription(this.subtitle, itemModelUnitPrice);
            TextViewBindingAdapter.setText(this.caption, stateDetails);
            if (getBuildSdkInt() >= 4) {
                this.title.setContentDescription(state);
                this.caption.setContentDescription(stateDetails);
            }
        }
        if ((dirtyFlags & 0x640L) != 0) {
            ViewExtensionsKt.setVisible(this.rootLayout, stateSuccess);
        }

        if (data) {
            this.errorState2.setModel(screenState);
        }
        // Included bindings execute their own pending work last, after this pass has pushed new
        // values into them.
        executeBindingsOn(this.errorState2);
        executeBindingsOn(this.toolbar2);
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final void onItemClicked(int position, View view) {
        // Reads the fields at click time, so the latest listener is used even though setting it
        // schedules no view change.
        final ItemDetailViewModel dataActionState = this.actionState;

        final ItemDetailEvent.ChooseItemButtonClick listener = this.listener;

        boolean dataActionStateJavaLangObjectNull = false;


        dataActionStateJavaLangObjectNull = (dataActionState) != (null);
        // With no view model the click is dropped. A null listener is still passed through.
        if (dataActionStateJavaLangObjectNull) {
            dataActionState.dispatchViewAction(listener);
        }
    }


}
