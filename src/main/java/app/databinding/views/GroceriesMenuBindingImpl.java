/*
 * Binds the groceries menu screen to a MenuViewModel: the constructor maps twenty slots, including
 * two included layouts and thirteen id-tagged views, into the GroceriesHeaderBinding fields.
 * bindViewModel, invalidateAll and the change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, re-registers the LiveData observers
 * in slots 2 to 4, updates the content group and the discount progress widget, and then runs both
 * included bindings. setLifecycleOwner hands the same owner to this binding and to both includes.
 */
package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.campaign4.GamifiedDiscountUiModel;
import app.designsystem.binding.ViewExtensionsKt;
import app.livedata.DistinctLiveData;
import br.com.miretec.campaign.view.custom.GamifiedDiscountProgress;
import br.com.miretec.groceries.lanvito.android.view.stickyheader.DeliveryMethodLanviToView;
import campaign.view2.GamifiedDiscountProgressKt;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import deliverymode.MenuViewModel;
import res.BindingIds;
import res.LayoutIds;
import res.ViewIds;

public class GroceriesMenuBindingImpl extends GroceriesHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEW_IDS;

    @NonNull
    private final ConstraintLayout rootLayout16;

    /**
     * Dirty bits are 0x1 and 0x2 for the two included bindings, 0x4, 0x8 and 0x10 for the LiveData
     * in local fields 2, 3 and 4, 0x20 for a new view model and 0x40 for invalidateAll. The
     * starting value of -1 keeps all of them set until the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 1, the collapsing toolbar, contains the include at slot 6, and slot 2 contains the
        // include at slot 5. Slots 0 to 4 are tagged views located by mapBindings, and slots 7 to
        // 19 come from VIEW_IDS.
        INCLUDES = new ViewDataBinding.IncludedLayouts(20);
        INCLUDES.setIncludes(
                1,
                new String[] {"restaurant_card_toolbar"},
                new int[] {6},
                new int[] {LayoutIds.restaurantCardToolbar});
        INCLUDES.setIncludes(
                2,
                new String[] {"groceries_menu_header"},
                new int[] {5},
                new int[] {LayoutIds.groceriesMenuHeader});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.appBar, 7);
        VIEW_IDS.put(ViewIds.topDivider, 8);
        VIEW_IDS.put(ViewIds.headerImage, 9);
        VIEW_IDS.put(ViewIds.headerOverlay, 10);
        VIEW_IDS.put(ViewIds.titleText, 11);
        VIEW_IDS.put(ViewIds.subtitleText, 12);
        VIEW_IDS.put(ViewIds.iconImage, 13);
        VIEW_IDS.put(ViewIds.recyclerView, 14);
        VIEW_IDS.put(ViewIds.tabsContainer, 15);
        VIEW_IDS.put(ViewIds.tabsDivider, 16);
        VIEW_IDS.put(ViewIds.tabs, 17);
        VIEW_IDS.put(ViewIds.deliveryMethodView, 18);
        VIEW_IDS.put(ViewIds.deliveryMethodContainer, 19);
    }

    public GroceriesMenuBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEW_IDS));
    }
    private GroceriesMenuBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Five local fields are observed: the two included bindings and three LiveData slots that
        // executeBindings registers.
        super(
                bindingComponent,
                root,
                5,
                (CollapsingToolbarLayout) bindings[1],
                (DeliveryMethodLanviToView) bindings[18],
                (FrameLayout) bindings[19],
                (GamifiedDiscountProgress) bindings[4],
                (ImageView) bindings[13],
                (DeliveryMethodBaseBinding) bindings[5],
                (ImageView) bindings[9],
                (RecyclerView) bindings[14],
                (View) bindings[10],
                (AppBarLayout) bindings[7],
                (Group) bindings[3],
                (CoordinatorLayout) bindings[0],
                (TextView) bindings[12],
                (View) bindings[16],
                (TabLayout) bindings[17],
                (ConstraintLayout) bindings[15],
                (TextView) bindings[11],
                (OrderStatusBinding) bindings[6],
                (View) bindings[8]);
        collapsingToolbar.setTag(null);
        gamifiedProgress.setTag(null);
        setContainedBinding(header);
        rootLayout16 = (ConstraintLayout) bindings[2];
        rootLayout16.setTag(null);
        contentGroup.setTag(null);
        coordinatorLayout.setTag(null);
        setContainedBinding(footer);
        setRootTag(root);
        // Marks everything dirty (0x40), so the first pass reads the view model even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is inside every mask in executeBindings (0x7c, 0x64, 0x68, 0x70 and 0x60), so a
            // full pass refreshes all three LiveData registrations and every bound view.
            mDirtyFlags = 64L;
        }
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration slots: 0 and 1 carry the two included bindings,
        // 2 holds viewModel.getLoading(), 3 holds getGamifiedDiscountVisibility() and 4 holds
        // getGamifiedDiscount().
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar(
                        (OrderStatusBinding) object,
                        fieldId);
            case 1 :
                return onChangeHighlights(
                        (DeliveryMethodBaseBinding) object,
                        fieldId);
            case 2 :
                return onChangeEnabled(
                        (DistinctLiveData) object,
                        fieldId);
            case 3 :
                return onChangeLoading(
                        (LiveData) object,
                        fieldId);
            case 4 :
                return onChangeDiscount(
                        (androidx.lifecycle.MutableLiveData) object,
                        fieldId);
        }
        return false;
    }

    /**
     * Included-layout events set 0x1 here and 0x2 below. Neither bit is in any mask of
     * executeBindings, so they only keep hasPendingBindings true while the includes run their own
     * passes.
     */
    private boolean onChangeToolbar(OrderStatusBinding calcArgs, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHighlights(DeliveryMethodBaseBinding date, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2, which executeBindings fills with viewModel.getLoading(). Bit 0x4 falls in
     * the 0x64 mask, so a loading change is re-read and updates the content group.
     */
    private boolean onChangeEnabled(DistinctLiveData<Boolean> enabled, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 3, which is filled with getGamifiedDiscountVisibility(); bit 0x8 falls in the
     * 0x68 mask that shows or hides the progress widget.
     */
    private boolean onChangeLoading(LiveData<Boolean> loading, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 4, which is filled with getGamifiedDiscount(); bit 0x10 falls in the 0x70 mask
     * that rebinds the discount model onto the progress widget.
     */
    private boolean onChangeDiscount(androidx.lifecycle.MutableLiveData<GamifiedDiscountUiModel> discount, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        // super keeps the owner that this binding's LiveData observers use, and each include
        // receives the same owner for its own observers.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void bindViewModel(@Nullable MenuViewModel viewModel) {
        // Sets the field that executeBindings reads first. Bit 0x20 sits in every mask, so a new
        // model re-reads all three LiveData and is passed on to the header include.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean contentVisible = false;
        LiveData<Boolean> viewModelLoading = null;
        GamifiedDiscountUiModel viewModelGamifiedDiscountGetValue = null;
        LiveData<Boolean> viewModelGamifiedDiscountVisibility = null;
        LiveData<GamifiedDiscountUiModel> viewModelGamifiedDiscount = null;
        Boolean viewModelGamifiedDiscountVisibilityGetValue = null;
        Boolean viewModelLoadingGetValue = null;
        MenuViewModel viewModel = this.viewModel;

        // 0x7c is the union of the three LiveData bits with 0x20 and 0x40, and the nested masks
        // then pick which LiveData to re-read.
        if ((dirtyFlags & 0x7cL) != 0) {
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Runs even when the model is null: a null LiveData here drops the previous
                // observer in slot 2, so updates from an old model stop arriving.
                updateLiveDataRegistration(2, viewModelLoading);
                // safeUnbox turns a null value into false, so the content group shows when there
                // is no model or no loading value yet. A value of true gives contentVisible false,
                // and null gives true.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // the content group is hidden while loading
                contentVisible = !(safeUnbox(viewModelLoadingGetValue));
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.gamifiedDiscountVisibility
                    viewModelGamifiedDiscountVisibility = viewModel.getGamifiedDiscountVisibility();
                }
                // Slot 3 follows the same pattern: the Boolean stays null when the model or the
                // LiveData is missing, and that null is passed to setVisible as it is.
                updateLiveDataRegistration(3, viewModelGamifiedDiscountVisibility);

                if (viewModelGamifiedDiscountVisibility != null) {
                    // read viewModel.gamifiedDiscountVisibility.getValue()
                    viewModelGamifiedDiscountVisibilityGetValue = viewModelGamifiedDiscountVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.gamifiedDiscount
                    viewModelGamifiedDiscount = viewModel.getGamifiedDiscount();
                }
                // Slot 4 works the same way, and a null GamifiedDiscountUiModel reaches
                // bindCampaign unchanged.
                updateLiveDataRegistration(4, viewModelGamifiedDiscount);
                if (viewModelGamifiedDiscount != null) {
                    // read viewModel.gamifiedDiscount.getValue()
                    viewModelGamifiedDiscountGetValue = viewModelGamifiedDiscount.getValue();
                }
            }
        }
        // View updates run only after all the reads. For example, a discount update sets 0x10, and
        // 0x10 & 0x70 is non-zero while 0x68, 0x60 and 0x64 give zero, so only bindCampaign runs.
        if ((dirtyFlags & 0x70L) != 0) {
            GamifiedDiscountProgressKt.bindCampaign(this.gamifiedProgress, viewModelGamifiedDiscountGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ViewExtensionsKt.setVisible(this.gamifiedProgress, viewModelGamifiedDiscountVisibilityGetValue);
        }
        // The header include receives the model only when the model changed or on a full pass, not
        // on LiveData updates.
        if ((dirtyFlags & 0x60L) != 0) {
            this.header.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ViewExtensionsKt.setVisible(this.contentGroup, contentVisible);
        }
        // The included bindings run last, after the header has been given the current model.
        executeBindingsOn(header);
        executeBindingsOn(footer);
    }

    /**
     * The view model can only be supplied through bindViewModel, not through this setter.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
