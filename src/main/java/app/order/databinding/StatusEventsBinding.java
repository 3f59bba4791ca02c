/*
 * Binds the waiting order status list. It passes the timeline events of a
 * WaitingOrderStatusUiModel to the recycler view through ViewBindingKt.setRecyclerViewProperties,
 * and puts a click listener built with this binding as callback on the click target view.
 * onItemClick calls the refresh listener's onRefresh when one is set. Setters mark dirty bits and
 * request a rebind, and executeBindings clears the bits under the lock and rebinds only what they
 * mark.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BR;

import br.com.miretec.order.delivery.commons.domain.model.StatusEvent;

import java.util.List;

public class StatusEventsBinding extends StatusListBaseBinding implements app.ui.click7.ClickListener.Callback2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no includes and no id lookups: the container, recycler view and click target take
     * indices 0, 2 and 1, so mapBindings is given 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // list last handed to the recycler view binding
    @Nullable
    private List<StatusEvent> statusEvents;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1L;

    public StatusEventsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StatusEventsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.clickTarget.setTag(null);
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.ui.click7.ClickListener(this, 1);
        invalidateAll();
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.handler == variableId) {
            setHandler((app.feedprofile.view.FeedProfileRefreshListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((app.order.waiting.WaitingOrderStatusUiModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setHandler(@Nullable app.feedprofile.view.FeedProfileRefreshListener handler) {
        this.mHandler = handler;
        synchronized (this) {
            // Bit 0x1 appears in no mask of executeBindings, because onItemClick reads mHandler
            // when it runs, so a new handler needs no view update.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.order.waiting.WaitingOrderStatusUiModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field declarations
        java.util.List<br.com.miretec.order.delivery.commons.domain.model.StatusEvent> viewModelTimelineEvents = null;
        app.order.waiting.WaitingOrderStatusUiModel viewModel = mViewModel;


        // Mask 0x6 is the viewModel bit 0x2 plus the invalidate-all bit 0x4; a null model yields a
        // null events list.
        if ((dirtyFlags & 0x6L) != 0) {


            if (viewModel != null) {
                // read viewModel.timelineEvents
                viewModelTimelineEvents = viewModel.getTimelineEvents();
            }
        }
        // Only the invalidate-all bit attaches the listener, so it is set after invalidateAll and
        // not on model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clickTarget.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives the list stored by the previous pass as well as the new one; on the first
            // pass the stored list is still null.
            ui.binding6.ViewBindingKt.setRecyclerViewProperties(this.recyclerView, statusEvents, viewModelTimelineEvents);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Updated only after the call above, so that call still sees the previous list.
            // Example: a first model with list A binds (null, A), and a second model with list B
            // binds (A, B).
            this.statusEvents = viewModelTimelineEvents;
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // handler
        app.feedprofile.view.FeedProfileRefreshListener handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onRefresh();
        }
    }

    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
