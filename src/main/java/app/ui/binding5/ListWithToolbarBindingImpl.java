/*
 * Binds a RecyclerView and an included toolbar to three variables. A PaymentOptionAdapter is the
 * list adapter, a TicketPaymentViewModel's items and title LiveData feed the list and toolbar, and
 * a ScreenState goes to the toolbar model. Setters and LiveData callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings re-reads only the LiveData whose bits are set, pushes the
 * values into the views, then runs the toolbar's own bindings. The toolbar shares invalidation,
 * pending state and lifecycle owner with this binding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.ids.BR;
import app.payment.card.CardBrandUiModel;

public class ListWithToolbarBindingImpl extends ListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one included layout. Its binding goes to slot 2 of the
        // three-slot array, which the constructor passes as the toolbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_simple_toolbar"},
            new int[] {2},
            new int[] {app.ids.ToolbarLayout.common_simple_toolbar});
        // No views are found by id, so the recycler view at slot 1 is found by its layout tag.
        sViewsWithIds = null;
    };


    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // items of the previous bind, handed to setBindableData together with the new ones
    private List<CardBrandUiModel> items;

    public ListWithToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListWithToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (app.databinding10.DetailedItemBinding) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Makes the toolbar forward its rebind requests to this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so a full invalidate reruns every
                // step. It also replaces the all-ones initial value set on the field.
                mDirtyFlags = 0x40L;
        }
        // The toolbar has its own flags, so it is invalidated as well.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // A BR.viewModel value is stored through setListHandler. Any id that matches none of
            // the three returns false.
            setItem((app.informative.PaymentOptionAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setListHandler((payment.presentation.TicketPaymentViewModel) variable);
        }
        else if (BR.details == variableId) {
            setDetails((screen.ScreenState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar's LiveData observers the same lifecycle as this binding's observers.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the slots in updateLiveDataRegistration: 0 is the items LiveData and 1
        // is the title LiveData. Id 2 is the toolbar binding.
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onStateChanged((app.databinding10.DetailedItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onItemsChanged(androidx.lifecycle.LiveData<java.util.List<app.payment.card.CardBrandUiModel>> Items, int fieldId) {
        // Only a fieldId of BR._all sets bit 0x1. Returning true tells the caller a rebind is
        // needed; false means the change is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.lifecycle.LiveData<java.lang.String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateChanged(app.databinding10.DetailedItemBinding State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable app.informative.PaymentOptionAdapter Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x10 reaches only the adapter step, through mask 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListHandler(@Nullable payment.presentation.TicketPaymentViewModel ListHandler) {
        this.mListHandler = ListHandler;
        synchronized(this) {
            // Bit 0x8 is in both masks 0x49 and 0x4a, so a new handler re-reads both LiveData and
            // re-registers both observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setDetails(@Nullable screen.ScreenState Details) {
        this.mDetails = Details;
        synchronized(this) {
            // Example: with only 0x20 set, 0x20 & 0x4b is 0, so no LiveData is read. 0x20 & 0x60
            // is not 0, so only toolbar.setModel(details) runs.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.details);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during this pass sets bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<List<CardBrandUiModel>> listHandlerItems = null;
        LiveData<java.lang.String> listHandlerTitle = null;
        java.lang.String titleValue = null;
        payment.presentation.TicketPaymentViewModel listHandler = mListHandler;
        app.informative.PaymentOptionAdapter item = mItem;
        screen.ScreenState details = mDetails;
        java.util.List<app.payment.card.CardBrandUiModel> listHandlerItemsGetValue = null;

        // 0x4b is the union of the items mask 0x49 and the title mask 0x4a.
        if ((dirtyFlags & 0x4bL) != 0) {
            if ((dirtyFlags & 0x49L) != 0) {
                if (listHandler != null) {
                    // read listHandler.items
                    listHandlerItems = listHandler.getItems();
                }
                // Called even with null, so slot 0 drops any observer on an earlier handler's
                // LiveData and follows the current one.
                updateLiveDataRegistration(0, listHandlerItems);

                if (listHandlerItems != null) {
                    // read listHandler.items.getValue()
                    listHandlerItemsGetValue = listHandlerItems.getValue();
                }
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                if (listHandler != null) {
                    // read listHandler.title
                    listHandlerTitle = listHandler.getTitle();
                }
                // Re-points slot 1 to the current title LiveData in the same way.
                updateLiveDataRegistration(1, listHandlerTitle);

                if (listHandlerTitle != null) {
                    // read listHandler.title.getValue()
                    titleValue = listHandlerTitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // setAdapter receives null when no item has been set.
            this.recyclerView.setAdapter(item);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Gets the list from the previous pass, held in items, together with the current
            // value. The current value is null when there is no handler or when the LiveData holds
            // no value.
            ui.binding6.ViewBindingKt.setBindableData(this.recyclerView, items, listHandlerItemsGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // These constant toolbar flags are applied only on a full rebind (bit 0x40).
            this.toolbar.setFlagOne(true);
            this.toolbar.setFlagSeven(false);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.toolbar.setModel(details);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // Passes the title LiveData's current value, or null, to the toolbar as its brand.
            this.toolbar.setBrand(titleValue);
        }

        // Must come after the setBindableData call above. Updating items earlier would hand that
        // call the new list twice.
        if ((dirtyFlags & 0x49L) != 0) {
            items = listHandlerItemsGetValue;
        }
        // Runs the toolbar's pending bindings now, so the values set above reach its views in this
        // same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listHandler.items
        flag 1 (0x2L): listHandler.title
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): listHandler
        flag 4 (0x10L): item
        flag 5 (0x20L): details
        flag 6 (0x40L): null
    flag mapping end*/
}
