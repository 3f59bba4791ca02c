/*
 * Binds a card layout and an included payment detail layout to a FallbackWaitingViewModel and a
 * retry listener. Setters and LiveData change handlers only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, reads the tracking view model from
 * getViewState_2(), and registers LiveData under local ids 1 to 10; it then writes only the views
 * whose masks match. Bit 1 << n belongs to local field n, 2048 to the retry listener, 4096 to the
 * view model and 8192 to a full rebind. The included binding shares the lifecycle owner, view
 * model and invalidation, and its bindings run at the end of every pass.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import br.com.miretec.waiting.presentation.view.custom.CustomImageButton;
import br.com.miretec.waiting.presentation.viewmodel.FallbackWaitingViewModel;
import app.ui.click3.PositionClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import image.ImageLoader;
import qr.delivery.listeners.RetryListener;
import app.livedata.DistinctLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.delivery9.DeliveryTrackingViewModel;
import app.designsystem.binding.ViewExtensionsKt;

public class FallbackWaitingPaymentDetailBindingImpl extends FallbackWaitingLayoutBindingBase implements PositionClickListener.ClickCallback {

    /**
     * Twenty binding slots; the fallback_waiting_payment_detail include sits inside the view in
     * slot 1, and its binding fills slot 11, which the private constructor casts to
     * FallbackWaitingBinding6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts views that have ids but no binding expressions into slots 12 to 19 of the array
     * mapBindings fills; slot 0 is the root and slots 1 to 10 are the bound views.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root CardView from slot 0, kept here so its tag can be cleared in the constructor.
     */
    private final CardView cardRoot;
    /**
     * Built once in the constructor and attached to actionButton only when bit 8192 is set.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 8192 alone,
     * so the first pass runs as a full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[]{"fallback_waiting_payment_detail"}, new int[]{11}, new int[]{res.LayoutIds.fallback_waiting_payment_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(res.ViewIds.fallback_title_text, 12);
        sViewsWithIds.put(res.ViewIds.fallback_divider, 13);
        sViewsWithIds.put(res.ViewIds.fallback_barrier, 14);
        sViewsWithIds.put(res.ViewIds.fallback_space, 15);
        sViewsWithIds.put(res.ViewIds.start_guideline, 16);
        sViewsWithIds.put(res.ViewIds.top_guideline, 17);
        sViewsWithIds.put(res.ViewIds.end_guideline, 18);
        sViewsWithIds.put(res.ViewIds.bottom_guideline, 19);
    }

    public FallbackWaitingPaymentDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and fills a 20-slot array, which the private
        // constructor casts slot by slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Each onChange handler reacts only to a whole-object change (_all), sets the bit 1 << id for
     * its local field and returns true, which makes ViewDataBinding request a rebind; any other
     * field id returns false and schedules nothing. The lock guards against setters and observers
     * adding bits while executeBindings swaps the flags.
     */
    private boolean onChangeUiState(FallbackWaitingBinding6 uiState, int fieldId) {
        if (fieldId == res.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 is local field 3, registered in executeBindings with getProgress(); the 12296 mask
     * then re-reads it and sets actionButton's text.
     */
    private boolean onChangeProgressData(LiveData<Integer> data, int fieldId) {
        if (fieldId == res.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 32 is local field 5, registered with getDriverName(); mask 12320 rebinds the driver name
     * text and its label's content description.
     */
    private boolean onChangeSubtitle(DistinctLiveData<String> subtitle, int fieldId) {
        if (fieldId == res.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 128 is local field 7, registered with getHasFeedback(); mask 12416 updates
     * actionButton's visibility.
     */
    private boolean onChangeIsLoading(DistinctLiveData<Boolean> isLoading, int fieldId) {
        if (fieldId == res.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 64 is local field 6, registered with getIsPickup(); mask 12352 updates the driver name
     * views' visibility.
     */
    private boolean onChangeIsHighlighted(DistinctLiveData<Boolean> isHighlighted, int fieldId) {
        if (fieldId == res.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 is local field 1, registered with getLogoUrl(); mask 12290 reloads the logo image.
     */
    private boolean onChangeTitle(DistinctLiveData<String> title, int fieldId) {
        if (fieldId == res.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 is local field 4, registered with getOrderCode(); mask 12304 rebinds orderCodeText.
     */
    private boolean onChangeDescription(DistinctLiveData<String> description, int fieldId) {
        if (fieldId == res.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1024 is local field 10, registered with getSupportPhone(); mask 13312 rebinds the phone
     * text and its description.
     */
    private boolean onChangeButtonText(DistinctLiveData<String> buttonText, int fieldId) {
        if (fieldId == res.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 is local field 2, registered with getRestaurantName(); mask 12292 rebinds
     * restaurantNameText.
     */
    private boolean onChangeAmount(DistinctLiveData<String> amount, int fieldId) {
        if (fieldId == res.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 256 is local field 8, registered with getIsRated(); mask 12544 updates the pickup area
     * views' visibility.
     */
    private boolean onChangeIsButtonEnabled(DistinctLiveData<Boolean> isButtonEnabled, int fieldId) {
        if (fieldId == res.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 512 is local field 9, registered with getPickupArea(); mask 12800 rebinds the pickup
     * area value and label description.
     */
    private boolean onChangeLabel(DistinctLiveData<String> label, int fieldId) {
        if (fieldId == res.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return paymentDetail.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // highest flag bit marks a full rebind
            mDirtyFlags = 8192L;
        }
        paymentDetail.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUiState((FallbackWaitingBinding6) object, fieldId);
            case 1:
                return onChangeTitle((DistinctLiveData<String>) object, fieldId);
            case 2:
                return onChangeAmount((DistinctLiveData<String>) object, fieldId);
            case 3:
                return onChangeProgressData((LiveData<Integer>) object, fieldId);
            case 4:
                return onChangeDescription((DistinctLiveData<String>) object, fieldId);
            case 5:
                return onChangeSubtitle((DistinctLiveData<String>) object, fieldId);
            case 6:
                return onChangeIsHighlighted((DistinctLiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeIsLoading((DistinctLiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeIsButtonEnabled((DistinctLiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeLabel((DistinctLiveData<String>) object, fieldId);
            case 10:
                return onChangeButtonText((DistinctLiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        paymentDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int index, View view) {
        // Read once into a local so the null check and the call use the same reference even if
        // setWaitingInfo runs in between.
        RetryListener retryListener = waitingInfo;
        if ((retryListener != null ? 1 : 0) != 0) {
            retryListener.onRetry();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (res.BindingVariables.waitingInfo == variableId) {
            setWaitingInfo((RetryListener) variable);
        } else if (res.BindingVariables.viewModel == variableId) {
            setViewModel((FallbackWaitingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setWaitingInfo(RetryListener retryListener) {
        this.waitingInfo = retryListener;
        synchronized (this) {
            mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(res.BindingVariables.waitingInfo);
        super.requestRebind();
    }

    @Override
    public void setViewModel(FallbackWaitingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(res.BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock; a change arriving during this pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FallbackWaitingViewModel viewModel = this.viewModel;
        String str;
        Boolean hasFeedback = null;
        int progress = 0;
        String driverName = null;
        String imageUrl = null;
        Integer progressValue = null;
        Boolean isPickup = null;
        String orderCode = null;
        String driverLabel = null;
        String restaurantName = null;
        Boolean isRated = null;
        String pickupAreaText = null;
        String supportPhoneDescription = null;
        String supportPhone = null;
        String pickupArea = null;
        // 14334 is bits 2 through 1024 plus 4096 and 8192, so the tracking view model is fetched
        // only when some LiveData-backed value must be recomputed. A null viewModel gives a null
        // trackingViewModel, and every LiveData value read below is then null.
        if ((14334 & dirtyFlags) != 0) {
            DeliveryTrackingViewModel trackingViewModel = viewModel != null ? viewModel.getViewState_2() : null;
            // 12290 is 8192 + 4096 + 2: a full rebind, a new view model or a change on local field
            // 1. Each block below follows this pattern with its own field bit.
            if ((dirtyFlags & 12290) != 0) {
                LiveData<String> logoUrl = trackingViewModel != null ? trackingViewModel.getLogoUrl() : null;
                // Registering under the same id replaces the observer on any earlier LiveData, and
                // passing null removes it.
                updateLiveDataRegistration(1, logoUrl);
                if (logoUrl != null) {
                    str = logoUrl.getValue();
                } else {
                    str = null;
                }
                imageUrl = str;
            }
            if ((dirtyFlags & 12292) != 0) {
                LiveData<String> name = trackingViewModel != null ? trackingViewModel.getRestaurantName() : null;
                updateLiveDataRegistration(2, name);
                if (name != null) {
                    str = name.getValue();
                } else {
                    str = null;
                }
                restaurantName = str;
            }
            if ((dirtyFlags & 12296) != 0) {
                LiveData<Integer> progressData = trackingViewModel != null ? trackingViewModel.getProgress() : null;
                updateLiveDataRegistration(3, progressData);
                progressValue = progressData != null ? progressData.getValue() : null;
                // safeUnbox turns a null Integer into 0, so a missing progress value binds 0
                // instead of throwing.
                progress = ViewDataBinding.safeUnbox(progressValue);
            }
            if ((dirtyFlags & 12304) != 0) {
                LiveData<String> orderCodeLiveData = trackingViewModel != null ? trackingViewModel.getOrderCode() : null;
                updateLiveDataRegistration(4, orderCodeLiveData);
                if (orderCodeLiveData != null) {
                    str = orderCodeLiveData.getValue();
                } else {
                    str = null;
                }
                orderCode = str;
            }
            if ((dirtyFlags & 12320) != 0) {
                LiveData<String> driverNameLiveData = trackingViewModel != null ? trackingViewModel.getDriverName() : null;
                updateLiveDataRegistration(5, driverNameLiveData);
                if (driverNameLiveData != null) {
                    str = driverNameLiveData.getValue();
                } else {
                    str = null;
                }
                driverName = str;
                // Fills label_value_format with the driver_label text and the name, and still
                // builds the text when the name is null.
                driverLabel = driverNameLabel.getResources().getString(res.StringResourceIds.label_value_format, new Object[]{driverNameLabel.getResources().getString(res.StringResourceIds.driver_label), driverName});
            }
            if ((dirtyFlags & 12352) != 0) {
                LiveData<Boolean> pickupLiveData = trackingViewModel != null ? trackingViewModel.getIsPickup() : null;
                updateLiveDataRegistration(6, pickupLiveData);
                // Unlike hasFeedback, this has no else branch, but isPickup already starts as
                // null, so a null LiveData gives the same result.
                if (pickupLiveData != null) {
                    isPickup = pickupLiveData.getValue();
                }
            }
            if ((dirtyFlags & 12416) != 0) {
                LiveData<Boolean> feedbackData = trackingViewModel != null ? trackingViewModel.getHasFeedback() : null;
                updateLiveDataRegistration(7, feedbackData);
                if (feedbackData != null) {
                    hasFeedback = feedbackData.getValue();
                } else {
                    hasFeedback = null;
                }
            }
            if ((dirtyFlags & 12544) != 0) {
                LiveData<Boolean> ratedData = trackingViewModel != null ? trackingViewModel.getIsRated() : null;
                updateLiveDataRegistration(8, ratedData);
                if (ratedData != null) {
                    isRated = ratedData.getValue();
                }
            }
            if ((dirtyFlags & 12800) != 0) {
                LiveData<String> pickupAreaLiveData = trackingViewModel != null ? trackingViewModel.getPickupArea() : null;
                updateLiveDataRegistration(9, pickupAreaLiveData);
                if (pickupAreaLiveData != null) {
                    pickupArea = pickupAreaLiveData.getValue();
                }
                pickupAreaText = pickupAreaLabel.getResources().getString(res.StringResourceIds.label_value_format, new Object[]{pickupAreaLabel.getResources().getString(res.StringResourceIds.pickup_area_label), pickupArea});
            }
            if ((dirtyFlags & 13312) != 0) {
                LiveData<String> phoneData = trackingViewModel != null ? trackingViewModel.getSupportPhone() : null;
                updateLiveDataRegistration(10, phoneData);
                if (phoneData != null) {
                    supportPhone = phoneData.getValue();
                }
                // Order matters: the description is formatted from the raw phone value before the
                // next line overwrites supportPhone with the formatted display text.
                supportPhoneDescription = supportPhoneText.getResources().getString(res.StringResourceIds.support_phone_description, new Object[]{supportPhone});
                supportPhone = supportPhoneText.getResources().getString(res.StringResourceIds.support_phone_text, new Object[]{supportPhone});
            }
        }
        // The listener is attached only on a full rebind, which the constructor's invalidateAll
        // ensures for the first pass; a new view model alone does not re-attach it.
        if ((dirtyFlags & 8192) != 0) {
            this.actionButton.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 12296) != 0) {
            this.actionButton.setText(progress);
        }
        if ((dirtyFlags & 12416) != 0) {
            ViewExtensionsKt.setVisible(this.actionButton, hasFeedback);
        }
        if ((dirtyFlags & 12320) != 0) {
            TextViewBindingAdapter.setText(this.driverNameText, driverName);
            // Content descriptions are set only when getBuildSdkInt() reports level 4 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.driverNameLabel.setContentDescription(driverLabel);
            }
        }
        if ((dirtyFlags & 12352) != 0) {
            // setVisible gets the Boolean as is, including null when the LiveData or view model is
            // absent.
            ViewExtensionsKt.setVisible(this.driverNameText, isPickup);
            ViewExtensionsKt.setVisible(this.driverNameLabel, isPickup);
        }
        if ((dirtyFlags & 13312) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.supportPhoneText.setContentDescription(supportPhoneDescription);
            }
            TextViewBindingAdapter.setText(this.supportPhoneText, supportPhone);
        }
        // 12288 is 4096 + 8192, so the include gets the view model only on a new view model or a
        // full rebind, not on LiveData changes.
        if ((dirtyFlags & 12288) != 0) {
            this.paymentDetail.setViewModel(viewModel);
        }
        if ((dirtyFlags & 12290) != 0) {
            // The placeholder drawable is resolved from the logo view's context on each logo
            // change and passed with the URL, which may be null.
            ImageLoader.loadImage(this.logoImage, imageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.logoImage.getContext(), res.DrawableIds.logo_placeholder));
        }
        if ((dirtyFlags & 12304) != 0) {
            TextViewBindingAdapter.setText(this.orderCodeText, orderCode);
        }
        if ((dirtyFlags & 12292) != 0) {
            TextViewBindingAdapter.setText(this.restaurantNameText, restaurantName);
        }
        if ((dirtyFlags & 12800) != 0) {
            TextViewBindingAdapter.setText(this.pickupAreaValue, pickupArea);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.pickupAreaLabel.setContentDescription(pickupAreaText);
            }
        }
        if ((dirtyFlags & 12544) != 0) {
            ViewExtensionsKt.setVisible(this.pickupAreaValue, isRated);
            ViewExtensionsKt.setVisible(this.pickupAreaLabel, isRated);
        }
        // Runs the included binding's pending bindings synchronously at the end of every pass,
        // whatever the dirty bits were.
        ViewDataBinding.executeBindingsOn(this.paymentDetail);
    }

    /**
     * A local field count of 11 matches ids 0 to 10 in onFieldChange. Slots are passed out of
     * numeric order (16, 18, 1, 17, 10, ...), so each position must match the base constructor's
     * parameter.
     */
    private FallbackWaitingPaymentDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 11, (Guideline) objects[16], (Guideline) objects[18], (ConstraintLayout) objects[1], (Guideline) objects[17], (CustomImageButton) objects[10], (TextView) objects[7], (TextView) objects[6], (TextView) objects[12], (TextView) objects[4], (FallbackWaitingBinding6) objects[11], (AppCompatImageView) objects[2], (TextView) objects[3], (TextView) objects[5], (Space) objects[15], (Guideline) objects[19], (TextView) objects[9], (Barrier) objects[14], (TextView) objects[8], (View) objects[13]);
        // Clears the tags that mapBindings used to find the bound views.
        contentLayout.setTag(null);
        this.cardRoot = (CardView) objects[0];
        this.cardRoot.setTag(null);
        actionButton.setTag(null);
        driverNameText.setTag(null);
        driverNameLabel.setTag(null);
        supportPhoneText.setTag(null);
        // Ties the include to this binding as its container, so rebind requests from the include
        // are routed through this one.
        setContainedBinding(paymentDetail);
        logoImage.setTag(null);
        orderCodeText.setTag(null);
        restaurantNameText.setTag(null);
        pickupAreaValue.setTag(null);
        pickupAreaLabel.setTag(null);
        setRootTag(view);
        // Created before invalidateAll so the listener exists when the first full rebind attaches
        // it; onItemClick ignores the 1 passed here.
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }
}
