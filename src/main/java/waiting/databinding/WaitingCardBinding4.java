/*
 * Binds a card to the view state of a FallbackWaitingViewModel: five LiveData values taken from
 * getViewState_2 drive the action button's text and visibility, the image, the order code text and
 * the support phone text and description. Each LiveData is observed in its own slot 0 to 4, and a
 * change there marks one dirty bit; executeBindings re-reads only the values whose bits are set,
 * re-registering each slot it reads. A tap on the action button reaches onItemClick, which hands
 * fallbackCallbacks to the view model. setVariable accepts no id, and this class assigns neither
 * fallbackViewModel nor fallbackCallbacks itself.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import action.FallbackWaitingAction;
import ui.binding6.ViewBindingKt;
import br.com.miretec.waiting.presentation.view.custom.CustomImageButton;
import br.com.miretec.waiting.presentation.viewmodel.FallbackWaitingViewModel;
import app.ui.click3.PositionClickListener;
import app.designsystem.binding.ViewExtensionsKt;
import androidx.appcompat.content.res.AppCompatResources;
import image.ImageLoader;
import app.livedata.DistinctLiveData;
import resources.BindingVariables;
import resources.DrawableIds;
import resources.StringResourceIds;
import resources.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewstate.FallbackWaitingViewState;

public class WaitingCardBinding4 extends FallbackWaitingBinding5 implements PositionClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final CardView cardContainer;
    private final View.OnClickListener mCallback3;
    /**
     * Bits: 0x1 order code (slot 0), 0x2 feedback flag (slot 1), 0x4 support phone (slot 2), 0x8
     * image string (slot 3), 0x10 button title (slot 4), 0x80 full rebind. Every value mask also
     * includes 0x40, and no mask tests 0x20.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids fill slots 5 to 10; slots 0 to 4 are the card root and the four bound
        // views, which mapBindings locates through their binding tags.
        WaitingCardBinding4.sViewsWithIds.put(ViewIds.cardHeaderText, 5);
        WaitingCardBinding4.sViewsWithIds.put(ViewIds.cardDivider, 6);
        WaitingCardBinding4.sViewsWithIds.put(ViewIds.barrier, 7);
        WaitingCardBinding4.sViewsWithIds.put(ViewIds.startGuideline, 8);
        WaitingCardBinding4.sViewsWithIds.put(ViewIds.endGuideline, 9);
        WaitingCardBinding4.sViewsWithIds.put(ViewIds.contentGroup, 10);
    }

    public WaitingCardBinding4(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, WaitingCardBinding4.sIncludes, WaitingCardBinding4.sViewsWithIds));
    }

    private WaitingCardBinding4(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 5 is the number of LiveData slots, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, view, 5, (Barrier)array[7], (Guideline)array[8], (View)array[6], (Group)array[10], (Guideline)array[9], (CustomImageButton)array[4], (AppCompatImageView)array[1], (TextView)array[2], (TextView)array[5], (TextView)array[3]);
        this.mDirtyFlags = -1L;
        (this.cardContainer = (CardView)array[0]).setTag((Object)null);
        // The binding tags were only needed by mapBindings; clearing them leaves these views with
        // a null tag.
        this.actionButton.setTag((Object)null);
        this.deliveryImage.setTag((Object)null);
        this.orderCodeText.setTag((Object)null);
        this.supportPhoneText.setTag((Object)null);
        this.setRootTag(view);
        // One listener with id 1, attached to actionButton only on a full rebind (bit 0x80).
        this.mCallback3 = new PositionClickListener((PositionClickListener.ClickCallback)this, 1);
        this.invalidateAll();
    }

    /**
     * Handles slot 4, the button title LiveData, by marking bit 0x10. Like the other four
     * handlers, it ignores changes to a single property and counts only BindingVariables.all;
     * returning true makes the base class schedule a rebind.
     */
    private boolean onChangeViewStateLabel(final LiveData<Integer> liveData, final int n) {
        if (n != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            return true;
        }
    }

    /**
     * Handles slot 1, the hasFeedback LiveData, by marking bit 0x2.
     */
    private boolean onChangeViewStateLoading(final DistinctLiveData<Boolean> distinctLiveData, final int n) {
        if (n != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }

    /**
     * Handles slot 3, the getDeliveryAddress LiveData, by marking bit 0x8.
     */
    private boolean onChangeViewStateTitle(final DistinctLiveData<String> distinctLiveData, final int n) {
        if (n != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            return true;
        }
    }

    /**
     * Handles slot 0, the order code LiveData, by marking bit 0x1.
     */
    private boolean onChangeViewStateSubtitle(final DistinctLiveData<String> distinctLiveData, final int n) {
        if (n != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    /**
     * Handles slot 2, the support phone LiveData, by marking bit 0x4.
     */
    private boolean onChangeViewStateMessage(final DistinctLiveData<String> distinctLiveData, final int n) {
        if (n != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, which is in every mask of executeBindings, so a full rebind reads all
            // five values and attaches the click listener.
            this.mDirtyFlags = 128L;
        }
        this.requestRebind();
    }

    // Routes a change of an observed LiveData slot to the handler that marks its dirty bit.
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 4: {
                return this.onChangeViewStateLabel((LiveData<Integer>)o, n2);
            }
            case 3: {
                return this.onChangeViewStateTitle((DistinctLiveData<String>)o, n2);
            }
            case 2: {
                return this.onChangeViewStateMessage((DistinctLiveData<String>)o, n2);
            }
            case 1: {
                return this.onChangeViewStateLoading((DistinctLiveData<Boolean>)o, n2);
            }
            case 0: {
                return this.onChangeViewStateSubtitle((DistinctLiveData<String>)o, n2);
            }
        }
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        // Both are read at tap time; a null view model makes the tap do nothing, while a null
        // fallbackCallbacks is still passed on. The id n is not checked because mCallback3 is the
        // only listener.
        final FallbackWaitingAction.OrderAccessAction fallbackCallbacks = this.fallbackCallbacks;
        final FallbackWaitingViewModel fallbackViewModel = this.fallbackViewModel;
        if (fallbackViewModel != null) {
            fallbackViewModel.dispatchViewAction(fallbackCallbacks);
        }
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // Taking and clearing the bits under the lock means a LiveData change during the pass
            // sets new bits for the next pass.
            this.mDirtyFlags = 0L;
        }
        final FallbackWaitingViewModel fallbackViewModel = this.fallbackViewModel;
        int deliveryMethodTitle = 0;
        String orderCode;
        Boolean hasFeedback;
        String supportPhoneLabel;
        String supportPhoneDescription;
        String deliveryAddress;
        // 0xDF is the union of the five value masks; when none match, all values stay null and
        // every view update below is skipped as well.
        if ((mDirtyFlags & 0xDFL) != 0x0L) {
            FallbackWaitingViewState viewState;
            if (fallbackViewModel != null) {
                // A null view model gives a null view state, and each value below then reads as
                // null, or 0 for the title.
                viewState = fallbackViewModel.getViewState_2();
            }
            else {
                viewState = null;
            }
            // Example: a change in slot 0 sets 0x1, so only this branch and the order code update
            // run; the other locals stay null but their views are not touched, because each view
            // update tests the same mask as its read.
            if ((mDirtyFlags & 0xC1L) != 0x0L) {
                LiveData<String> orderCodeData;
                if (viewState != null) {
                    orderCodeData = viewState.getOrderCode();
                }
                else {
                    orderCodeData = null;
                }
                // Re-registering on every read moves the observer to the current LiveData, and a
                // null LiveData leaves the slot unobserved.
                this.updateLiveDataRegistration(0, orderCodeData);
                if (orderCodeData != null) {
                    orderCode = orderCodeData.getValue();
                }
                else {
                    orderCode = null;
                }
            }
            else {
                orderCode = null;
            }
            if ((mDirtyFlags & 0xC2L) != 0x0L) {
                LiveData<Boolean> feedbackData;
                if (viewState != null) {
                    feedbackData = viewState.getHasFeedback();
                }
                else {
                    feedbackData = null;
                }
                this.updateLiveDataRegistration(1, feedbackData);
                if (feedbackData != null) {
                    hasFeedback = feedbackData.getValue();
                }
                else {
                    hasFeedback = null;
                }
            }
            else {
                hasFeedback = null;
            }
            if ((mDirtyFlags & 0xC4L) != 0x0L) {
                LiveData<String> supportPhoneData;
                if (viewState != null) {
                    supportPhoneData = viewState.getSupportPhone();
                }
                else {
                    supportPhoneData = null;
                }
                this.updateLiveDataRegistration(2, supportPhoneData);
                String supportPhone;
                if (supportPhoneData != null) {
                    supportPhone = supportPhoneData.getValue();
                }
                else {
                    supportPhone = null;
                }
                // Both strings are formatted from the same phone value: the label becomes the
                // text, the description the content description.
                supportPhoneLabel = this.supportPhoneText.getResources().getString(StringResourceIds.supportPhoneLabel, supportPhone);
                supportPhoneDescription = this.supportPhoneText.getResources().getString(StringResourceIds.supportPhoneDescription, supportPhone);
            }
            else {
                supportPhoneDescription = null;
                supportPhoneLabel = null;
            }
            if ((mDirtyFlags & 0xC8L) != 0x0L) {
                LiveData<String> deliveryAddressData;
                if (viewState != null) {
                    deliveryAddressData = viewState.getDeliveryAddress();
                }
                else {
                    deliveryAddressData = null;
                }
                this.updateLiveDataRegistration(3, deliveryAddressData);
                if (deliveryAddressData != null) {
                    deliveryAddress = deliveryAddressData.getValue();
                }
                else {
                    deliveryAddress = null;
                }
            }
            else {
                deliveryAddress = null;
            }
            if ((mDirtyFlags & 0xD0L) != 0x0L) {
                LiveData<Integer> deliveryMethodTitleData;
                if (viewState != null) {
                    deliveryMethodTitleData = viewState.getDeliveryMethodTitle();
                }
                else {
                    deliveryMethodTitleData = null;
                }
                this.updateLiveDataRegistration(4, deliveryMethodTitleData);
                // safeUnbox turns a missing value into 0, which setText then receives as a string
                // resource id.
                deliveryMethodTitle = ViewDataBinding.safeUnbox(deliveryMethodTitleData != null ? deliveryMethodTitleData.getValue() : null);
            }
        }
        else {
            orderCode = null;
            supportPhoneDescription = null;
            deliveryAddress = null;
            supportPhoneLabel = null;
            hasFeedback = null;
        }
        if ((mDirtyFlags & 0x80L) != 0x0L) {
            // Set only on a full rebind; the listener reads the view model and callbacks at tap
            // time, so later changes need no rebind.
            this.actionButton.setOnClickListener(this.mCallback3);
        }
        if ((mDirtyFlags & 0xD0L) != 0x0L) {
            this.actionButton.setText(deliveryMethodTitle);
        }
        if ((mDirtyFlags & 0xC2L) != 0x0L) {
            // hasFeedback is a Boolean that may be null when the view state or its value is
            // missing.
            ViewExtensionsKt.setVisible((View)this.actionButton, hasFeedback);
        }
        if ((mDirtyFlags & 0xC8L) != 0x0L) {
            final AppCompatImageView appCompatImageView = this.deliveryImage;
            // The string from getDeliveryAddress is passed to ImageLoader.loadImage together with
            // the placeholder drawable.
            ImageLoader.loadImage(appCompatImageView, deliveryAddress, androidx.appcompat.content.res.AppCompatResources.getDrawable(appCompatImageView.getContext(), DrawableIds.imagePlaceholder));
        }
        if ((mDirtyFlags & 0xC1L) != 0x0L) {
            final TextView textView = this.orderCodeText;
            // The fallback text is resolved from orderCodeFallback each time and passed alongside
            // the possibly null order code.
            ViewBindingKt.setTextWithFallbackText(textView, orderCode, textView.getResources().getString(StringResourceIds.orderCodeFallback));
        }
        if ((mDirtyFlags & 0xC4L) != 0x0L) {
            // Content descriptions are only supported from API level 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.supportPhoneText.setContentDescription((CharSequence)supportPhoneDescription);
            }
            TextViewBindingAdapter.setText(this.supportPhoneText, supportPhoneLabel);
        }
    }
}
