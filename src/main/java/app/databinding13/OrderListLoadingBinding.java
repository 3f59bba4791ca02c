/*
 * Binds a small layout to the order-list view model. The root LinearLayout's visibility follows
 * the Boolean held in viewModel.viewState.showError, which is observed as LiveData, and a tap on
 * tertiaryText sends the bound viewAction to the view model. Setters and LiveData changes set
 * dirty bits that executeBindings reads and clears under the object lock. Each pass also
 * re-registers the LiveData so that a new view model or view state is followed.
 */
package app.databinding13;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import br.com.miretec.order.list.presentation.viewmodel.OrderListViewModel;

import app.designsystem.binding.ViewExtensionsKt;
import app.resources12.BindingConstants;
import app.resources12.ResourceIds;
import callback.ClickListeners;
import order.events.OrderScreenEvent;

public class OrderListLoadingBinding extends OrderListSummaryBinding implements ClickListeners.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // primaryText and secondaryText have ids but no expressions, so they are found by id into
        // slots 3 and 2. Slot 1 is tertiaryText, which carries the click listener, and slot 0 is
        // the root.
        sViewsWithIds.put(ResourceIds.secondaryText, 2);
        sViewsWithIds.put(ResourceIds.primaryText, 3);
    }
    // views
    private final LinearLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public OrderListLoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderListLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: slot 0, the showError LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tertiaryText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListeners(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 still forces a full bind, because both the visibility mask 0xd
                // and the listener mask 0x8 include it.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingConstants.viewAction == variableId) {
            setViewAction((OrderScreenEvent) variable);
        } else if (BindingConstants.viewModel == variableId) {
            setViewModel((OrderListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewAction(OrderScreenEvent viewAction) {
        this.mViewAction = viewAction;
        synchronized(this) {
            // Bit 0x2 is in neither mask 0xd nor mask 0x8, so a new viewAction updates no view.
            // onClick reads mViewAction when the view is tapped.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingConstants.viewAction);
        super.requestRebind();
    }

    @Override
    public void setViewModel(OrderListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd, so the next pass re-reads viewState, re-registers its
            // LiveData and reapplies visibility. Example: 0x4 & 0xd = 0x4 runs that block, while
            // 0x4 & 0x8 = 0 leaves the listener alone.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(LiveData<Boolean> ViewModelViewStateLoading, int fieldId) {
        // Only a whole-value change marks bit 0x1. Returning true tells the base class that a
        // rebind is needed.
        if (fieldId == BindingConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.Boolean viewModelViewStateLoadingGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelViewStateLoading = null;
        br.com.miretec.order.list.presentation.viewmodel.OrderListViewModel viewModel = mViewModel;
        order.status.viewmodel.OrderStatusViewModel viewModelViewState = null;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 0xd covers a showError change (0x1), a new view model (0x4) and full invalidation
        // (0x8). The chain stops at the first null: no view model means no view state, no LiveData
        // and a null value.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                if (viewModelViewState != null) {
                    // read viewModel.viewState.showError
                    viewModelViewStateLoading = viewModelViewState.getShowError();
                }
            // This runs even when the LiveData is null, so slot 0 always follows the current
            // LiveData instead of an earlier one. That LiveData's changes come back through
            // onFieldChange.
            updateLiveDataRegistration(0, viewModelViewStateLoading);


            if (viewModelViewStateLoading != null) {
                // read viewModel.viewState.showError.getValue()
                viewModelViewStateLoadingGet = viewModelViewStateLoading.getValue();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // rootLayout's visibility comes from the LiveData's current Boolean, which is null
            // whenever any link in the chain is null.
            ViewExtensionsKt.setVisible(this.rootLayout, viewModelViewStateLoadingGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on full invalidation. The handler reads its fields at tap time, so it
            // never needs reattaching.
            this.tertiaryText.setOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId is not checked, since this binding creates only one listener (id 1). Dispatch
     * requires only a view model; a null viewAction is passed through as is.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // viewAction
        order.events.OrderScreenEvent viewAction = mViewAction;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        br.com.miretec.order.list.presentation.viewmodel.OrderListViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.dispatchViewAction(viewAction);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState.showError
        flag 1 (0x2L): viewAction
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel == null ? null : viewModel.dispatchViewAction( viewAction)
    flag mapping end*/
}
