/*
 * Declares the abstract binding for the order status list. It exposes a click target, a container
 * and a recycler view as final fields, and holds a WaitingOrderStatusUiModel and a
 * FeedProfileRefreshListener. A concrete subclass stores those two through the abstract setters
 * and reads them when binding and on click.
 */
package app.order.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class StatusListBaseBinding extends ViewDataBinding {

    // variables
    protected app.order.waiting.WaitingOrderStatusUiModel mViewModel;
    protected app.feedprofile.view.FeedProfileRefreshListener mHandler;

    public final android.view.View clickTarget;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected StatusListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View clickTarget
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickTarget = clickTarget;
        this.container = container;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable app.order.waiting.WaitingOrderStatusUiModel vm);

    public abstract void setHandler(@Nullable app.feedprofile.view.FeedProfileRefreshListener handler);
}
