/*
 * Binds the fallback waiting screen: one view model whose view state exposes seven LiveData
 * values, plus two listener-style variables, feeding an icon and four included layouts. Each
 * LiveData has its own registration slot and dirty bit, so a change to one value refreshes only
 * the views and includes that depend on it. executeBindings works out the values, hands them to
 * the included bindings through their setters, and then runs those bindings in the same pass.
 * Invalidation, pending checks and the lifecycle owner are forwarded to all four includes.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.delivery9.DeliveryTrackingViewModel;
import app.livedata.DistinctLiveData;
import app.designsystem.binding.ViewExtensionsKt;
import app.order.action.OrderAccessAction;
import br.com.miretec.waiting.presentation.viewmodel.FallbackWaitingViewModel;
import qr.delivery.listeners.RetryListener;
import waiting.BindingVariables;
import waiting.LayoutIds;

public class WaitingFallbackBinding extends WaitingHeaderBinding {

    /**
     * Seven slots: the root at 0, the icon at 1, the container at 2 and the four included bindings
     * at 3 to 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;
    private final FallbackWaitingBaseBinding addressContentBinding;
    private final FallbackWaitingInfoBinding finalStateBinding;
    private final FallbackWaitingLayoutBindingBase orderDetailBinding;
    private final FallbackWaitingWarningBinding warningContentBinding;

    // Bits 0-6: observed LiveData fields, bits 7-9: variables, bit 10: full rebind.
    private long dirtyFlags = -1L;

    static {
        // The four layouts are included inside the view at slot 2, and their bindings are stored
        // at slots 3 to 6 in the order listed.
        sIncludes.setIncludes(2, new String[]{"fallback_waiting_final_state", "fallback_waiting_warning_content",
                "fallback_waiting_address_content", "fallback_waiting_order_detail"}, new int[]{3, 4, 5, 6},
                new int[]{LayoutIds.fallback_waiting_final_state, LayoutIds.fallback_waiting_warning_content,
                        LayoutIds.fallback_waiting_address_content, LayoutIds.fallback_waiting_order_detail});
        // No view is mapped by id alone; each mapped view is either tagged or an include.
        sViewsWithIds = null;
    }

    public WaitingFallbackBinding(DataBindingComponent bindingComponent,
                                 View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Each onChange method here ignores partial changes and marks only its own LiveData bit: title
     * 1, subtitle 2, loading 4, buttonEnabled 8, disabled 16, description 32, conclusion 64.
     */
    private boolean onChangeDescription(DistinctLiveData<String> liveData, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        } else {
            synchronized(this) {
                dirtyFlags |= 32L;
                return true;
            }
        }
    }

    private boolean onChangeTitle(DistinctLiveData<String> liveData, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        } else {
            synchronized(this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeAction(DistinctLiveData<DeliveryTrackingViewModel.ConclusionState> liveData, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        } else {
            synchronized(this) {
                dirtyFlags |= 64L;
                return true;
            }
        }
    }

    private boolean onChangeLoading(DistinctLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        } else {
            synchronized(this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
    }

    private boolean onChangeSubtitle(DistinctLiveData<String> liveData, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        } else {
            synchronized(this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onChangeButtonEnabled(DistinctLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        } else {
            synchronized(this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
    }

    private boolean onChangeDisabled(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        } else {
            synchronized(this) {
                dirtyFlags |= 16L;
                return true;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Any include with pending work keeps the whole screen pending.
        if (finalStateBinding.hasPendingBindings()) {
            return true;
        } else if (warningContentBinding.hasPendingBindings()) {
            return true;
        } else if (addressContentBinding.hasPendingBindings()) {
            return true;
        } else if (orderDetailBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 10 (1024) is part of every mask in executeBindings, so the next pass reads all
            // seven LiveData values again and pushes every value to the includes.
            dirtyFlags = 1024L;
        }

        // Each include is invalidated as well, so its own views are rewritten even when a value
        // handed to it has not changed.
        finalStateBinding.invalidateAll();
        warningContentBinding.invalidateAll();
        addressContentBinding.invalidateAll();
        orderDetailBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateLiveDataRegistration calls in executeBindings, 0 to 6
        // in the same order.
        switch(localFieldId) {
            case 0:
                return onChangeTitle((DistinctLiveData)object, fieldId);
            case 1:
                return onChangeSubtitle((DistinctLiveData) object, fieldId);
            case 2:
                return onChangeLoading((DistinctLiveData)object, fieldId);
            case 3:
                return onChangeButtonEnabled((DistinctLiveData)object, fieldId);
            case 4:
                return onChangeDisabled((LiveData)object, fieldId);
            case 5:
                return onChangeDescription((DistinctLiveData)object, fieldId);
            case 6:
                return onChangeAction((DistinctLiveData)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed inside the includes follows the same lifecycle as
        // this screen.
        finalStateBinding.setLifecycleOwner(lifecycleOwner);
        warningContentBinding.setLifecycleOwner(lifecycleOwner);
        addressContentBinding.setLifecycleOwner(lifecycleOwner);
        orderDetailBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BindingVariables.state == variableId) {
            setState((RetryListener) variable);
        } else if (BindingVariables.viewAction == variableId) {
            setViewAction((OrderAccessAction.CloseAccessPoint) variable);
        } else if (BindingVariables.viewModel == variableId) {
            setViewModel((FallbackWaitingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setState(RetryListener state) {
        this.state = state;
        synchronized(this) {
            // Bit 9 is read only by mask 1536 in executeBindings, so the state reaches only the
            // order-detail include.
            dirtyFlags |= 512L;
        }

        notifyPropertyChanged(BindingVariables.state);
        super.requestRebind();
    }

    @Override
    public void setViewAction(OrderAccessAction.CloseAccessPoint viewAction) {
        this.viewAction = viewAction;
        synchronized(this) {
            // Bit 7 is read through mask 1152 and passed only to the address include.
            dirtyFlags |= 128L;
        }

        notifyPropertyChanged(BindingVariables.viewAction);
        super.requestRebind();
    }

    @Override
    public void setViewModel(FallbackWaitingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 8 is in every LiveData mask, so a new view model makes all seven sources be
            // looked up and observed again.
            dirtyFlags |= 256L;
        }

        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long activeDirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive mid-pass set new
            // bits and schedule another pass.
            activeDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        OrderAccessAction.CloseAccessPoint viewAction = this.viewAction;
        FallbackWaitingViewModel viewModel = this.viewModel;
        RetryListener state = this.state;
        // 1152 is bit 10 plus bit 7, the viewAction variable.
        long dirtyFlag = activeDirtyFlags & 1152L;
        DeliveryTrackingViewModel.ConclusionState conclusion = null;
        String title;
        String subtitle;
        Boolean loading;
        Boolean buttonEnabled;
        Boolean disabled;
        String description;
        // 1407 covers bits 0 to 6, bit 8 and bit 10, so the view state is fetched only when a
        // LiveData value or the view model may have changed. For example, a change to the
        // description LiveData alone gives 32; 32 & 1407 is nonzero, and of the inner masks only
        // 1312 matches.
        if ((activeDirtyFlags & 1407L) != 0L) {
            DeliveryTrackingViewModel viewState = viewModel != null ? viewModel.getViewState() : null;

            // Each inner mask is bit 8 plus bit 10 plus one LiveData bit. When it misses, the
            // local is set to null but never applied, because the same mask guards the matching
            // update below.
            if ((activeDirtyFlags & 1281L) != 0L) {
                LiveData titleData = viewState != null ? viewState.getTitle() : null;
                // When the view model or view state is missing, null is registered, which drops
                // the earlier observation in that slot.
                updateLiveDataRegistration(0, titleData);
                title = titleData != null ? (String) titleData.getValue() : null;
            } else {
                title = null;
            }

            if ((activeDirtyFlags & 1282L) != 0L) {
                LiveData subtitleData = viewState != null ? viewState.getSubtitle() : null;
                updateLiveDataRegistration(1, subtitleData);
                subtitle = subtitleData != null ? (String) subtitleData.getValue() : null;
            } else {
                subtitle = null;
            }

            if ((activeDirtyFlags & 1284L) != 0L) {
                LiveData loadingData = viewState != null ? viewState.getLoading() : null;
                updateLiveDataRegistration(2, loadingData);
                loading = loadingData != null ? (Boolean) loadingData.getValue() : null;
            } else {
                loading = null;
            }

            if ((activeDirtyFlags & 1288L) != 0L) {
                LiveData buttonEnabledData = viewState != null ? viewState.getButtonEnabled() : null;
                updateLiveDataRegistration(3, buttonEnabledData);
                buttonEnabled = buttonEnabledData != null ? (Boolean) buttonEnabledData.getValue() : null;
            } else {
                buttonEnabled = null;
            }

            if ((activeDirtyFlags & 1296L) != 0L) {
                LiveData<Boolean> disabledData = viewState != null ? viewState.getDisabled() : null;
                updateLiveDataRegistration(4, disabledData);
                disabled = disabledData != null ? disabledData.getValue() : null;
            } else {
                disabled = null;
            }

            if ((activeDirtyFlags & 1312L) != 0L) {
                LiveData descriptionData = viewState != null ? viewState.getDescription() : null;
                updateLiveDataRegistration(5, descriptionData);
                description = descriptionData != null ? (String) descriptionData.getValue() : null;
            } else {
                description = null;
            }

            // When this mask misses, conclusion keeps its null initial value; the update below
            // uses the same mask, so that null is never applied.
            if ((activeDirtyFlags & 1344L) != 0L) {
                LiveData conclusionData = viewState != null ? viewState.getConclusion() : null;
                updateLiveDataRegistration(6, conclusionData);
                if (conclusionData != null) {
                    conclusion = (DeliveryTrackingViewModel.ConclusionState) conclusionData.getValue();
                }
            }
        } else {
            // With no relevant bit set, every value is null and none of the guarded updates below
            // run.
            description = null;
            conclusion = null;
            title = null;
            buttonEnabled = null;
            disabled = null;
            subtitle = null;
            loading = null;
        }

        // 1536 is bit 10 plus bit 9, the state variable.
        long stateFlags = activeDirtyFlags & 1536L;
        if ((activeDirtyFlags & 1296L) != 0L) {
            ViewExtensionsKt.setVisible(icon, disabled);
        }

        if ((activeDirtyFlags & 1312L) != 0L) {
            // Values reach the includes through their setters; the executeBindingsOn calls at the
            // end apply them in this same pass.
            finalStateBinding.setDescription(description);
        }

        if ((activeDirtyFlags & 1281L) != 0L) {
            finalStateBinding.setTitle(title);
        }

        if ((activeDirtyFlags & 1344L) != 0L) {
            finalStateBinding.setConclusion(conclusion);
        }

        if ((activeDirtyFlags & 1282L) != 0L) {
            finalStateBinding.setSubtitle(subtitle);
        }

        if ((activeDirtyFlags & 1284L) != 0L) {
            finalStateBinding.setLoading(loading);
        }

        if ((activeDirtyFlags & 1288L) != 0L) {
            // buttonEnabled is the only value the warning include receives.
            warningContentBinding.setButtonEnabled(buttonEnabled);
        }

        if (dirtyFlag != 0L) {
            addressContentBinding.setViewAction(viewAction);
        }

        if ((activeDirtyFlags & 1280L) != 0L) {
            // 1280 is bit 8 plus bit 10; the address and order-detail includes both receive the
            // same view model object.
            addressContentBinding.setViewModel(viewModel);
            orderDetailBinding.setViewModel(viewModel);
        }

        if (stateFlags != 0L) {
            orderDetailBinding.setState(state);
        }

        // Runs each include's pending bindings now, after all values are set, so the whole screen
        // updates in one pass.
        executeBindingsOn(finalStateBinding);
        executeBindingsOn(warningContentBinding);
        executeBindingsOn(addressContentBinding);
        executeBindingsOn(orderDetailBinding);
    }

    private WaitingFallbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed local fields, one for each LiveData slot used in executeBindings.
        super(bindingComponent, root, 7, (ImageView) bindings[1], (LinearLayout) bindings[2]);
        this.icon.setTag((Object) null);
        ConstraintLayout rootViewWaitingFallbackBinding3 = (ConstraintLayout) bindings[0];
        this.rootLayout = (ConstraintLayout)rootViewWaitingFallbackBinding3;
        this.rootLayout.setTag((Object)null);
        this.finalStateBinding = (FallbackWaitingInfoBinding) bindings[3];
        // Each include is registered as a child binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.finalStateBinding);
        this.warningContentBinding = (FallbackWaitingWarningBinding) bindings[4];
        setContainedBinding(this.warningContentBinding);
        this.addressContentBinding = (FallbackWaitingBaseBinding) bindings[5];
        setContainedBinding(this.addressContentBinding);
        this.orderDetailBinding = (FallbackWaitingLayoutBindingBase) bindings[6];
        setContainedBinding(this.orderDetailBinding);
        this.container.setTag((Object)null);
        setRootTag(root);
        // Starts with a full rebind so the first pass fills every view and include.
        this.invalidateAll();
    }
}
