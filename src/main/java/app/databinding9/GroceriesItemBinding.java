/*
 * Binds a grocery item detail screen: the root views of the included layouts and plain views are
 * located once, up to sixteen observable slots can be watched, and four of the five bindable
 * variables feed visibility, text, a label and a recycler list. Setters and change callbacks only
 * set bits in one shared dirty mask and request a rebind. executeBindings later snapshots and
 * clears that mask, re-reads just the LiveData values whose own bits or parent variables changed,
 * and re-registers them as observed slots. It then pushes the results into views and finally
 * flushes each included binding. Every included binding is also invalidated, polled for pending
 * work and given the lifecycle owner together with this one.
 */
package app.databinding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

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

import app.campaign3.ValreDexContentModel;
import app.designsystem.binding.ViewExtensionsKt;
import app.groceries.detail2.GroceriesItemDetailViewModel;
import app.livedata.DistinctLiveData;
import app.resource.ids.GroceriesAndroidIds;
import app.resources.ids9.BR;
import app.resources.ids9.BindingVariables;
import app.resources.ids9.ViewIds;
import app.ui.binding10.AnimationBaseBinding;
import app.ui.binding10.ChipView;
import app.ui.binding10.GroceryLowStockBinding;
import app.ui.binding10.GroceryRestrictionsBinding;
import app.ui.binding10.GroceryWeighableItemBinding;
import app.ui.binding10.TripleTextBaseBinding;
import valredex.binding.ValreDexLabelKtKt;
import br.com.melvono.ui.toolkit.recyclerview.variantgrid.VariantGrid;
import br.com.miretec.valredex.view.ValreDexLabel;
import alrenix.AlreNixUiModel;
import alrenix.GroceriesItemDetailUiModel;
import groceries.alrenix.viewmodel.MenuItemLiveDataHolder;
import ui.binding6.ViewBindingKt;
import ui.callback.ViewCallback;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public class GroceriesItemBinding extends ValreDexBinding  {

    private static final ViewDataBinding.IncludedLayouts STATIC_BINDINGS;
    private static final SparseIntArray SPARSE_VIEW_IDS;
    static {
        // Describes the 21 bound positions. Index 0 is the outer ConstraintLayout and index 1 the
        // details ConstraintLayout; the remaining indices are plain views or included layouts
        // filled in by mapBindings.
        STATIC_BINDINGS = new ViewDataBinding.IncludedLayouts(21);
        String[] sItemLayout = {
                "groceries_item_info",
                "groceries_atacarejo_item_info",
                "groceries_item_details_low_stock",
                "groceries_replacement_by_item_details_view",
                "groceries_weighable_item_info",
                "groceries_restrictions_tag_content",
                "groceries_loading_view",
                "groceries_long_description_item_content"
        };
        int[] includeIds = {8,9,10,11,12,13,14,16};
        int[] idsInt = {
                GroceriesAndroidIds.GROCERIES_ITEM_INFO,
                BindingVariables.groceries_atacarejo_item_info,
                GroceriesAndroidIds.GROCERIES_ITEM_DETAILS_LOW_STOCK,
                BindingVariables.groceries_replacement_by_item_details_view,
                GroceriesAndroidIds.GROCERIES_WEIGHABLE_ITEM_INFO,
                GroceriesAndroidIds.GROCERIES_RESTRICTIONS_TAG_CONTENT,
                GroceriesAndroidIds.groceries_loading_view,
                GroceriesAndroidIds.GROCERIES_LONG_DESCRIPTION_ITEM_CONTENT,
        };
        // Declares that the container at index 1 hosts eight includes. The three arrays are
        // parallel, so the nth layout name gets the nth index and nth id. For example,
        // groceries_restrictions_tag_content sits fifth (counting from 0), so it lands at index 13
        // with GROCERIES_RESTRICTIONS_TAG_CONTENT.
        STATIC_BINDINGS.setIncludes(1, sItemLayout, includeIds, idsInt);
        // The FrameLayout at index 6 separately includes its own loading view, which is stored at
        // index 15.
        STATIC_BINDINGS.setIncludes(6, new String[] {"groceries_loading_view"},
                new int[] {15},
                new int[] {GroceriesAndroidIds.groceries_loading_view});
        // Plain views are found by resource id rather than by tag and mapped to indices 17 to 20:
        // barrier, divider, image and text.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(ViewIds.barrier, 17);
        SPARSE_VIEW_IDS.put(ViewIds.divider, 18);
        SPARSE_VIEW_IDS.put(ViewIds.IMAGE, 19);
        SPARSE_VIEW_IDS.put(ViewIds.TEXT, 20);
    }

    // last list handed to the recycler view, passed back on the next update
    private List<AlreNixUiModel> items;
    // one bit per observed field or variable that changed since the last binding pass
    private long mDirtyFlags = -1L;
    /**
     * Kept from indices 0 and 1 so their tags can be cleared. Only the index-0 layout has its
     * visibility bound, and flagEnabled drives it.
     */
    private final ConstraintLayout mItemInfoLayout;
    private final ConstraintLayout mItemDetailsLayout;

    /**
     * mapBindings walks the inflated tree once and returns 21 entries indexed as declared in the
     * static block. The private constructor then casts each entry to its type.
     */
    public GroceriesItemBinding(DataBindingComponent component, View rootView) {
        this(component, rootView, mapBindings(component, rootView, 21, STATIC_BINDINGS, SPARSE_VIEW_IDS));
    }

    /**
     * Passes 16 as the count of local observable slots, matching the sixteen cases in
     * onFieldChange. The order of the casts must follow the base constructor's parameter order. If
     * two indices are swapped, a view reaches the wrong field or the cast throws
     * ClassCastException.
     */
    private GroceriesItemBinding(DataBindingComponent component, View rootLayout, Object []views) {
        super(component, rootLayout, 16,
                (SummaryBinding) views[9],
                (Barrier) views[17],
                (AnimationBaseBinding) views[15],
                (ValreDexLabel) views[3],
                (FrameLayout) views[6],
                (RecyclerView) views[7],
                (TextView) views[20],
                (Group) views[4],
                (AnimationBaseBinding) views[14],
                (AppCompatImageView) views[19],
                (ChipView) views[13],
                (GroceryWeighableItemBinding) views[8],
                (TextView) views[2],
                (TripleTextBaseBinding) views[16],
                (GroceryLowStockBinding) views[10],
                (VariantGrid) views[5],
                (ItemSettingsBinding) views[11],
                (View) views[18],
                (GroceryRestrictionsBinding) views[12]
        );
        // Each included binding is registered as contained, so rebind requests from the child are
        // routed through this binding. Plain views instead only have their binding tags cleared.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.titleView);
        // mapBindings used these tags to find the views. Once mapping is done they are cleared.
        this.label.setTag(null);
        this.layout.setTag(null);
        this.recyclerView.setTag(null);
        this.group.setTag(null);
        setContainedBinding(this.subtitleView);
        setContainedBinding(this.chipView);
        setContainedBinding(this.imageBadge);
        this.detailTextView.setTag(null);
        setContainedBinding(this.infoView);
        setContainedBinding(this.priceView);
        this.mItemInfoLayout = (ConstraintLayout) views[0];
        this.mItemInfoLayout.setTag(null);
        this.mItemDetailsLayout = (ConstraintLayout) views[1];
        this.mItemDetailsLayout.setTag(null);
        this.variantGrid.setTag(null);
        setContainedBinding(this.itemSettings);
        setContainedBinding(this.ratingView);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from that
        // view.
        setRootTag(rootLayout);
        // Marks everything dirty so the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the mask. 0x200000 sits above every variable bit (the highest,
        // itemModel, is 0x100000), and every mask tested in executeBindings includes it, so this
        // single bit forces every block to run.
        synchronized (this) { mDirtyFlags = 0x200000L;}
        this.imageBadge.invalidateAll();
        this.headerBinding.invalidateAll();
        this.priceView.invalidateAll();
        this.itemSettings.invalidateAll();
        this.ratingView.invalidateAll();
        this.chipView.invalidateAll();
        this.subtitleView.invalidateAll();
        this.titleView.invalidateAll();
        this.infoView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's own mask or any included binding has unflushed work. The own
     * mask is checked first, under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0L) return true;}
        if (this.imageBadge.hasPendingBindings()) return true;
        if (this.headerBinding.hasPendingBindings()) return true;
        if (this.priceView.hasPendingBindings()) return true;
        if (this.itemSettings.hasPendingBindings()) return true;
        if (this.ratingView.hasPendingBindings()) return true;
        if (this.chipView.hasPendingBindings()) return true;
        if (this.subtitleView.hasPendingBindings()) return true;
        if (this.titleView.hasPendingBindings()) return true;
        if (this.infoView.hasPendingBindings()) return true;
        return false;
    }

    /**
     * Dispatches a BR id to its typed setter. Unknown ids return false, telling the caller this
     * layout does not declare that variable. A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.offerModel == variableId) {
            setOfferModel((MenuItemLiveDataHolder) variable);
        } else if (BR.flagEnabled == variableId) {
            setFlagEnabled((Boolean) variable);
        } else if (BR.restaurantInfo == variableId) {
            setRestaurantInfo((GroceriesItemDetailUiModel) variable);
        } else if (BR.itemModel == variableId) {
            setItemModel((GroceriesItemDetailViewModel) variable);
        } else if (BR.priceModel == variableId) {
            setPriceModel((ViewCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each variable setter runs the same steps in the same order: store the value, set its own
     * dirty bit under the lock, notify the property, then schedule a rebind. The bits are
     * flagEnabled 0x10000, restaurantInfo 0x40000, offerModel 0x80000 and itemModel 0x100000.
     */
    @Override
    public void setOfferModel(MenuItemLiveDataHolder ViewModel) {
        this.offerModel = ViewModel;
        synchronized(this) { mDirtyFlags |= 0x80000L;}
        notifyPropertyChanged(BR.offerModel);
        super.requestRebind();
    }

    @Override
    public void setFlagEnabled(Boolean Flag) {
        this.flagEnabled = Flag;
        synchronized(this) { mDirtyFlags |= 0x10000L;}
        notifyPropertyChanged(BR.flagEnabled);
        super.requestRebind();
    }

    /**
     * Only the restaurantInfo block reacts to this bit, through mask 0x240000. It refreshes the
     * header, chip, badge, price, rating and detail text together.
     */
    @Override
    public void setRestaurantInfo(GroceriesItemDetailUiModel model) {
        this.restaurantInfo = model;
        synchronized(this) {mDirtyFlags |= 0x40000L;}
        notifyPropertyChanged(BR.restaurantInfo);
        super.requestRebind();
    }

    /**
     * A new itemModel dirties all five LiveData reads in the itemModel block, because each of
     * their masks contains 0x100000.
     */
    @Override
    public void setItemModel(GroceriesItemDetailViewModel model) {
        this.itemModel = model;
        synchronized(this) {mDirtyFlags |= 0x100000L;}
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    /**
     * Called when an observed slot reports a change. Slot n maps to bit 1 << n; for example, slot
     * 13 sets 0x2000. Returning true lets the framework schedule a rebind, and indices outside 0
     * to 15 return false.
     */
    @Override
    protected boolean onFieldChange(int index, Object object, int variation) {
        switch(index) {
            case 0: return onChangeItemView_model((ItemSettingsBinding) object, variation);
            case 1: return onChangeItemList((MutableLiveData) object, variation);
            case 2: return onChangeLabelView_Model((MutableLiveData) object, variation);
            case 3: return onChangeLowStockView_model((TripleTextBaseBinding) object, variation);
            case 4: return onChangeErrorModel((SummaryBinding) object, variation);
            case 5: return onChangeLowStockModel((AnimationBaseBinding) object, variation);
            case 6: return onChangeVariantGridViewState((LiveData) object, variation);
            case 7: return onChangeRecyclerViewModel((GroceryLowStockBinding) object, variation);
            case 8: return onChangeDetailTextView_Model((ChipView) object, variation);
            case 9: return onChangeGroupViewModel((DistinctLiveData) object, variation);
            case 10: return onChangeSubtitleModel((GroceryWeighableItemBinding) object, variation);
            case 11: return onChangeFlagView_Model((LiveData) object, variation);
            case 12: return onChangeLayoutModel((GroceryRestrictionsBinding) object, variation);
            case 13: return onChangeLabelView_model_((DistinctLiveData) object, variation);
            case 14: return onChangeItemModel((DistinctLiveData) object, variation);
            case 15: return onChangeLoadingModel((AnimationBaseBinding) object, variation);
        }
        return false;
    }

    /**
     * Every handler below reacts only to a whole-object change (BR._all). A change to a single
     * property of the observed object returns false and leaves the mask untouched.
     */
    private boolean onChangeLoadingModel(AnimationBaseBinding object, int variation) {
        if (variation == BR._all) {
            synchronized(this) {mDirtyFlags |= 0x8000L;}
            return true;
        }
        return false;
    }

    private boolean onChangeItemModel(DistinctLiveData<ValreDexContentModel> object, int variation) {
        if (variation == BR._all) {
            synchronized(this) {mDirtyFlags |= 0x4000L;}
            return true;
        }
        return false;
    }

    private boolean onChangeLabelView_model_(DistinctLiveData<Boolean> object, int variation) {
        if (variation == BR._all) {
            synchronized(this) {mDirtyFlags |= 0x2000L;}
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutModel(GroceryRestrictionsBinding object, int variation) {
        if (variation == BR._all) {
            synchronized(this) {mDirtyFlags |= 0x1000L;}
            return true;
        }
        return false;
    }

    private boolean onChangeFlagView_Model(LiveData<Boolean> object, int variation) {
        if (variation == BR._all) {
            synchronized(this) {mDirtyFlags |= 2048L;}
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitleModel(GroceryWeighableItemBinding object, int variation) {
        if (variation == BR._all) {
            synchronized(this)  {mDirtyFlags |= 0x400L;}
            return true;
        }
        return false;
    }

    private boolean onChangeGroupViewModel(DistinctLiveData<Boolean> object, int variation) {
        if (variation == BR._all) {
            synchronized(this) {mDirtyFlags |= 0x200L;}
            return true;
        }
        return false;
    }

    private boolean onChangeDetailTextView_Model(ChipView object, int variation) {
        if (variation == BR._all) {
            synchronized(this) {mDirtyFlags |= 256L;}
            return true;
        }
        return false;
    }

    private boolean onChangeRecyclerViewModel(GroceryLowStockBinding object, int variation) {
        if (variation == BR._all) {
            synchronized(this) {mDirtyFlags |= 128L;}
            return true;
        }
        return false;
    }

    private boolean onChangeVariantGridViewState(LiveData<Boolean> object, int variation) {
        if (variation == BR._all) {
            synchronized(this) {mDirtyFlags |= 0x40L;}
            return true;
        }
        return false;
    }

    private boolean onChangeLowStockModel(AnimationBaseBinding object, int variation) {
        if (variation == BR._all) {
            synchronized(this) {mDirtyFlags |= 0x20L;}
            return true;
        }
        return false;
    }

    private boolean onChangeErrorModel(SummaryBinding object, int variation) {
        if (variation == BR._all) {
            synchronized(this) {mDirtyFlags |= 16L;}
            return true;
        }
        return false;
    }

    private boolean onChangeLowStockView_model(TripleTextBaseBinding object, int variation) {
        if (variation == BR._all) {
            synchronized(this) {mDirtyFlags |= 8L;}
            return true;
        }
        return false;
    }

    private boolean onChangeLabelView_Model(MutableLiveData<Boolean> object, int variation) {
        if (variation == BR._all) {
            synchronized(this) {mDirtyFlags |= 4L;}
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds the items LiveData registered in executeBindings. Its bit 0x2 is part of mask
     * 0x280002, which re-reads the list and resubmits it to the recycler view.
     */
    private boolean onChangeItemList(MutableLiveData<List<AlreNixUiModel>> object, int variation) {
        if (variation == BR._all) {
            synchronized(this) {mDirtyFlags |= 0x2L;}
            return true;
        }
        return false;
    }

    private boolean onChangeItemView_model(ItemSettingsBinding object, int variation) {
        if (variation == BR._all) {
            synchronized(this) {mDirtyFlags |= 0x1L;}
            return true;
        }
        return false;
    }

    /**
     * Included bindings get the same owner, so any LiveData they observe follows this lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        imageBadge.setLifecycleOwner(owner);
        headerBinding.setLifecycleOwner(owner);
        priceView.setLifecycleOwner(owner);
        itemSettings.setLifecycleOwner(owner);
        ratingView.setLifecycleOwner(owner);
        chipView.setLifecycleOwner(owner);
        subtitleView.setLifecycleOwner(owner);
        titleView.setLifecycleOwner(owner);
        infoView.setLifecycleOwner(owner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the mask under the lock. A setter or field change arriving during
        // this pass then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Reads the variables once into locals, so the whole pass uses one consistent set even if
        // a setter runs meanwhile.
        Boolean mFlagEnabled = this.flagEnabled;
        GroceriesItemDetailUiModel mRestaurantInfo = this.restaurantInfo;
        MenuItemLiveDataHolder mOfferModel = this.offerModel;
        GroceriesItemDetailViewModel mItemModel = this.itemModel;
        // Each mask combines one source bit with the invalidate-all bit 0x200000; here that bit is
        // flagEnabled's. The next mask, 0x240000, is the restaurantInfo bit plus invalidate-all.
        long flagEnabledFlags = 0x210000L & dirtyFlags;
        boolean groupVisible = false;
        long itemModelFlags = 0x240000L & dirtyFlags;
        boolean priceVisible;
        String detailText;
        boolean infoVisible;
        // The block needs both the mask and a non-null model. If restaurantInfo is null, the
        // visibility flags fall back to false and the detail text to null. The group, info and
        // price views are then hidden and the detail text is set to null.
        if (itemModelFlags != 0L && mRestaurantInfo != null) {
            groupVisible = mRestaurantInfo.getHasMultiSellingOptionsItems();
            priceVisible = mRestaurantInfo.isLowStock();
            detailText = mRestaurantInfo.getScalePriceText();
            infoVisible = mRestaurantInfo.getHasLongDescription();
        } else {
            priceVisible = false;
            detailText = null;
            infoVisible = false;
        }
        List<AlreNixUiModel> itemsValue;
        Boolean listVisible;
        // 0x280006 is invalidate-all, offerModel, slot 2 and slot 1. For example, setOfferModel
        // sets 0x80000, which passes both inner masks, so both getters run again and both slots
        // are re-registered. A change in the visibility LiveData alone sets only 0x4. The list is
        // then not re-read, and the recycler's items stay as they were because itemsFlags is zero.
        if ((dirtyFlags & 0x280006L) != 0L) {
            if ((dirtyFlags & 0x280002L) != 0L) {
                LiveData<List<AlreNixUiModel>> itemsData;
                if (mOfferModel != null) {
                    itemsData = mOfferModel.getItemsLiveData();
                } else {
                    itemsData = null;
                }
                // Moves slot 1's observer to whatever LiveData the current offerModel returns. A
                // null offerModel clears the slot and leaves the list value null.
                updateLiveDataRegistration(1, itemsData);
                if (itemsData != null) {
                    itemsValue = itemsData.getValue();
                } else {
                    itemsValue = null;
                }
            } else {
                itemsValue = null;
            }
            if ((dirtyFlags & 0x280004L) != 0L) {
                LiveData<Boolean> visibilityData;
                if (mOfferModel != null) {
                    visibilityData = mOfferModel.getVisibilityLiveData();
                } else {
                    visibilityData = null;
                }
                updateLiveDataRegistration(2, visibilityData);
                if (visibilityData != null) {
                    listVisible = visibilityData.getValue();
                } else {
                    listVisible = null;
                }
            } else {
                listVisible = null;
            }
        } else {
            itemsValue = null;
            listVisible = null;
        }
        Boolean tagDismissed;
        ValreDexContentModel cartState;
        Boolean replacementPresent;
        Boolean addingToCart;
        Boolean tagVisible;
        // 0x306a40 is invalidate-all, itemModel and slots 14, 13, 11, 9 and 6. Each inner block
        // tests just one slot plus those two bits, so a change in one LiveData re-reads only that
        // value.
        if ((dirtyFlags & 0x306a40L) != 0L) {
            if ((dirtyFlags & 0x300040L) != 0L) {
                LiveData<Boolean> replacementData;
                if (mItemModel != null) {
                    replacementData = mItemModel.isReplacementItemPresent();
                } else {
                    replacementData = null;
                }
                // Slot 6 follows the replacement-item LiveData. Its value later toggles the
                // itemSettings root under mask 0x300040.
                updateLiveDataRegistration(6, replacementData);
                if (replacementData != null) {
                    replacementPresent = replacementData.getValue();
                } else {
                    replacementPresent = null;
                }
            } else {
                replacementPresent = null;
            }
            if ((dirtyFlags & 0x300200L) != 0L) {
                LiveData<Boolean> addingData;
                if (mItemModel != null) {
                    addingData = mItemModel.isAddingToCart();
                } else {
                    addingData = null;
                }
                updateLiveDataRegistration(9, addingData);
                if (addingData != null) {
                    addingToCart = addingData.getValue();
                } else {
                    addingToCart = null;
                }
            } else {
                addingToCart = null;
            }
            if ((dirtyFlags & 0x300800L) != 0L) {
                LiveData<Boolean> tagVisibleData;
                if (mItemModel != null) {
                    tagVisibleData = mItemModel.isProductTagVisible();
                } else {
                    tagVisibleData = null;
                }
                updateLiveDataRegistration(11, tagVisibleData);
                if (tagVisibleData != null) {
                    tagVisible = tagVisibleData.getValue();
                } else {
                    tagVisible = null;
                }
            } else {
                tagVisible = null;
            }
            if ((dirtyFlags & 0x302000L) != 0L) {
                LiveData<Boolean> tagDismissedData;
                if (mItemModel != null) {
                    tagDismissedData = mItemModel.isProductTagDismissed();
                } else {
                    tagDismissedData = null;
                }
                updateLiveDataRegistration(13, tagDismissedData);
                if (tagDismissedData != null) {
                    tagDismissed = tagDismissedData.getValue();
                } else {
                    tagDismissed = null;
                }
            } else {
                tagDismissed = null;
            }
            // Slot 14's cart state is not a Boolean. It feeds the label's content through
            // bindLabelIfPresent rather than any visibility.
            if ((dirtyFlags & 0x304000L) != 0L) {
                LiveData<ValreDexContentModel> cartStateData;
                if (mItemModel != null) {
                    cartStateData = mItemModel.getCartState();
                } else {
                    cartStateData = null;
                }
                updateLiveDataRegistration(14, cartStateData);
                if (cartStateData != null) {
                    cartState = cartStateData.getValue();
                } else {
                    cartState = null;
                }
            } else {
                cartState = null;
            }
        } else {
            cartState = null;
            tagDismissed = null;
            addingToCart = null;
            tagVisible = null;
            replacementPresent = null;
        }
        // Each view is written only in a block whose mask matched. Values left null by a skipped
        // read are never pushed, so a view keeps its last value.
        if (itemModelFlags != 0L) {
            // The same restaurantInfo object goes to each included binding. Each of them binds its
            // own fields when it is flushed at the end of this pass.
            this.headerBinding.setItem(mRestaurantInfo);
            ViewExtensionsKt.setVisible(this.group, groupVisible);
            this.chipView.setItem(mRestaurantInfo);
            this.imageBadge.setItem(mRestaurantInfo);
            TextViewBindingAdapter.setText(this.detailTextView, detailText);
            ViewExtensionsKt.setVisible(this.infoView.getRoot(), infoVisible);
            this.priceView.setItem(mRestaurantInfo);
            ViewExtensionsKt.setVisible(this.priceView.getRoot(), priceVisible);
            this.ratingView.setItem(mRestaurantInfo);
        }
        // The label has two sources: addingToCart (slot 9) toggles its visibility and cartState
        // (slot 14) fills its content, each only when its own bit is set.
        if ((dirtyFlags & 0x300200L) != 0L) {
            ViewExtensionsKt.setVisible(this.label, addingToCart);
        }
        if ((dirtyFlags & 0x304000L) != 0L) {
            ValreDexLabelKtKt.bindLabelIfPresent(this.label, cartState);
        }
        long itemsFlags = dirtyFlags & 0x280002L;
        if (itemsFlags != 0L) {
            ViewBindingKt.setItems(this.recyclerView, this.items, itemsValue);
        }
        if ((dirtyFlags & 0x280004L) != 0L) {
            ViewExtensionsKt.setVisible(this.recyclerView, listVisible);
        }
        if ((dirtyFlags & 0x302000L) != 0L) {
            // tagDismissed from slot 13 becomes the value of the included subtitle binding.
            this.subtitleView.setValue(tagDismissed);
        }
        // flagEnabled shows or hides the whole outer layout at index 0.
        if (flagEnabledFlags != 0L) {
            ViewExtensionsKt.setVisible(this.mItemInfoLayout, mFlagEnabled);
        }
        if ((dirtyFlags & 0x300800L) != 0L) {
            // Slot 11's product-tag flag drives the variant grid's visibility.
            ViewExtensionsKt.setVisible(this.variantGrid, tagVisible);
        }
        if ((dirtyFlags & 0x300040L) != 0L) {
            ViewExtensionsKt.setVisible(this.itemSettings.getRoot(), replacementPresent);
        }
        // Updated only after setItems has run, so that call received the previous list.
        if (itemsFlags != 0L) {
            this.items = itemsValue;
        }
        // Included bindings are flushed last, so they render the items and values just handed to
        // them in this pass.
        executeBindingsOn(this.imageBadge);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.priceView);
        executeBindingsOn(this.itemSettings);
        executeBindingsOn(this.ratingView);
        executeBindingsOn(this.chipView);
        executeBindingsOn(this.subtitleView);
        executeBindingsOn(this.titleView);
        executeBindingsOn(this.infoView);

    }

    @Override
    public void setPriceModel(ViewCallback Handler) {
        this.priceModel = Handler;

    }


}
