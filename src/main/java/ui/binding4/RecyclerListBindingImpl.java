/*
 * Binds the delivery-notes options list. From the carousel view model it takes the summary state
 * and observes that state's visibility LiveData and UI-model LiveData in local slots 0 and 1. From
 * these it sets the list root's visibility, the title, the option items, and the empty text's
 * wording and visibility. setListState marks a dirty bit and schedules a rebind, while LiveData
 * emissions return through onFieldChange and set their own bits, so a pass reads again only the
 * affected LiveData. The previous option list is cached between passes and handed to setItems
 * together with the new one.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.DeliveryNotesConfigurationModel;
import app.checkout.deliverynotes.DeliveryNotesCarouselOption;
import app.checkout.deliverynotes.DeliveryNotesCarouselPluginState;
import app.checkout.deliverynotes.DeliveryNotesCarouselPluginUiModel;
import app.checkout.deliverynotes.DeliveryNotesCarouselPluginViewModel;
import app.ids2.BindingIds;
import app.designsystem.binding.ViewExtensionsKt;
import availability.AvailabilityTextBinderKt;
import checkout.plugin.CheckoutPluginViewModel;
import ui.binding6.ViewBindingKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public class RecyclerListBindingImpl extends RecyclerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    private List<DeliveryNotesCarouselOption> mCachedItems;
    /**
     * Dirty bits: 0x1 visibility LiveData, 0x2 UI model LiveData, 0x4 list state, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    public RecyclerListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Only whole-object notifications count; any other field id leaves the flags untouched and
     * returns false.
     */
    private boolean onLoadingChanged(LiveData<Boolean> liveData, int i) {
        if (i == BindingIds.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onHeaderChanged(LiveData<DeliveryNotesCarouselPluginUiModel>  liveData, int i) {
        if (i == BindingIds.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingIds.header == variableId) {
            setListState((DeliveryNotesCarouselPluginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the visibility LiveData and slot 1 the UI model LiveData, matching the
        // registrations in executeBindings.
        switch(localFieldId) {
            case 1:
                return onHeaderChanged((androidx.lifecycle.LiveData<DeliveryNotesCarouselPluginUiModel>) object, fieldId);

            case 0:
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
        }

        return false;
    }

    @Override
    public void setListState(@Nullable DeliveryNotesCarouselPluginViewModel deliveryNotesCarouselPluginViewModel) {
        this.mListState = deliveryNotesCarouselPluginViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.header);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        CheckoutPluginViewModel listState;
        DeliveryNotesCarouselPluginState pluginState;

        boolean emptyTextVisible = false;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        listState = this.mListState;
        DeliveryNotesConfigurationModel.DeliveryNotesPaymentRule paymentRule = null;
        String headerText = null;
        List<DeliveryNotesCarouselOption> headerOptions = null;
        Boolean listIsVisible = null;


        long stateFlags = dirtyFlags & 0xfL;
        boolean stateDirty = stateFlags != 0;

        if (stateDirty) {
            // A null view model leaves pluginState null, and then both LiveData slots are
            // registered with null.
            pluginState = listState != null ? (DeliveryNotesCarouselPluginState) listState.getSummaryState() : null;

            // 0xd means visibility, list state or full rebind; 0xe means UI model, list state or
            // full rebind. For example, a UI model emission sets 0x2, which misses 0xd, so
            // visibility is neither read nor registered again.
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveData<Boolean> visibility;
                visibility = pluginState != null ? pluginState.getVisibility() : null;
                updateLiveDataRegistration(0, visibility);

                listIsVisible = visibility != null ? visibility.getValue() : null;
            }

            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData<DeliveryNotesCarouselPluginUiModel> uiModelState;
                uiModelState = pluginState != null ? pluginState.getUiModel() : null;
                updateLiveDataRegistration(1, uiModelState);

                DeliveryNotesCarouselPluginUiModel uiModel;
                uiModel = uiModelState != null ? uiModelState.getValue() : null;
                if (uiModel != null) {
                    paymentRule = uiModel.getPaymentRule();
                    headerOptions = uiModel.getOptions();
                    headerText = uiModel.getTitle();
                    emptyTextVisible = uiModel.isOptionsEnabled();
                }

                // emptyTextVisible ends as the negation of isOptionsEnabled. Options enabled gives
                // false, so the empty text is hidden; a null uiModel leaves false, which negates
                // to true, so the empty text is shown.
                emptyTextVisible = !emptyTextVisible;
            }
        }

        // With no UI model, paymentRule, options and title are null and are still passed on, so
        // the views receive nulls.
        if ((dirtyFlags & 0xeL) != 0L) {
            AvailabilityTextBinderKt.bindAvailabilityText(this.emptyText, paymentRule);
            ViewExtensionsKt.setVisible(this.emptyText, emptyTextVisible);
            // setItems receives the list from the previous pass that touched the UI model and the
            // new one; the cache is updated only after this call.
            ViewBindingKt.setItems(this.options, mCachedItems, headerOptions);
            TextViewBindingAdapter.setText(this.title, headerText);
        }

        if ((dirtyFlags & 0xdL) != 0L) {
            // listIsVisible may be null when the chain is broken and is passed on unchanged.
            ViewExtensionsKt.setVisible(this.mboundView0, listIsVisible);
        }

        if ((dirtyFlags & 0xeL) != 0L) {
            // Updating the cache last keeps it equal to the list passed as new in this pass, so it
            // serves as the old list next time.
            mCachedItems = headerOptions;
        }
    }

    private RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 root LinearLayout, 1 title, 2 options RecyclerView, 3 emptyText; the local
        // field count of 2 covers the two LiveData slots.
        super(bindingComponent, root, 2, (TextView) bindings[3], (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.emptyText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.options.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
