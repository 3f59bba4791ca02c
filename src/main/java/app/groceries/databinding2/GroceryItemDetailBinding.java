/*
 * Binds an item-detail section to a header model, loading and empty flags, a state holder that
 * exposes two LiveData streams, and a refresh callback. Each setter stores its value, ORs one bit
 * into mDirtyFlags and requests a rebind. LiveData emissions and changes in included bindings
 * arrive through onFieldChange, which sets bits 0x1 to 0x40. executeBindings takes and clears the
 * bits under the lock. It then pushes into the views and five included bindings only the values
 * whose bits, or the full-refresh bit 0x1000, are set, and runs those included bindings last.
 * Clicks on the retry button reach _internalCallbackOnClick, which forwards them to the footer
 * callback's onRefresh.
 */
package app.groceries.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.callback.ClickListener;
import app.groceries.generated.BindingVariables;
import app.groceries.generated.GroceriesViewIds;
import app.resource.ids.GroceriesAndroidIds;
import app.ui.binding10.GroceryLowStockBinding;
import app.ui.binding10.GroceryWeighableItemBinding;
import app.ui.binding10.TripleTextBaseBinding;
import app.ui.binding10.ChipView;
import app.ui.binding10.GroceryRestrictionsBinding;
import alrenix.AlreNixUiModel;
import alrenix.GroceriesItemDetailUiModel;
import groceries.alrenix.viewmodel.MenuItemLiveDataHolder;
import ui.callback.ExtendedViewCallback;

/**
 * Implements the click-callback interface so the refresh listener built in the constructor with
 * this binding and id 1 can hand retry clicks back here.
 */
public class GroceryItemDetailBinding extends GroceriesListBinding implements app.ui.callback.ClickListener.ViewActionListener {

    /**
     * Describes the five included layouts. All of them sit under the view in binding slot 1 and
     * land in slots 6 to 10, each paired with its layout name and resource id. The table size of
     * 15 must match the slot count passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"groceries_item_info", "groceries_item_details_low_stock", "groceries_weighable_item_info", "groceries_restrictions_tag_content", "groceries_long_description_item_content"},
            new int[] {6, 7, 8, 9, 10},
            new int[] {GroceriesAndroidIds.item_info,
                GroceriesAndroidIds.item_details_low_stock,
                GroceriesAndroidIds.weighable_item_info,
                GroceriesAndroidIds.restrictions_tag_content,
                GroceriesAndroidIds.long_description_item_content});
        // Views located by id rather than by binding tag go into slots 11 to 14, which completes
        // the 15-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(GroceriesViewIds.barrier, 11);
        sViewsWithIds.put(GroceriesViewIds.divider, 12);
        sViewsWithIds.put(GroceriesViewIds.icon, 13);
        sViewsWithIds.put(GroceriesViewIds.textView, 14);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 1 view. It is also the parent that hosts all five included layouts.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout innerLayout;
    // data holder
    private java.util.List<alrenix.AlreNixUiModel> items;
    // listeners
    private final android.view.View.OnClickListener refreshClickListener;
    /**
     * Starts with every bit set, and the constructor replaces that with the full-refresh bit
     * 0x1000 through invalidateAll. Bit layout: 0x1 is the items LiveData, 0x2 the visibility
     * LiveData, 0x4 to 0x40 the five included bindings, 0x80 loading, 0x100 footer, 0x200 empty,
     * 0x400 header, 0x800 state and 0x1000 full refresh.
     */
    private long mDirtyFlags = -1L;

