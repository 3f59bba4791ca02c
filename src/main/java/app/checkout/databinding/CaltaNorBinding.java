/*
 * Abstract data-binding base for a screen whose root holds a RecyclerView and seven included child
 * bindings, all exposed as public final fields set once in the constructor. Three protected slots
 * hold the bound view state, router and colors. The abstract setters fill those slots, and
 * CaltaNorBindingImpl implements the setters to mark dirty bits and request a rebind. The static
 * inflate overloads bind an existing root view to the layout id in CaltaNorLayoutIds and cast the
 * result to this type.
 */
package app.checkout.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.designsystem.binding.ActionButtonBinding;
import app.designsystem.binding.ShimmerContainer;

import app.feedprofile.view.FeedProfileRefreshListener;

import app.handshake2.HandshakeViewModel;

import app.order.databinding.LoadingBinding;
import app.order.databinding.OrderWaitingBinding;
import app.order.databinding.StatusListBaseBinding;

import screen.ScreenState;

import caltanor.CaltaNorLayoutIds;

/**
 * Base for share waiting bindings.
 */
public abstract class CaltaNorBinding extends ViewDataBinding {

    // VARIABLES

    protected HandshakeViewModel orderEventsState;
    /**
     * Bound variables. Each stays null until its setter runs, and the subclass reads all three at
     * the start of every binding pass.
     */
    protected ScreenState orderEventsRouter;
    protected FeedProfileRefreshListener orderEventsColors;

    // FIELDS

    public final WaitingBinding loadingViewModel;
    /**
     * Set once by the constructor from the subclass's mapped view array, so they are never
     * reassigned afterwards.
     */
    public final ActionButtonBinding errorStateViewModel;
    public final ShimmerContainer toolbarViewModel;
    public final LoadingBinding connectionErrorViewModel;
    public final StatusBinding orderExpiredViewModel;
    public final RecyclerView recyclerView;
    public final OrderWaitingBinding orderStatusViewModel;
    public final StatusListBaseBinding timelineViewModel;

    // SETTERS

    public abstract void setViewState(HandshakeViewModel state);
    public abstract void setRouterState(ScreenState router);
    public abstract void setColorsState(FeedProfileRefreshListener colors);

    // CONSTRUCTORS

    protected CaltaNorBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final ShimmerContainer toolbarViewModel,
            final ActionButtonBinding errorStateViewModel,
            final LoadingBinding connectionErrorViewModel,
            final StatusBinding orderExpiredViewModel,
            final RecyclerView recyclerView,
            final OrderWaitingBinding orderStatusViewModel,
            final StatusListBaseBinding timelineViewModel,
            final WaitingBinding loadingViewModel
    ) {
        // localFieldCount must cover every local field index the subclass later observes.
        super(bindingComponent, root, localFieldCount);
        this.toolbarViewModel = toolbarViewModel;
        this.errorStateViewModel = errorStateViewModel;
        this.connectionErrorViewModel = connectionErrorViewModel;
        this.orderExpiredViewModel = orderExpiredViewModel;
        this.recyclerView = recyclerView;
        this.orderStatusViewModel = orderStatusViewModel;
        this.timelineViewModel = timelineViewModel;
        this.loadingViewModel = loadingViewModel;
    }

    // INSTANCES

    public static CaltaNorBinding inflate(final View root) {
        // Delegates to the two-argument overload with DataBindingUtil's default component.
        return inflate(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaltaNorBinding inflate(final View root, final Object bindingComponent) {
        // The cast assumes the binding created for caltaNorLayoutId is a CaltaNorBinding; any
        // other binding type would throw ClassCastException.
        return (CaltaNorBinding) bind(bindingComponent, root, CaltaNorLayoutIds.caltaNorLayoutId);
    }
}
