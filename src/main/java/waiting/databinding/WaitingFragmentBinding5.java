/*
 * Keeps a waiting screen's root layout and four included sub-bindings in step with a
 * WaitingViewModel's view state, whose values arrive as LiveData. The view model arrives through
 * setVariable or setViewModel. Each LiveData read from its view state is registered under a local
 * id from 1 to 24. When one emits, onFieldChange routes that id to a handler that sets the id's
 * bit in mDirtyFlags. executeBindings then takes and clears the flags under the object lock,
 * re-reads only the LiveData whose bit (or the view-model or full-refresh bit) is set, pushes the
 * values into the included bindings and finally runs their own pending bindings.
 */
package waiting.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.ui.ChipCardBinding;
import app.databinding10.DetailPanelBinding;
import app.delivery9.WaitingViewState;
import app.designsystem.binding.ViewExtensionsKt;
import app.ids.ToolbarLayout;
import app.livedata.DistinctLiveData;
import app.order.waiting.WaitingFinalStateUIModel;
import app.resources9.GamifiedCashbackLayout;
import br.com.miretec.waiting.presentation.viewmodel.WaitingViewModel;
import resources.ids.Layouts;
import waiting.BR;
import waiting.LayoutIds;
import waiting.ViewIds;

/**
 * Extends WaitingContentBinding, from which the loadingView, emptyView, footerView and errorView
 * fields come, filled through the super constructor call.
 */
public class WaitingFragmentBinding5 extends WaitingContentBinding {

    /**
     * Describes the four layouts included inside the root at slot 0: their tags, the array slots 1
     * to 4 that receive their bindings, and the layout resources those bindings are built for.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Six slots match what mapBindings fills: the root container at 0, the included bindings
        // at 1 to 4 and the barrier at 5.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0,
                new String[]{"waiting_final_state",
                        "takeaway_at_park_resume", "ifood_box", "driver_tip"},
                new int[]{1, 2, 3, 4},
                new int[]{GamifiedCashbackLayout.waitingFinalState, layouts.LayoutIds.takeaway_at_park_resume,
                        ToolbarLayout.brand_box, Layouts.labelId});
        VIEW_IDS = new SparseIntArray();
        // The content barrier is the only plain view looked up by id, and it goes into slot 5.
        VIEW_IDS.put(ViewIds.contentBarrier, 5);
    }

    /**
     * Root view of the layout; only its visibility is bound, from the view state's isOrderFinished
     * LiveData.
     */
    private final ConstraintLayout container;
    /**
     * May be null; then the view state is null and every LiveData-backed value in the next pass
     * becomes null.
     */
    @Nullable
    private WaitingViewModel viewModel;
    /**
     * One bit per local field id 0 to 24, bit 25 for a new view model and bit 26 for a full
     * refresh. It starts as -1, every bit set, until the constructor's invalidateAll replaces it
     * with bit 26 alone.
     */
    private long mDirtyFlags = -1L;

