/*
 * Concrete binding for the CaltaNor screen. It maps the root layout into nine view slots, wires
 * seven included child bindings, and pushes values from a HandshakeViewModel, a ScreenState router
 * and a FeedProfileRefreshListener into them. Setters and LiveData callbacks only set bits in a
 * dirty mask and request a rebind. executeBindings then takes and clears that mask, re-reads only
 * the LiveData whose bits are set, re-registers observation on them, and forwards the values to
 * the children before running the children's pending bindings. Bit 1<<n marks local field n;
 * 0x8000, 0x10000 and 0x20000 mark the three variables; 0x40000 marks a full invalidation.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.designsystem.binding.ActionButtonBinding;
import app.designsystem.binding.ShimmerContainer;
import app.designsystem.binding.ViewExtensionsKt;

import app.feedprofile.view.FeedProfileRefreshListener;

import app.handshake2.HandshakeViewModel;

import app.livedata.DistinctLiveData;

import app.order.databinding.LoadingBinding;
import app.order.databinding.OrderWaitingBinding;
import app.order.databinding.StatusListBaseBinding;

import app.order.waiting.WaitingOrderStatusUiModel;

import app.resources9.GamifiedCashbackLayout;

import br.com.miretec.designsystem.DesignSystemViewIds;

import screen.ScreenState;

import caltanor.BR;
import caltanor.CaltaNorLayoutIds;
import caltanor.StringIds;

public class CaltaNorBindingImpl extends CaltaNorBinding {

    // INCLUDES

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray includedViewIds;
    static {
        // The layout has nine view slots in total. setIncludes(0, ...) attaches the seven included
        // layouts beneath the root at slot 0, pairing the i-th name and layout id with the i-th
        // entry of the int array, so slots 2 to 8 hold child bindings. The private constructor
        // casts those same slots, so changing either array means changing the casts too.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[] {"share_waiting_toolbar", "common_error_state", "common_connection_error_state", "waiting_loading", "share_waiting_order_expired_view", "waiting_order_status_view", "share_waiting_timeline_view"},
                new int[] {2, 3, 4, 5, 6, 7, 8},
                new int[] {CaltaNorLayoutIds.toolbarLayoutId, DesignSystemViewIds.commonErrorStateLayout,
                        DesignSystemViewIds.commonConnectionErrorState, GamifiedCashbackLayout.waitingLoadingLayout,
                        CaltaNorLayoutIds.orderExpiredViewLayoutId, GamifiedCashbackLayout.orderStatusLayout,
                        GamifiedCashbackLayout.timelineLayout});
        // No id-to-slot table is supplied here, unlike StatusBindingImpl, which maps its views by
        // id.
        includedViewIds = null;
    }

    // FIELDS

    private long dirtyFlags = -1L;
    /**
     * Root ConstraintLayout taken from slot 0 of the mapped views.
     */
    private final ConstraintLayout rootLayout;

    // CONSTRUCTORS

    private CaltaNorBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] views
    ) {
        // The 15 local fields match INDEX_LOADING_VISIBLE through INDEX_ORDER_EXPIRED (0 to 14).
        // The casts read the slots laid out by includedLayouts, with the RecyclerView in slot 1.
        super(bindingComponent, root, 15,
                (ShimmerContainer) views[4],
                (ActionButtonBinding) views[3],
                (LoadingBinding) views[5],
                (StatusBinding) views[6],
                (RecyclerView) views[1],
                (OrderWaitingBinding) views[7],
                (StatusListBaseBinding) views[8],
                (WaitingBinding) views[2]);
        // Each included binding is registered as contained in this one before the first binding
        // pass is requested.
        setContainedBinding(this.toolbarViewModel);
        setContainedBinding(this.errorStateViewModel);
        setContainedBinding(this.connectionErrorViewModel);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.orderExpiredViewModel);
        this.recyclerView.setTag(null);
        setContainedBinding(this.orderStatusViewModel);
        setContainedBinding(this.timelineViewModel);
        setContainedBinding(this.loadingViewModel);
        setRootTag(root);
        // The field initializer leaves every dirty bit set, but this call replaces the mask with
        // 0x40000 and schedules the first pass. That pass pushes every value, including the fixed
        // loading defaults.
        invalidateAll();
    }

    /**
     * mapBindings walks the root view and returns the nine-slot array that the private constructor
     * unpacks.
     */
    public CaltaNorBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9, includedLayouts, includedViewIds));
    }

    // STATES

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned, not OR-ed. 0x40000 is part of every read mask and of both
            // variable masks in executeBindings, so this one bit makes the next pass recompute
            // everything, and any older bits would add nothing.
            this.dirtyFlags = 0x40000;
        }
        // The children are invalidated too, so each one repushes its own views when
        // executeBindingsOn reaches it.
        loadingViewModel.invalidateAll();
        errorStateViewModel.invalidateAll();
        toolbarViewModel.invalidateAll();
        connectionErrorViewModel.invalidateAll();
        orderExpiredViewModel.invalidateAll();
        orderStatusViewModel.invalidateAll();
        timelineViewModel.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the index that was passed to updateLiveDataRegistration. Each case casts
        // the observed object back to its type and sets bit 1<<index. Ids outside 0 to 14 fall
        // through to false, so the change is ignored.
        switch (localFieldId) {
            case INDEX_LOADING_VISIBLE:
                return onLoadingVisibleChanged((LiveData<Boolean>) object, fieldId);
            case INDEX_ORDER:
                return onOrderChanged((DistinctLiveData<WaitingOrderStatusUiModel>) object, fieldId);
            case INDEX_LOADING:
                return onLoadingChanged((StatusListBaseBinding) object, fieldId);
            case INDEX_WAITING:
                return onWaitingChanged((WaitingBinding) object, fieldId);
            case INDEX_EMPTY_STATE:
                return onEmptyStateChanged((LiveData<Boolean>) object, fieldId);
            case INDEX_SUBTITLE:
                return onSubtitleChanged((LiveData<Boolean>) object, fieldId);
            case INDEX_ORDER_STATUS:
                return onOrderStatusChanged((OrderWaitingBinding) object, fieldId);
            case INDEX_TOOLBAR:
                return onToolbarChanged((ShimmerContainer) object, fieldId);
            case INDEX_REFRESH:
                return onRefreshChanged((LiveData<Boolean>) object, fieldId);
            case INDEX_TIMELINE_VISIBLE:
                return onTimelineVisibleChanged((LiveData<Boolean>) object, fieldId);
            case INDEX_CONNECTION_ERROR:
                return onConnectionErrorChanged((LoadingBinding) object, fieldId);
            case INDEX_ERROR_STATE:
                return onErrorStateChanged((ActionButtonBinding) object, fieldId);
            case INDEX_PLACEHOLDER:
                return onPlaceholderChanged((LiveData<Boolean>) object, fieldId);
            case INDEX_EXPIRED_FLAG:
                return onExpiredFlagChanged((DistinctLiveData<Boolean>) object, fieldId);
            case INDEX_ORDER_EXPIRED:
                return onOrderExpiredChanged((StatusBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own mask under the same lock the setters use, then asks each child in turn,
        // returning true at the first one with pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingViewModel.hasPendingBindings()) {
            return true;
        }
        if (errorStateViewModel.hasPendingBindings()) {
            return true;
        }
        if (toolbarViewModel.hasPendingBindings()) {
            return true;
        }
        if (connectionErrorViewModel.hasPendingBindings()) {
            return true;
        }
        if (orderExpiredViewModel.hasPendingBindings()) {
            return true;
        }
        if (orderStatusViewModel.hasPendingBindings()) {
            return true;
        }
        if (timelineViewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets each child's LiveData observation follow the same lifecycle
        // as this binding.
        super.setLifecycleOwner (lifecycleOwner);
        loadingViewModel.setLifecycleOwner(lifecycleOwner);
        errorStateViewModel.setLifecycleOwner(lifecycleOwner);
        toolbarViewModel.setLifecycleOwner(lifecycleOwner);
        connectionErrorViewModel.setLifecycleOwner(lifecycleOwner);
        orderExpiredViewModel.setLifecycleOwner(lifecycleOwner);
        orderStatusViewModel.setLifecycleOwner(lifecycleOwner);
        timelineViewModel.setLifecycleOwner(lifecycleOwner);
    }

    // INDEXES

    private static final int INDEX_LOADING_VISIBLE = 0;
    /**
     * Local field indexes 0 to 14, matching the count of 15 given to the base constructor. The
     * handler for index n sets bit 1<<n, and executeBindings tests that same bit; for example,
     * INDEX_PLACEHOLDER = 12 sets 0x1000.
     */
    private static final int INDEX_ORDER = 1;
    private static final int INDEX_LOADING = 2;
    private static final int INDEX_WAITING = 3;
    private static final int INDEX_EMPTY_STATE = 4;
    private static final int INDEX_SUBTITLE = 5;
    private static final int INDEX_ORDER_STATUS = 6;
    private static final int INDEX_TOOLBAR = 7;
    private static final int INDEX_REFRESH = 8;
    private static final int INDEX_TIMELINE_VISIBLE = 9;
    private static final int INDEX_CONNECTION_ERROR = 10;
    private static final int INDEX_ERROR_STATE = 11;
    private static final int INDEX_PLACEHOLDER = 12;
    private static final int INDEX_EXPIRED_FLAG = 13;
    private static final int INDEX_ORDER_EXPIRED = 14;

    // LIVE DATAS

    private boolean onLoadingVisibleChanged(final LiveData<Boolean> loadingEnabled, final int fieldId) {
        // Bit 0x1 is for isLoading. Only a whole-object change (BR._all), which is how LiveData
        // updates arrive, marks the bit; any other fieldId returns false and leaves the mask
        // untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is for the view state's ui events, whose value feeds both the order status child and
     * the timeline child.
     */
    private boolean onOrderChanged(final DistinctLiveData<WaitingOrderStatusUiModel> order, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(final StatusListBaseBinding timelineViewModel, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onWaitingChanged(final WaitingBinding loadingViewModel, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is for isActive, which sets the order status root's visibility.
     */
    private boolean onEmptyStateChanged(final LiveData<Boolean> emptyState, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 is for isOrderExpired, which is passed to orderExpiredViewModel.setStatus.
     */
    private boolean onSubtitleChanged(final LiveData<Boolean> subtitle, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onOrderStatusChanged(final OrderWaitingBinding orderStatusViewModel, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onToolbarChanged(final ShimmerContainer toolbarViewModel, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 is for isError, which is passed to errorStateViewModel.setError.
     */
    private boolean onRefreshChanged(final LiveData<Boolean> refreshEnabled, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 is for isFinished, which sets the RecyclerView's visibility.
     */
    private boolean onTimelineVisibleChanged(final LiveData<Boolean> timelineVisible, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onConnectionErrorChanged(final LoadingBinding connectionErrorViewModel, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;

    }

    private boolean onErrorStateChanged(final ActionButtonBinding errorStateViewModel, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 is for isConnectionError, which is passed to toolbarViewModel.setLoading.
     */
    private boolean onPlaceholderChanged(final LiveData<Boolean> placeholder, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 is for the dismiss requests, which drive setIsDelivery and the timeline root's
     * visibility.
     */
    private boolean onExpiredFlagChanged(final DistinctLiveData<Boolean> expiredFlag, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onOrderExpiredChanged(final StatusBinding orderExpiredViewModel, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    // OVERRIDES

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a BR id to the matching setter. false tells the caller that this binding has no
        // such variable, and a value of the wrong type throws ClassCastException.
        if (BR.viewState == variableId) {
            setViewState((HandshakeViewModel) variable);
        } else if (BR.router == variableId) {
            setRouterState((ScreenState) variable);
        } else if (BR.colors == variableId) {
            setColorsState((FeedProfileRefreshListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewState(final HandshakeViewModel state) {
        // Bit 0x8000 is in every viewState read mask, so a new view model re-reads all eight
        // LiveData and moves observation off the old ones. A null view state pushes null to every
        // dependent child.
        this.orderEventsState = state;
        synchronized (this) {
            this.dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public void setRouterState(final ScreenState router) {
        // Bit 0x10000 is tested only by routerFlags, so a router change re-pushes just
        // loadingViewModel.setRouter.
        this.orderEventsRouter = router;
        synchronized (this) {
            this.dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.router);
        super.requestRebind();
    }

    @Override
    public void setColorsState(final FeedProfileRefreshListener colors) {
        // Bit 0x20000 is tested only by the listeners mask, so a colors change reaches only
        // orderStatusViewModel and timelineViewModel.
        this.orderEventsColors = colors;
        synchronized (this) {
            this.dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.colors);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final Boolean viewStateIsLoading;
        final Boolean viewStateIsConnectionError;
        final Boolean viewStateIsError;
        long dirtyFlags;
        final Boolean viewStateIsActive;
        final Boolean viewStateDismissRequests;
        final HandshakeViewModel viewState;
        final FeedProfileRefreshListener colors;
        final WaitingOrderStatusUiModel viewStateUiEvents;
        final ScreenState router;
        final Boolean viewStateIsOrderExpired;
        final Boolean viewStateIsFinished;
        // Reading and clearing the mask in one synchronized block means a change that lands during
        // this pass sets fresh bits and schedules another pass, rather than being wiped.
        dirtyFlags = 0;
        //               LOCK
        synchronized (this) {
            //             READ
            dirtyFlags = this.dirtyFlags;
            //             RESET
            this.dirtyFlags = 0;
        }

        //           LOAD VIEW STATE FIELDS FROM BINDER
        viewState = this.orderEventsState;
        // The variables are read once into locals, so every step of this pass sees the same three
        // values.
        router = this.orderEventsRouter;
        colors = this.orderEventsColors;

        // 0x4b333 is the union of the eight read masks below: 0x40000 for invalidation, 0x8000 for
        // viewState, and the LiveData bits 0x1, 0x2, 0x10, 0x20, 0x100, 0x200, 0x1000 and 0x2000.
        // A router or colors change alone goes straight to the else branch.
        if (((dirtyFlags & 0x4b333) != 0)) {

            // Each read block fires on invalidation, on a new viewState, or on its own LiveData
            // bit; here 0x48001 covers isLoading at index 0.
            if (((dirtyFlags & 0x48001) != 0)) {
                final LiveData<Boolean> viewStateIsLoadingData;
                // A null viewState yields a null LiveData, and registering null drops whatever was
                // observed at that index.
                if (viewState != null) {
                    viewStateIsLoadingData = viewState.isLoading();
                } else {
                    viewStateIsLoadingData = null;
                }
                //            WATCH DYNAMIC VALUE CHANGES AND REBIND ON CHANGE
                updateLiveDataRegistration(INDEX_LOADING_VISIBLE, viewStateIsLoadingData);

                // getValue is null before the LiveData holds a value, so a child can receive null
                // even when a view state is set.
                if (viewStateIsLoadingData != null) { viewStateIsLoading = viewStateIsLoadingData.getValue(); } else { viewStateIsLoading = null; }
            } else { viewStateIsLoading = null; }

            if (((dirtyFlags & 0x48002) != 0)) {
                final LiveData viewStateUiEventsData;
                if (viewState != null) {
                    viewStateUiEventsData = viewState.getUiEvents();
                } else {
                    viewStateUiEventsData = null;
                }
                //            WATCH DYNAMIC VALUE CHANGES AND REBIND ON CHANGE
                updateLiveDataRegistration(INDEX_ORDER, viewStateUiEventsData);

                // The raw value is cast to WaitingOrderStatusUiModel; a value of any other type
                // would throw ClassCastException here.
                if (viewStateUiEventsData != null) { viewStateUiEvents = (WaitingOrderStatusUiModel) viewStateUiEventsData.getValue(); } else { viewStateUiEvents = null; }
            } else { viewStateUiEvents = null; }

            if (((dirtyFlags & 0x48010) != 0)) {
                final LiveData<Boolean> viewStateIsActiveData;
                if (viewState != null) {
                    viewStateIsActiveData = viewState.isActive();
                } else {
                    viewStateIsActiveData = null;
                }
                //            WATCH DYNAMIC VALUE CHANGES AND REBIND ON CHANGE
                updateLiveDataRegistration(INDEX_EMPTY_STATE, viewStateIsActiveData);

                if (viewStateIsActiveData != null) { viewStateIsActive = viewStateIsActiveData.getValue(); } else { viewStateIsActive = null; }
            } else { viewStateIsActive = null; }

            if (((dirtyFlags & 0x48020) != 0)) {
                final LiveData<Boolean> viewStateIsOrderExpiredData;
                if (viewState != null) {
                    viewStateIsOrderExpiredData = viewState.isOrderExpired();
                } else {
                    viewStateIsOrderExpiredData = null;
                }
                //            WATCH DYNAMIC VALUE CHANGES AND REBIND ON CHANGE
                updateLiveDataRegistration(INDEX_SUBTITLE, viewStateIsOrderExpiredData);

                if (viewStateIsOrderExpiredData != null) { viewStateIsOrderExpired = viewStateIsOrderExpiredData.getValue(); } else { viewStateIsOrderExpired = null; }
            } else { viewStateIsOrderExpired = null; }

            if (((dirtyFlags & 0x48100) != 0)) {
                final LiveData<Boolean> viewStateIsErrorData;
                if (viewState != null) {
                    viewStateIsErrorData = viewState.isError();
                } else {
                    viewStateIsErrorData = null;
                }
                //            WATCH DYNAMIC VALUE CHANGES AND REBIND ON CHANGE
                updateLiveDataRegistration(INDEX_REFRESH, viewStateIsErrorData);

                if (viewStateIsErrorData != null) { viewStateIsError = viewStateIsErrorData.getValue(); } else { viewStateIsError = null; }
            } else { viewStateIsError = null; }

            if (((dirtyFlags & 0x48200) != 0)) {
                final LiveData<Boolean> viewStateIsFinishedData;
                if (viewState != null) {
                    viewStateIsFinishedData = viewState.isFinished();
                } else {
                    viewStateIsFinishedData = null;
                }
                //            WATCH DYNAMIC VALUE CHANGES AND REBIND ON CHANGE
                updateLiveDataRegistration(INDEX_TIMELINE_VISIBLE, viewStateIsFinishedData);

                if (viewStateIsFinishedData != null) { viewStateIsFinished = viewStateIsFinishedData.getValue(); } else { viewStateIsFinished = null; }
            } else { viewStateIsFinished = null; }

            if (((dirtyFlags & 0x49000) != 0)) {
                final LiveData<Boolean> viewStateIsConnectionErrorData;
                if (viewState != null) {
                    viewStateIsConnectionErrorData = viewState.isConnectionError();
                } else {
                    viewStateIsConnectionErrorData = null;
                }
                //            WATCH DYNAMIC VALUE CHANGES AND REBIND ON CHANGE
                updateLiveDataRegistration(INDEX_PLACEHOLDER, viewStateIsConnectionErrorData);

                if (viewStateIsConnectionErrorData != null) { viewStateIsConnectionError = viewStateIsConnectionErrorData.getValue(); } else { viewStateIsConnectionError = null; }
            } else { viewStateIsConnectionError = null; }

            if (((dirtyFlags & 0x4a000) != 0)) {
                final LiveData viewStateDismissRequestsData;
                if (viewState != null) {
                    viewStateDismissRequestsData = viewState.getDismissRequests();
                } else {
                    viewStateDismissRequestsData = null;
                }
                //            WATCH DYNAMIC VALUE CHANGES AND REBIND ON CHANGE
                updateLiveDataRegistration(INDEX_EXPIRED_FLAG, viewStateDismissRequestsData);

                // The dismiss request value is cast to Boolean; it is read whenever bit 0x2000 of
                // INDEX_EXPIRED_FLAG, a new viewState or an invalidation is pending.
                if (viewStateDismissRequestsData != null) { viewStateDismissRequests = (Boolean) viewStateDismissRequestsData.getValue(); } else { viewStateDismissRequests = null; }
            } else { viewStateDismissRequests = null; }

        } else { viewStateUiEvents = null; viewStateIsError = null; viewStateIsConnectionError = null; viewStateIsActive = null; viewStateIsFinished = null; viewStateIsOrderExpired = null; viewStateDismissRequests = null; viewStateIsLoading = null; }

        long listeners;
        //                 COMPUTE FLAGS
        final long routerFlags;
        // listeners (0x60000) fires on invalidation or a colors change; routerFlags (0x50000)
        // fires on invalidation or a router change.
        listeners = dirtyFlags & 0x60000;
        routerFlags = dirtyFlags & 0x50000;

        // Each push uses exactly the mask of the block that read its value, so a value is sent
        // only when it was freshly read. Example: isError emits, the mask becomes 0x100, only the
        // isError block runs, and only errorStateViewModel.setError is called while the other
        // nulls stay unsent.
        if ((dirtyFlags & 0x49000) != 0) {
            this.toolbarViewModel.setLoading(viewStateIsConnectionError);
        }
        if ((dirtyFlags & 0x48100) != 0) {
            this.errorStateViewModel.setError(viewStateIsError);
        }
        if ((dirtyFlags & 0x48001) != 0) {
            this.connectionErrorViewModel.setLoading(viewStateIsLoading);
        }
        if ((dirtyFlags & 0x48020) != 0) {
            this.orderExpiredViewModel.setStatus(viewStateIsOrderExpired);
        }
        if ((dirtyFlags & 0x48200) != 0) {
            ViewExtensionsKt.setVisible(this.recyclerView, viewStateIsFinished);
        }
        if (listeners != 0) {
            this.orderStatusViewModel.setOrderModel(colors);
            this.timelineViewModel.setHandler(colors);
        }
        // One ui events value feeds both the order status child and the timeline child.
        if ((dirtyFlags & 0x48002) != 0) {
            this.orderStatusViewModel.setProgressModel(viewStateUiEvents);
            this.timelineViewModel.setViewModel(viewStateUiEvents);
        }
        // The dismiss request value sets a property on the order status child and also decides the
        // timeline root's visibility.
        if ((dirtyFlags & 0x4a000) != 0) {
            this.orderStatusViewModel.setIsDelivery(viewStateDismissRequests);
            ViewExtensionsKt.setVisible(this.timelineViewModel.getRoot(), viewStateDismissRequests);
        }
        if ((dirtyFlags & 0x48010) != 0) {
            ViewExtensionsKt.setVisible(this.orderStatusViewModel.getRoot(), viewStateIsActive);
        }
        // Fixed defaults for the loading child are sent only on a full invalidation. The message
        // text is resolved from StringIds.message through the root view's resources.
        if ((dirtyFlags & 0x40000) != 0) {
            this.loadingViewModel.setLoading(Boolean.TRUE);
            this.loadingViewModel.setRefreshing(Boolean.FALSE);
            this.loadingViewModel.setPlaceholder(Boolean.FALSE);
            this.loadingViewModel.setVisible(Boolean.FALSE);
            this.loadingViewModel.setMessage(getRoot().getResources().getString(StringIds.message));
        }
        // The router is also pushed on invalidation, so loadingViewModel receives it even while it
        // is still null.
        if (routerFlags != 0) {
            this.loadingViewModel.setRouter(router);
        }
        // Runs each child's pending bindings now, so the values set above reach the children's
        // views in this same pass.
        executeBindingsOn(this.loadingViewModel);
        executeBindingsOn(this.errorStateViewModel);
        executeBindingsOn(this.toolbarViewModel);
        executeBindingsOn(this.connectionErrorViewModel);
        executeBindingsOn(this.orderExpiredViewModel);
        executeBindingsOn(this.orderStatusViewModel);
        executeBindingsOn(this.timelineViewModel);
    }
}
