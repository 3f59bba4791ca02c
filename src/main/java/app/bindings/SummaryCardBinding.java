/*
 * Binds one OrderDetailsUiModel to a card: title, subtitle and amount text with formatted content
 * descriptions, a logo image, the visibility of an item list, and the X rotation of an icon.
 * setViewState and changes to two observed LiveData values only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock, then
 * refreshes only the views whose mask they hit. A click on the click target reaches onItemClick
 * through a ClickDispatcher, and onItemClick toggles the model's display state.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.click2.ClickDispatcher;
import br.com.miretec.designsystem.fonticon.FontIcon;
import image.ImageLoader;
import androidx.appcompat.content.res.AppCompatResources;
import resource.ids.BindingIds;
import resource.ids.ResourceIds;
import resource.ids.StringIds;
import resource.ids.ViewIds;
import ui.models.OrderDetailsUiModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Takes its view fields and viewState from OrderListBinding2, except the card, the click target
 * and the listener, and acts as the click callback for its own dispatcher.
 */
public class SummaryCardBinding extends OrderListBinding2 implements ClickDispatcher.ClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to fixed slots 8 to 11 of the bound-view array; the other slots are
     * filled from the views' binding tags.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(ViewIds.CONTAINER, 8);
        VIEWS_WITH_IDS.put(ViewIds.AMOUNT_TEXT, 9);
        VIEWS_WITH_IDS.put(ViewIds.CLICK_TARGET, 10);
        VIEWS_WITH_IDS.put(ViewIds.METHOD_TEXT, 11);
    }

    // Bit 1: display state data, bit 2: rotation data, bit 4: view state, bit 8: full rebind.
    private long mDirtyFlags = -1L;

    private final CardView cardView;
    private final View.OnClickListener clickListener;
    private final View clickTarget;

    public SummaryCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // Collects 12 views into an array whose indexes the private constructor casts, so any
        // layout change must keep the count and the indexes in step.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, sIncludes, VIEWS_WITH_IDS));
    }

    private SummaryCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // The 2 is the number of observed local fields, matching local ids 0 and 1 in
        // onFieldChange; each array index must hold the type it is cast to, or a
        // ClassCastException is thrown.
        super(dataBindingComponent, view, 2, (FontIcon) boundViews[6], (ConstraintLayout) boundViews[8], (TextView) boundViews[3], (RecyclerView) boundViews[7], (AppCompatImageView) boundViews[1], (TextView) boundViews[2], (TextView) boundViews[4], (TextView) boundViews[11], (TextView) boundViews[9], (View) boundViews[10]);
        this.fontIcon.setTag(null);
        this.cardView = (CardView) boundViews[0];
        this.cardView.setTag(null);
        this.clickTarget = (View) boundViews[5];
        this.clickTarget.setTag(null);
        this.titleText.setTag(null);
        this.itemsList.setTag(null);
        this.imageView.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(view);
        // Built once and attached only during a full rebind; onItemClick does not read its id
        // argument, so the 1 passed here does not change what a click does.
        this.clickListener = new ClickDispatcher(this, 1);
        // Sets bit 8 so the first executeBindings updates every view and attaches the listener;
        // until this call the flags are -1, with all bits set.
        invalidateAll();
    }

    /**
     * Handles local field 0, the display LiveData; only a change reported for BindingIds.liveData
     * sets bit 1, and any other id returns false, so no rebind follows.
     */
    private boolean onChangeFirstLiveData(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != BindingIds.liveData) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Does the same for local field 1, the rotation LiveData, setting bit 2.
     */
    private boolean onChangeSecondLiveData(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != BindingIds.liveData) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone is enough: every mask tested in
            // executeBindings includes it.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeFirstLiveData((LiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeSecondLiveData((LiveData) object, fieldId);
    }

    @Override
    public final void onItemClick(int id, View view) {
        OrderDetailsUiModel orderDetailsUiModel = this.viewState;
        if (orderDetailsUiModel != null) {
            orderDetailsUiModel.toggleDisplayState();
        }
    }

    @Override
    public void setViewState(OrderDetailsUiModel orderDetailsUiModel) {
        this.viewState = orderDetailsUiModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingIds.viewState);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and resets under the lock, so a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderDetailsUiModel orderDetailsUiModel = this.viewState;
        int rotation = 0;
        String orderTotal;
        String restaurantName;
        String amountDescription;
        String subtitleDescription;
        int listVisibility;
        String titleDescription;
        String restaurantLogo;
        // 15 covers bits 1, 2, 4 and 8; when none is set, every local stays null or 0 and nothing
        // below is written.
        if ((dirtyFlags & 15) != 0) {
            // 12 is bits 4 and 8, so text changes only when the view state is replaced or on a
            // full rebind. For example, dirty 1 (the display LiveData changed) gives 1 & 12 = 0,
            // so the texts are skipped and only visibility is refreshed.
            if ((dirtyFlags & 12) != 0) {
                String orderNumber;
                if (orderDetailsUiModel != null) {
                    orderTotal = orderDetailsUiModel.getOrderTotal();
                    restaurantName = orderDetailsUiModel.getRestaurantName();
                    restaurantLogo = orderDetailsUiModel.getRestaurantLogo();
                    orderNumber = orderDetailsUiModel.getOrderNumber();
                } else {
                    orderTotal = null;
                    restaurantName = null;
                    restaurantLogo = null;
                    orderNumber = null;
                }
                // Each getString formats one model value into an accessibility description; with a
                // null model the value passed in is null.
                amountDescription = this.amountText.getResources().getString(StringIds.AMOUNT_FORMAT, orderTotal);
                subtitleDescription = this.subtitleText.getResources().getString(StringIds.SUBTITLE_FORMAT, restaurantName);
                titleDescription = this.titleText.getResources().getString(StringIds.TITLE_FORMAT, orderNumber);
            } else {
                titleDescription = null;
                orderTotal = null;
                restaurantName = null;
                amountDescription = null;
                subtitleDescription = null;
                restaurantLogo = null;
            }
            // 13 is bits 1, 4 and 8, so visibility follows a display LiveData change, a new view
            // state or a full rebind.
            if ((dirtyFlags & 13) != 0) {
                LiveData isDisplayed;
                if (orderDetailsUiModel != null) {
                    isDisplayed = orderDetailsUiModel.isDisplayed();
                } else {
                    isDisplayed = null;
                }
                // Re-registering on each pass moves the observer onto the current model's LiveData
                // and drops it for a previous model or null.
                updateLiveDataRegistration(0, isDisplayed);
                // safeUnbox turns a null LiveData or a null value into 0, which is then used
                // directly as the View visibility.
                listVisibility = ViewDataBinding.safeUnbox(isDisplayed != null ? (Integer) isDisplayed.getValue() : null);
            } else {
                listVisibility = 0;
            }
            // 14 is bits 2, 4 and 8; the rotation LiveData is re-registered as local field 1.
            if ((dirtyFlags & 14) != 0) {
                LiveData rotationData;
                if (orderDetailsUiModel != null) {
                    rotationData = orderDetailsUiModel.getRotation();
                } else {
                    rotationData = null;
                }
                updateLiveDataRegistration(1, rotationData);
                rotation = ViewDataBinding.safeUnbox(rotationData != null ? (Integer) rotationData.getValue() : null);
            }
        } else {
            restaurantLogo = null;
            listVisibility = 0;
            orderTotal = null;
            restaurantName = null;
            amountDescription = null;
            subtitleDescription = null;
            titleDescription = null;
        }
        // Uses the same mask 14 as the block that reads rotation, so the default 0 is never
        // written on its own.
        if ((dirtyFlags & 14) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.fontIcon.setRotationX(rotation);
        }
        // Only a full rebind attaches the listener; setViewState (bit 4) leaves it in place.
        if ((dirtyFlags & 8) != 0) {
            this.clickTarget.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 12) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.titleText.setContentDescription(titleDescription);
                this.subtitleText.setContentDescription(subtitleDescription);
                this.amountText.setContentDescription(amountDescription);
            }
            TextViewBindingAdapter.setText(this.titleText, titleDescription);
            ImageView imageView = this.imageView;
            // ImageLoader gets the logo string, which is null when there is no model, together
            // with the PLACEHOLDER drawable.
            ImageLoader.loadImage(imageView, restaurantLogo, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), ResourceIds.PLACEHOLDER));
            // The title shows its formatted string, but subtitle and amount show the raw values
            // while their content descriptions hold the formatted ones.
            TextViewBindingAdapter.setText(this.subtitleText, restaurantName);
            TextViewBindingAdapter.setText(this.amountText, orderTotal);
        }
        if ((dirtyFlags & 13) != 0) {
            this.itemsList.setVisibility(listVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingIds.viewState == variableId) {
            setViewState((OrderDetailsUiModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