    public GroceryItemDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 15-entry array by slot from the tag, include and
        // id tables above, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private GroceryItemDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields are tracked, matching observable ids 0 to 6 in onFieldChange. The
        // casts fix which slot feeds each view or included binding, so these slot numbers must
        // agree with the static tables.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (app.ui.binding10.ChipView) bindings[9]
            , (app.ui.binding10.GroceryWeighableItemBinding) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (app.ui.binding10.TripleTextBaseBinding) bindings[10]
            , (app.ui.binding10.GroceryLowStockBinding) bindings[7]
            , (android.view.View) bindings[12]
            , (app.ui.binding10.GroceryRestrictionsBinding) bindings[8]
            );
        // mapBindings has already used these views' tags to place them, so the tags are reset to
        // null.
        this.retryButton.setTag(null);
        this.itemsList.setTag(null);
        this.group.setTag(null);
        // Registers each included binding as a child of this one so that it is tied to this
        // binding's rebinds.
        setContainedBinding(this.infoTagsList);
        setContainedBinding(this.priceLabelLayout);
        this.subtitleText.setTag(null);
        setContainedBinding(this.descriptionLayout);
        setContainedBinding(this.emptyState);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.innerLayout.setTag(null);
        setContainedBinding(this.footerLayout);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        this.refreshClickListener = new app.ui.callback.ClickListener(this, 1);
        // The first pass is a full refresh, which also attaches the retry click listener.
        invalidateAll();
    }

    /**
     * Replaces any partial bits with just 0x1000 and invalidates each included binding before
     * scheduling a rebind. Every mask tested in executeBindings includes 0x1000, so each block
     * runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock everywhere in this class.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        priceLabelLayout.invalidateAll();
        emptyState.invalidateAll();
        footerLayout.invalidateAll();
        infoTagsList.invalidateAll();
        descriptionLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true on the first pending item found: this binding's own dirty bits first, then each
     * of the five included bindings in a fixed order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (priceLabelLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        if (infoTagsList.hasPendingBindings()) {
            return true;
        }
        if (descriptionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the owner down to each included binding too. LiveData registered through
     * updateLiveDataRegistration delivers changes only once an owner is set.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        priceLabelLayout.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
        infoTagsList.setLifecycleOwner(lifecycleOwner);
        descriptionLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets 0x800, which is part of both LiveData masks in executeBindings. The next pass therefore
     * re-reads both streams from the new holder and moves their observers to it.
     */
    @Override
    public void setState(groceries.alrenix.viewmodel.MenuItemLiveDataHolder State) {
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BindingVariables.state);
        super.requestRebind();
    }
    /**
     * Sets 0x80, and only the 0x1080 block reads loading, where it drives the visibility of
     * rootLayout.
     */
    @Override
    public void setLoading(java.lang.Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.loading);
        super.requestRebind();
    }
    /**
     * No block in executeBindings tests 0x100. The footer is read at click time in
     * _internalCallbackOnClick, so a new value takes effect on the next click.
     */
    @Override
    public void setFooter(ui.callback.ExtendedViewCallback Footer) {
        this.footer = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }
    /**
     * Sets 0x200, and the 0x1200 block uses empty to show or hide the retry button.
     */
    @Override
    public void setEmpty(java.lang.Boolean Empty) {
        this.empty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingVariables.empty);
        super.requestRebind();
    }
    /**
     * Sets 0x400, and the 0x1400 blocks read four header properties and hand the model to four
     * included bindings.
     */
    @Override
    public void setHeader(alrenix.GroceriesItemDetailUiModel Header) {
        this.header = Header;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BindingVariables.header);
        super.requestRebind();
    }

    /**
     * Dispatches by variable id to the typed setters and returns false for ids this binding does
     * not use, so the caller can tell the value was ignored. A null value is accepted and stored,
     * while a value of the wrong type for its id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.state == variableId) {
            setState((groceries.alrenix.viewmodel.MenuItemLiveDataHolder) variable);
        } else if (BindingVariables.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        } else if (BindingVariables.listener == variableId) {
            setFooter((ui.callback.ExtendedViewCallback) variable);
        } else if (BindingVariables.empty == variableId) {
            setEmpty((java.lang.Boolean) variable);
        } else if (BindingVariables.header == variableId) {
            setHeader((alrenix.GroceriesItemDetailUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The local field id is the one an observable was registered under: 0 and 1 are the LiveData
     * registered in executeBindings, and 2 to 6 are the included bindings. Each handler acts only
     * for the all field id, sets one bit and returns true, which makes the framework schedule a
     * rebind. Unknown ids return false and change nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateItems((MutableLiveData<java.util.List<alrenix.AlreNixUiModel>>) object, fieldId);
            case 1 :
                return onChangeStateVisibility((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLongDescriptionContent((app.ui.binding10.TripleTextBaseBinding) object, fieldId);
            case 3 :
                return onChangeLowStockContent((app.ui.binding10.GroceryLowStockBinding) object, fieldId);
            case 4 :
                return onChangeRestrictionsTagContent((app.ui.binding10.ChipView) object, fieldId);
            case 5 :
                return onChangeItemInfo((app.ui.binding10.GroceryWeighableItemBinding) object, fieldId);
            case 6 :
                return onChangeWeighableItemInfo((app.ui.binding10.GroceryRestrictionsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0, the state's items stream, sets 0x1 so that the 0x1801 blocks re-read and
     * re-apply the list.
     */
    private boolean onChangeStateItems(MutableLiveData<java.util.List<alrenix.AlreNixUiModel>> items, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 sets 0x2, which re-reads the visibility stream in the 0x1802 blocks.
     */
    private boolean onChangeStateVisibility(MutableLiveData<java.lang.Boolean> visibility, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The handlers for the included bindings set bits 0x4 to 0x40. No mask in executeBindings
     * tests those bits, so their only effect is that hasPendingBindings reports work and a rebind
     * is scheduled.
     */
    private boolean onChangeLongDescriptionContent(app.ui.binding10.TripleTextBaseBinding LongDescriptionContent, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLowStockContent(app.ui.binding10.GroceryLowStockBinding LowStock, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRestrictionsTagContent(app.ui.binding10.ChipView RestrictionsTagContent, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemInfo(app.ui.binding10.GroceryWeighableItemBinding ItemInfo, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeighableItemInfo(app.ui.binding10.GroceryRestrictionsBinding WeighableItem, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so changes that land during this pass set
     * fresh bits for the next one, and then works from local copies of the fields. Example: after
     * setEmpty(true) alone, dirtyFlags is 0x200. Only the 0x1200 test passes, so only the retry
     * button's visibility changes, while the header, LiveData and loading blocks are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<alrenix.AlreNixUiModel>> stateItemsLiveData = null;
        java.lang.Boolean loadingValue = this.loading;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateVisibilityLiveData = null;
        boolean headerLongDescriptionVisible = false;
        boolean headerDetailsVisible = false;
        java.lang.Boolean emptyValue = this.empty;
        alrenix.GroceriesItemDetailUiModel headerValue = this.header;
        java.lang.String headerBrandText = null;
        groceries.alrenix.viewmodel.MenuItemLiveDataHolder state = this.state;
        boolean headerLowStockVisible = false;
        java.util.List<alrenix.AlreNixUiModel> stateItemsLiveDataGetValueItems = null;
        java.lang.Boolean stateVisibilityLiveDataGetValueVisible = null;

        // A null header leaves both visibility flags false and the text null, and those defaults
        // are still applied in the 0x1400 block.
        if ((dirtyFlags & 0x1400L) != 0) {

                if (headerValue != null) {
                    headerDetailsVisible = headerValue.getHasWeightSellingOption();
                    headerLowStockVisible = headerValue.isLowStock();
                    headerBrandText = headerValue.getUnitPriceFormat();
                    headerLongDescriptionVisible = headerValue.getHasLongDescription();
                }
        }
        // The outer guard covers state, full refresh and either LiveData bit. The inner tests are
        // split so that one stream emitting does not re-read the other.
        if ((dirtyFlags & 0x1803L) != 0) {

            if ((dirtyFlags & 0x1801L) != 0) {

                if (state != null) {
                    stateItemsLiveData = state.getItemsLiveData();
                }
                // Registration runs even when the LiveData is null. Passing null drops the old
                // observer on local field 0, and a new instance replaces it, so switching state
                // holders moves the subscription.
                updateLiveDataRegistration(0, stateItemsLiveData);

                // getValue returns null before the first emission, and that null then flows on to
                // setItems.
                if (stateItemsLiveData != null) {
                    stateItemsLiveDataGetValueItems = stateItemsLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                if (state != null) {
                    stateVisibilityLiveData = state.getVisibilityLiveData();
                }
                // Applies the same registration rule as field 0, here for the visibility stream on
                // local field 1.
                updateLiveDataRegistration(1, stateVisibilityLiveData);

                if (stateVisibilityLiveData != null) {
                    stateVisibilityLiveDataGetValueVisible = stateVisibilityLiveData.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x1200L) != 0) {

            app.designsystem.binding.ViewExtensionsKt.setVisible(this.retryButton, emptyValue);
        }
        // The refresh listener never changes, so it is attached only on a full refresh and later
        // partial passes skip it.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.retryButton.setOnClickListener(refreshClickListener);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // setItems receives the previously applied list from the items field together with the
            // new value. items is updated only near the end of this pass, so moving that
            // assignment above this call would pass the same list twice.
            ui.binding6.ViewBindingKt.setItems(this.itemsList, items, stateItemsLiveDataGetValueItems);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            app.designsystem.binding.ViewExtensionsKt.setVisible(this.itemsList, stateVisibilityLiveDataGetValueVisible);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            // Group visibility follows the weight-selling option. The same header model then goes
            // to four included bindings, and the unit price format goes to the subtitle.
            app.designsystem.binding.ViewExtensionsKt.setVisible(this.group, headerDetailsVisible);
            this.infoTagsList.setItem(headerValue);
            this.priceLabelLayout.setItem(headerValue);
            app.bindings.adapters.TextBindingAdapter.setText(this.subtitleText, headerBrandText);
            app.designsystem.binding.ViewExtensionsKt.setVisible(this.descriptionLayout.getRoot(), headerLongDescriptionVisible);
            this.emptyState.setItem(headerValue);
            app.designsystem.binding.ViewExtensionsKt.setVisible(this.emptyState.getRoot(), headerLowStockVisible);
            this.footerLayout.setItem(headerValue);
        }
        if ((dirtyFlags & 0x1080L) != 0) {

            app.designsystem.binding.ViewExtensionsKt.setVisible(this.rootLayout, loadingValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // Kept as the old list for the next setItems call.
            this.items = stateItemsLiveDataGetValueItems;
        }
        // Included bindings are flushed after their values were set above, so each applies this
        // pass's values in one go.
        executeBindingsOn(priceLabelLayout);
        executeBindingsOn(emptyState);
        executeBindingsOn(footerLayout);
        executeBindingsOn(infoTagsList);
        executeBindingsOn(descriptionLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ui.callback.ExtendedViewCallback footer
        ui.callback.ExtendedViewCallback footer = null;
        // footer != null
        boolean footerJavaLangObjectNull = false;

        // sourceId is not checked because refreshClickListener, created with id 1, is the only
        // listener built here.
        footer = this.footer;

        footerJavaLangObjectNull = (footer) != (null);
        if (footerJavaLangObjectNull) {

                // With no footer set, the click does nothing.
                footer.onRefresh();
        }
    }
}