    public WaitingFragmentBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a six-slot array as laid out by INCLUDES and
        // VIEW_IDS; the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private WaitingFragmentBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 25 is the count of local field ids, matching cases 0 to 24 in onFieldChange. The slots
        // are cast to the barrier and to the four included binding types in the order the
        // superclass constructor takes them.
        super(bindingComponent, root, 25, (Barrier) bindings[5], (ChipCardBinding) bindings[4], (DetailPanelBinding) bindings[3], (EstimatedDeliveryTimeBindingBase) bindings[2], (app.order.databinding.WaitingContentBinding) bindings[1]);
        // Each included binding is attached as contained, so this binding drives it; the same four
        // are later invalidated, given the lifecycle owner and executed at the end of
        // executeBindings.
        setContainedBinding(this.loadingView);
        this.container = (ConstraintLayout) bindings[0];
        // Clears the container's view tag so it keeps no tag after mapping.
        this.container.setTag(null);
        setContainedBinding(this.emptyView);
        setContainedBinding(this.footerView);
        setContainedBinding(this.errorView);
        setRootTag(root);
        // Forces the first full bind: flags become bit 26 and a rebind is requested.
        invalidateAll();
    }

    /**
     * Included binding in slot 4, local id 19. Only the whole-object field BR.all counts. It sets
     * bit 19 (524288 = 2^19), which no read mask in executeBindings contains, so on its own it
     * leads to a pass that only runs executeBindingsOn on the included bindings.
     */
    private boolean onChangeIfoodBox(ChipCardBinding chipCardBinding, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 524288;
        }
        return true;
    }

    /**
     * Slot-3 included binding, local id 6; sets bit 64 = 2^6, outside every read mask.
     */
    private boolean onChangeTakeaway(DetailPanelBinding detailPanelBinding, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot-2 included binding, local id 11; sets bit 2048 = 2^11, outside every read mask.
     */
    private boolean onChangeValvaLia(EstimatedDeliveryTimeBindingBase takeawayAtParkResumeBinding, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Local id 22, the status-title LiveData; 4194304 = 2^22 lies in mask 0x6400000, which
     * re-reads it and calls emptyView.setTitle.
     */
    private boolean onChangeTitleText(DistinctLiveData<String> distinctLiveData, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4194304;
        }
        return true;
    }

    /**
     * Local id 20, the status-subtitle LiveData; 1048576 = 2^20 lies in mask 0x6100000 feeding
     * emptyView.setSubtitle.
     */
    private boolean onChangeSubtitleText(DistinctLiveData<String> distinctLiveData, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1048576;
        }
        return true;
    }

    /**
     * Local id 13, the count LiveData; 8192 = 2^13 lies in mask 0x6002000 feeding
     * emptyView.setCount.
     */
    private boolean onChangeCounter(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Local id 16, the chip-count LiveData; 65536 = 2^16 lies in mask 0x6010000 feeding
     * loadingView.setChipCount.
     */
    private boolean onChangeProgress(DistinctLiveData<Integer> distinctLiveData, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 65536;
        }
        return true;
    }

    /**
     * Local id 23, the message LiveData; 8388608 = 2^23 lies in mask 0x6800000.
     */
    private boolean onChangeMessage(DistinctLiveData<String> distinctLiveData, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8388608;
        }
        return true;
    }

    /**
     * Local id 12, the final-state LiveData; 4096 = 2^12 lies in mask 0x6001000 feeding
     * errorView.setContent.
     */
    private boolean onChangeProduct(DistinctLiveData<WaitingFinalStateUIModel> distinctLiveData, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Local id 21, which executeBindings registers for isHighlighted; 2097152 = 2^21 lies in mask
     * 0x6200000.
     */
    private boolean onChangeEnabled(DistinctLiveData<Boolean> distinctLiveData, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2097152;
        }
        return true;
    }

    /**
     * Local id 10, the isVisible LiveData; 1024 = 2^10 lies in mask 0x6000400.
     */
    private boolean onChangeVisible(DistinctLiveData<Boolean> distinctLiveData, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Local id 8, the loading-visible LiveData; 256 = 2^8 lies in mask 0x6000100 feeding
     * footerView.setLoading.
     */
    private boolean onChangeLoading(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Local id 14, which executeBindings registers for the delivery time; 16384 = 2^14 lies in
     * mask 0x6004000.
     */
    private boolean onChangeSecondaryText(DistinctLiveData<String> distinctLiveData, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Local id 15, which executeBindings registers for the label; 32768 = 2^15 lies in mask
     * 0x6008000.
     */
    private boolean onChangeFooterText(DistinctLiveData<String> distinctLiveData, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        return true;
    }

    /**
     * Local id 3, which executeBindings registers for the caption; 8 = 2^3 lies in mask 0x6000008.
     */
    private boolean onChangeHeaderText(DistinctLiveData<String> distinctLiveData, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Local id 7, the isSelected LiveData; 128 = 2^7 lies in mask 0x6000080.
     */
    private boolean onChangeExpanded(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Local id 9, the badge-visible LiveData; 512 = 2^9 lies in mask 0x6000200.
     */
    private boolean onChangeChecked(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Local id 5, the action-visible LiveData; 32 = 2^5 lies in mask 0x6000020.
     */
    private boolean onChangeSelected(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Local id 2, the status-image LiveData; 4 = 2^2 lies in mask 0x6000004 feeding
     * emptyView.setImage.
     */
    private boolean onChangeImage(DistinctLiveData<Bitmap> distinctLiveData, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Local id 1, which executeBindings registers for the collapsed status; 2 = 2^1 lies in mask
     * 0x6000002.
     */
    private boolean onChangeDismissed(LiveData<Boolean> distinctLiveData, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Local id 4, which executeBindings registers for the enabled status; 16 = 2^4 lies in mask
     * 0x6000010.
     */
    private boolean onChangeActive(DistinctLiveData<Boolean> distinctLiveData, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Local id 24, the order-finished LiveData; 16777216 = 2^24 lies in mask 0x7000000, which
     * drives the container's visibility.
     */
    private boolean onChangeRefreshing(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16777216;
        }
        return true;
    }

    /**
     * Local id 17, the isActive LiveData; 131072 = 2^17 lies in mask 0x6020000.
     */
    private boolean onChangeHighlighted(DistinctLiveData<Boolean> distinctLiveData, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 131072;
        }
        return true;
    }

    /**
     * Local id 18, the description LiveData; 262144 = 2^18 lies in mask 0x6040000.
     */
    private boolean onChangeLabel(DistinctLiveData<String> distinctLiveData, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 262144;
        }
        return true;
    }

    /**
     * Slot-1 included binding, local id 0; sets bit 1, which no read mask contains.
     */
    private boolean onChangeWaitingState(app.order.databinding.WaitingContentBinding waitingContentBinding, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * True if any own flag is set, otherwise the answer comes from the four included bindings;
     * only the own-flag check holds the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.errorView.hasPendingBindings() || this.footerView.hasPendingBindings() || this.emptyView.hasPendingBindings() || this.loadingView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 26 is enough, because every mask in executeBindings
            // contains 0x4000000, so every value is re-read and every setter runs.
            this.mDirtyFlags = 67108864L;
        }
        // The included bindings are invalidated too, so their own views are fully rebound when
        // executeBindingsOn runs them at the end of the pass.
        this.errorView.invalidateAll();
        this.footerView.invalidateAll();
        this.emptyView.invalidateAll();
        this.loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The super call lets this binding's LiveData registrations observe with the owner;
        // passing it on keeps the included bindings' observations on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.errorView.setLifecycleOwner(lifecycleOwner);
        this.footerView.setLifecycleOwner(lifecycleOwner);
        this.emptyView.setLifecycleOwner(lifecycleOwner);
        this.loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a registration's local id back to its handler. Ids 0, 6, 11 and 19 go to the
        // handlers typed for the included bindings; the rest are the LiveData registered in
        // executeBindings. A true result makes the base class schedule a rebind; unknown ids
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeWaitingState((app.order.databinding.WaitingContentBinding) object, fieldId);
            case 1:
                return onChangeDismissed((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeImage((DistinctLiveData<Bitmap>) object, fieldId);
            case 3:
                return onChangeHeaderText((DistinctLiveData<String>) object, fieldId);
            case 4:
                return onChangeActive((DistinctLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeSelected((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeTakeaway((DetailPanelBinding) object, fieldId);
            case 7:
                return onChangeExpanded((LiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeChecked((LiveData<Boolean>) object, fieldId);
            case 10:
                return onChangeVisible((DistinctLiveData<Boolean>) object, fieldId);
            case 11:
                return onChangeValvaLia((EstimatedDeliveryTimeBindingBase) object, fieldId);
            case 12:
                return onChangeProduct((DistinctLiveData<WaitingFinalStateUIModel>) object, fieldId);
            case 13:
                return onChangeCounter((LiveData<Integer>) object, fieldId);
            case 14:
                return onChangeSecondaryText((DistinctLiveData<String>) object, fieldId);
            case 15:
                return onChangeFooterText((DistinctLiveData<String>) object, fieldId);
            case 16:
                return onChangeProgress((DistinctLiveData<Integer>) object, fieldId);
            case 17:
                return onChangeHighlighted((DistinctLiveData<Boolean>) object, fieldId);
            case 18:
                return onChangeLabel((DistinctLiveData<String>) object, fieldId);
            case 19:
                return onChangeIfoodBox((ChipCardBinding) object, fieldId);
            case 20:
                return onChangeSubtitleText((DistinctLiveData<String>) object, fieldId);
            case 21:
                return onChangeEnabled((DistinctLiveData<Boolean>) object, fieldId);
            case 22:
                return onChangeTitleText((DistinctLiveData<String>) object, fieldId);
            case 23:
                return onChangeMessage((DistinctLiveData<String>) object, fieldId);
            case 24:
                return onChangeRefreshing((LiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other id returns false to tell the caller the
        // variable is not this layout's. A value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((WaitingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable WaitingViewModel viewModel) {
        // Stored first, then bit 25 (33554432 = 2^25) is set. Every read mask contains that bit,
        // so the next pass re-reads all LiveData from the new view state and moves each
        // registration to it.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 33554432;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags in one locked step; anything flagged afterwards sets
            // fresh bits and leads to another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one view model.
        WaitingViewModel viewModel = this.viewModel;
        Boolean containerVisible = null;
        Boolean actionVisible;
        Boolean selected;
        Boolean badgeVisible;
        WaitingFinalStateUIModel finalState;
        Boolean collapsed;
        Boolean enabled;
        Boolean loading;
        Bitmap image;
        Boolean visible;
        String deliveryTime;
        Boolean active;
        String description;
        String subtitle;
        Boolean highlighted;
        String title;
        String message;
        String caption;
        String label;
        Integer chipCount;
        Integer count;
        // 0x7f7f7be has bits 1-5, 7-10, 12-18 and 20-26: every LiveData id plus the view-model and
        // refresh bits, without the included-binding bits 0, 6, 11 and 19.
        if ((dirtyFlags & 0x7f7f7beL) != 0) {
            // With a null view model the view state is null, so each block below registers null
            // for its id and yields a null value.
            WaitingViewState viewState = viewModel != null ? viewModel.getViewState() : null;
            // Example: 0x6000002 = bit 1 | bit 25 | bit 26. The collapsed LiveData is re-read when
            // it emitted, when the view model changed, or on a full refresh; otherwise the value
            // stays null and its setter is skipped.
            if ((dirtyFlags & 0x6000002L) != 0) {
                LiveData<Boolean> isCollapsed = viewState != null ? viewState.getStatusCollapsed() : null;
                // Registering under id 1 makes later emissions reach onFieldChange case 1; each
                // block below pairs its LiveData with its own id in the same way.
                updateLiveDataRegistration(1, isCollapsed);
                collapsed = isCollapsed != null ? isCollapsed.getValue() : null;
            } else {
                collapsed = null;
            }
            if ((dirtyFlags & 0x6000004L) != 0) {
                LiveData<Bitmap> imageData = viewState != null ? viewState.getStatusImage() : null;
                updateLiveDataRegistration(2, imageData);
                image = imageData != null ? imageData.getValue() : null;
            } else {
                image = null;
            }
            if ((dirtyFlags & 0x6000008L) != 0) {
                LiveData<String> captionData = viewState != null ? viewState.getCaption() : null;
                updateLiveDataRegistration(3, captionData);
                caption = captionData != null ? captionData.getValue() : null;
            } else {
                caption = null;
            }
            if ((dirtyFlags & 0x6000010L) != 0) {
                LiveData<Boolean> isEnabled = viewState != null ? viewState.getStatusEnabled() : null;
                updateLiveDataRegistration(4, isEnabled);
                enabled = isEnabled != null ? isEnabled.getValue() : null;
            } else {
                enabled = null;
            }
            if ((dirtyFlags & 0x6000020L) != 0) {
                LiveData<Boolean> isActionVisible = viewState != null ? viewState.isActionVisible() : null;
                updateLiveDataRegistration(5, isActionVisible);
                actionVisible = isActionVisible != null ? isActionVisible.getValue() : null;
            } else {
                actionVisible = null;
            }
            if ((dirtyFlags & 0x6000080L) != 0) {
                LiveData<Boolean> isSelected = viewState != null ? viewState.isSelected() : null;
                updateLiveDataRegistration(7, isSelected);
                selected = isSelected != null ? isSelected.getValue() : null;
            } else {
                selected = null;
            }
            if ((dirtyFlags & 0x6000100L) != 0) {
                LiveData<Boolean> isLoading = viewState != null ? viewState.getLoadingVisible() : null;
                updateLiveDataRegistration(8, isLoading);
                loading = isLoading != null ? isLoading.getValue() : null;
            } else {
                loading = null;
            }
            if ((dirtyFlags & 0x6000200L) != 0) {
                LiveData<Boolean> isBadgeVisible = viewState != null ? viewState.isBadgeVisible() : null;
                updateLiveDataRegistration(9, isBadgeVisible);
                badgeVisible = isBadgeVisible != null ? isBadgeVisible.getValue() : null;
            } else {
                badgeVisible = null;
            }
            if ((dirtyFlags & 0x6000400L) != 0) {
                LiveData<Boolean> isVisible = viewState != null ? viewState.isVisible() : null;
                updateLiveDataRegistration(10, isVisible);
                visible = isVisible != null ? isVisible.getValue() : null;
            } else {
                visible = null;
            }
            if ((dirtyFlags & 0x6001000L) != 0) {
                LiveData<WaitingFinalStateUIModel> finalStateData = viewState != null ? viewState.getFinalState() : null;
                updateLiveDataRegistration(12, finalStateData);
                finalState = finalStateData != null ? finalStateData.getValue() : null;
            } else {
                finalState = null;
            }
            if ((dirtyFlags & 0x6002000L) != 0) {
                LiveData<Integer> countData = viewState != null ? viewState.getCount() : null;
                updateLiveDataRegistration(13, countData);
                count = countData != null ? countData.getValue() : null;
            } else {
                count = null;
            }
            if ((dirtyFlags & 0x6004000L) != 0) {
                LiveData<String> deliveryTimeData = viewState != null ? viewState.getDeliveryTime() : null;
                updateLiveDataRegistration(14, deliveryTimeData);
                deliveryTime = deliveryTimeData != null ? deliveryTimeData.getValue() : null;
            } else {
                deliveryTime = null;
            }
            if ((dirtyFlags & 0x6008000L) != 0) {
                LiveData<String> labelData = viewState != null ? viewState.getLabel() : null;
                updateLiveDataRegistration(15, labelData);
                label = labelData != null ? labelData.getValue() : null;
            } else {
                label = null;
            }
            if ((dirtyFlags & 0x6010000L) != 0) {
                LiveData<Integer> chipCountData = viewState != null ? viewState.getChipCount() : null;
                updateLiveDataRegistration(16, chipCountData);
                chipCount = chipCountData != null ? chipCountData.getValue() : null;
            } else {
                chipCount = null;
            }
            if ((dirtyFlags & 0x6020000L) != 0) {
                LiveData<Boolean> isActive = viewState != null ? viewState.isActive() : null;
                updateLiveDataRegistration(17, isActive);
                active = isActive != null ? isActive.getValue() : null;
            } else {
                active = null;
            }
            if ((dirtyFlags & 0x6040000L) != 0) {
                LiveData<String> descriptionData = viewState != null ? viewState.getDescription() : null;
                updateLiveDataRegistration(18, descriptionData);
                description = descriptionData != null ? descriptionData.getValue() : null;
            } else {
                description = null;
            }
            if ((dirtyFlags & 0x6100000L) != 0) {
                LiveData<String> subtitleData = viewState != null ? viewState.getStatusSubtitle() : null;
                updateLiveDataRegistration(20, subtitleData);
                subtitle = subtitleData != null ? subtitleData.getValue() : null;
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x6200000L) != 0) {
                LiveData<Boolean> isHighlighted = viewState != null ? viewState.isHighlighted() : null;
                updateLiveDataRegistration(21, isHighlighted);
                highlighted = isHighlighted != null ? isHighlighted.getValue() : null;
            } else {
                highlighted = null;
            }
            if ((dirtyFlags & 0x6400000L) != 0) {
                LiveData<String> titleData = viewState != null ? viewState.getStatusTitle() : null;
                updateLiveDataRegistration(22, titleData);
                title = titleData != null ? titleData.getValue() : null;
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x6800000L) != 0) {
                LiveData<String> messageData = viewState != null ? viewState.getMessage() : null;
                updateLiveDataRegistration(23, messageData);
                message = messageData != null ? messageData.getValue() : null;
            } else {
                message = null;
            }
            // 0x7000000 = bit 24 | bit 25 | bit 26. Unlike the other blocks, there is no else:
            // containerVisible keeps its initial null when the view state or its LiveData is
            // missing.
            if ((dirtyFlags & 0x7000000L) != 0) {
                LiveData<Boolean> isContainerVisible = viewState != null ? viewState.isOrderFinished() : null;
                updateLiveDataRegistration(24, isContainerVisible);
                if (isContainerVisible != null) {
                    containerVisible = isContainerVisible.getValue();
                }
            }
        } else {
            // No bit of the read mask is set, so every value is null; none of the setters below
            // runs, since each one's mask lies inside 0x7f7f7be.
            chipCount = null;
            message = null;
            highlighted = null;
            visible = null;
            label = null;
            caption = null;
            actionVisible = null;
            selected = null;
            active = null;
            badgeVisible = null;
            description = null;
            containerVisible = null;
            title = null;
            subtitle = null;
            enabled = null;
            image = null;
            collapsed = null;
            loading = null;
            deliveryTime = null;
            finalState = null;
            count = null;
        }
        // Each setter uses the same mask as the read that produced its value, so a value is pushed
        // only in the pass that re-read it.
        if ((dirtyFlags & 0x6010000L) != 0) {
            this.loadingView.setChipCount(chipCount);
        }
        if ((dirtyFlags & 0x6800000L) != 0) {
            this.loadingView.setMessage(message);
        }
        if ((dirtyFlags & 0x6200000L) != 0) {
            this.loadingView.setHighlighted(highlighted);
        }
        if ((dirtyFlags & 0x6000400L) != 0) {
            this.loadingView.setVisible(visible);
        }
        if ((dirtyFlags & 0x6000200L) != 0) {
            this.loadingView.setBadgeVisible(badgeVisible);
        }
        if ((dirtyFlags & 0x6000020L) != 0) {
            this.loadingView.setActionVisible(actionVisible);
        }
        if ((dirtyFlags & 0x6008000L) != 0) {
            this.loadingView.setLabel(label);
        }
        if ((dirtyFlags & 0x6000008L) != 0) {
            this.loadingView.setCaption(caption);
        }
        if ((dirtyFlags & 0x6000080L) != 0) {
            this.loadingView.setSelected(selected);
        }
        if ((dirtyFlags & 0x6020000L) != 0) {
            this.loadingView.setActive(active);
        }
        if ((dirtyFlags & 0x6040000L) != 0) {
            this.loadingView.setDescription(description);
        }
        if ((dirtyFlags & 0x7000000L) != 0) {
            // The container is shown or hidden from the order-finished value, which may be null.
            ViewExtensionsKt.setVisible(this.container, containerVisible);
        }
        if ((dirtyFlags & 0x6002000L) != 0) {
            this.emptyView.setCount(count);
        }
        // Mask 0x6000000 holds only the view-model and refresh bits, so the view model, possibly
        // null, is handed to emptyView as its help callback only when it changes or on a full
        // refresh.
        if ((dirtyFlags & 0x6000000L) != 0) {
            this.emptyView.setHelpCallback(viewModel);
        }
        if ((dirtyFlags & 0x6400000L) != 0) {
            this.emptyView.setTitle(title);
        }
        if ((dirtyFlags & 0x6100000L) != 0) {
            this.emptyView.setSubtitle(subtitle);
        }
        if ((dirtyFlags & 0x6000010L) != 0) {
            this.emptyView.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x6000004L) != 0) {
            this.emptyView.setImage(image);
        }
        if ((dirtyFlags & 0x6000002L) != 0) {
            this.emptyView.setCollapsed(collapsed);
        }
        if ((dirtyFlags & 0x6000100L) != 0) {
            this.footerView.setLoading(loading);
        }
        if ((dirtyFlags & 0x6004000L) != 0) {
            this.footerView.setDeliveryTime(deliveryTime);
        }
        if ((dirtyFlags & 0x6001000L) != 0) {
            this.errorView.setContent(finalState);
        }
        // Runs the included bindings' pending work after their values were set above, so they show
        // the new values in this same pass.
        executeBindingsOn(this.errorView);
        executeBindingsOn(this.footerView);
        executeBindingsOn(this.emptyView);
        executeBindingsOn(this.loadingView);
    }
}
