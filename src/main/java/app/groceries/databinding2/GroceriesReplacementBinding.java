/*
 * Binding for the replacement-by-item dialog. It wires a scroll root, a constraint root, two
 * included bindings (the replaceable item and the replacement list), a button, an image and two
 * text views. Its single variable, the footer state, supplies a LiveData view state.
 * executeBindings observes that LiveData, reads the model from it, enables the button only when a
 * suggestion is selected and passes the replaceable item to the included item binding. Changes to
 * the variable, the LiveData or the children set dirty bits under a lock. The next rebind reads
 * those bits, clears them and re-applies the bindings.
 */
package app.groceries.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.groceries.resources.BindingVariables;
import app.groceries.resources.GroceriesLayouts;
import app.groceries.resources.GroceriesViewIds;
import app.groceries4.ReplacementByItemState;
import app.replacement2.ReplacementByItemUiModel;
import app.replacement2.ReplacementItemDetail;

public class GroceriesReplacementBinding extends FooterActionsBinding {

    /**
     * Dirty bits: 0x1 dialog content, 0x2 replaceable item, 0x4 view-state LiveData, 0x8 the state
     * variable, 0x10 full invalidation.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    private long dirtyFlags = -1L;
    private final NestedScrollView nestedScrollView;
    private final ConstraintLayout constraintRoot;

    static {
        // There are eight slots in all. Slot 0 is the scroll view, slot 1 the constraint root,
        // slot 2 the button, slots 3 and 4 the included layouts, and slots 5 to 7 the views
        // matched by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // Both included layouts are children of slot 1. The replaceable item goes to slot 3 and
        // the dialog content to slot 4, following the order of the arrays.
        INCLUDES.setIncludes(1, new String[]{"groceries_replacement_by_item_replaceable_item",
                        "groceries_replacement_by_item_dialog_content"},
                new int[]{3, 4},
                new int[]{GroceriesLayouts.REPLACEABLE_ITEM, GroceriesLayouts.DIALOG_CONTENT});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(GroceriesViewIds.imageView, 5);
        VIEW_IDS.put(GroceriesViewIds.subtitleView, 6);
        VIEW_IDS.put(GroceriesViewIds.titleView, 7);
    }

    public GroceriesReplacementBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private GroceriesReplacementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 sizes the observable slots: 0 and 1 for the included bindings and 2 for the
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 3, (Button) bindings[2], (ReplacementListBinding) bindings[4], (ImageView) bindings[5], (ReplaceableItemBinding) bindings[3], (TextView) bindings[7], (TextView) bindings[6]);
        // Clearing the tags on the mapped views stops them from being picked up again as binding
        // targets.
        this.button.setTag(null);
        setContainedBinding(this.primaryLink);
        setContainedBinding(this.infoAction);
        this.nestedScrollView = (NestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit (0x10), which is one of the bits that
            // executeBindings tests, so the first pass reads the state variable and its LiveData.
            this.dirtyFlags = 16L;
        }
        this.infoAction.invalidateAll();
        this.primaryLink.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.infoAction.hasPendingBindings()) {
            return true;
        }
        return this.primaryLink.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.infoAction.setLifecycleOwner(lifecycleOwner);
        this.primaryLink.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setFooterItem(@Nullable ReplacementByItemState footerItem) {
        this.footerItem = footerItem;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(BindingVariables.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDialogContent((ReplacementListBinding) object, fieldId);
            case 1:
                return onChangeReplaceableItem((ReplaceableItemBinding) object, fieldId);
            case 2:
                // Slot 2 holds the view-state LiveData, so a new value posted to it sets bit 0x4
                // and triggers a rebind.
                return onChangeDataLiveData((MutableLiveData<ReplacementByItemUiModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDialogContent(ReplacementListBinding DialogContent, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReplaceableItem(ReplaceableItemBinding ReplaceableItem, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataLiveData(MutableLiveData<ReplacementByItemUiModel> DataLiveData, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock, so a change that arrives while the views
        // are being updated sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReplacementByItemState footerItem = this.footerItem;
        LiveData<ReplacementByItemUiModel> DataLiveData = null;
        boolean selectionViewVisible = false;
        ReplacementByItemUiModel dataValue = null;
        ReplacementItemDetail replaceableItem = null;
        // live data (0x4), state (0x8) or a full invalidation (0x10) changed
        boolean changeLayout0 = ((dirtyFlags & 0x1c) != 0);

        // Example: flags 0x1 (only the dialog content changed) give 0x1 & 0x1c = 0, so this block
        // is skipped and only the children run. Flags 0x8 give 0x8, so the state is read again.
        if (changeLayout0) {
            if (footerItem != null) {
                DataLiveData = footerItem.getViewState();
            }
            // Moves the slot-2 observer to the current LiveData, or releases it when the value is
            // null, so a replaced state object stops triggering rebinds here.
            updateLiveDataRegistration(2, DataLiveData);

            if (DataLiveData != null) {
                dataValue = DataLiveData.getValue();
            }

            // When there is no state, no LiveData or no value yet, the defaults stay in place: the
            // button is disabled and a null item is passed on.
            if (dataValue != null) {
                selectionViewVisible = dataValue.getHasSelectedSuggestion();

                replaceableItem = dataValue.getReplaceableItem();
            }
        }
        if (changeLayout0) {
            // The button is enabled only when the model reports a selected suggestion.
            this.button.setEnabled(selectionViewVisible);
            this.infoAction.setItem(replaceableItem);
        }
        // The children's bindings run on every pass, whether or not any of this binding's own bits
        // were set.
        ViewDataBinding.executeBindingsOn(this.infoAction);
        ViewDataBinding.executeBindingsOn(this.primaryLink);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the state id is accepted. Its value must be a ReplacementByItemState or null, or
        // the cast throws a ClassCastException. Any other id returns false.
        boolean variableSet = true;
        if (BindingVariables.state == variableId) {
            setFooterItem((ReplacementByItemState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
