/*
 * Binds the waiting card's values to its views through Android data binding. Setters for the
 * delivery flag (bit 0x1), the order model (0x2) and the progress model (0x4) store the value, set
 * a bit in dirtyFlags under the lock and request a rebind; invalidateAll sets 0x8, which every
 * mask in executeBindings includes. executeBindings takes and clears the bits, then updates the
 * icon when 0x9 matches and the texts, progress bar and click state when 0xc matches. Taps come
 * back through onItemClick: position 1 from the root layout asks the order model to refresh, and
 * position 2 from the arrow reaches the status listener.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ViewExtensionsKt;

import app.feedprofile.view.FeedProfileRefreshListener;

import app.order.waiting.WaitingOrderStatusUiModel;

import app.resources.BR;

import app.resources.R;

import app.click.ClickListener;

import br.com.miretec.order.delivery.commons.presentation.waiting.view.OrderProgressBar;

import image.binding.ImageViewBindings;

import order.progress.view.WaitingViewExtensionsKt;

import ui.binding6.ViewBindingKt;

public class OrderWaitingBindingImpl extends OrderWaitingBinding implements ClickListener.Callback {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    // Views with ids
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    // Views without ids
    private final ConstraintLayout statusContainer;

    // Click listeners
    private final View.OnClickListener clickListener;

    static {
        // Views without binding tags are looked up by id and placed in slots 10 to 20; tagged
        // views fill slots 0 to 9.
        VIEWS_WITH_IDS.put(R.id.middle_guideline, 10);
    }

    static {
        VIEWS_WITH_IDS.put(R.id.top_guideline, 11);
    }

    static {
        VIEWS_WITH_IDS.put(R.id.bottom_guideline, 12);
    }

    static {
        VIEWS_WITH_IDS.put(R.id.top_barrier, 13);
    }

    static {
        VIEWS_WITH_IDS.put(R.id.done_animation, 14);
    }

    static {
        VIEWS_WITH_IDS.put(R.id.start_animation, 15);
    }

    static {
        VIEWS_WITH_IDS.put(R.id.bottom_barrier, 16);
    }

    static {
        // Order within the map does not matter; only the slot each id points to counts.
        VIEWS_WITH_IDS.put(R.id.status_text, 17);
        VIEWS_WITH_IDS.put(R.id.arrow, 18);
        VIEWS_WITH_IDS.put(R.id.pulse_animation, 19);
        VIEWS_WITH_IDS.put(R.id.custom_pulse_animation, 20);
    }


    public OrderWaitingBindingImpl(DataBindingComponent bindingComponent, View root) {

        // 21 is the size of the bindings array and must cover every index used by the private
        // constructor, 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, INCLUDES, VIEWS_WITH_IDS));

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a bind is pending, including 0x2 for the order model, which
            // executeBindings otherwise ignores.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8 rather than or-ing it in, because 0x8 alone selects every view group in
            // executeBindings.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, android.view.View show) {
        // The arrow (id 2) reports a status click to the listener.
        if (position == 2) {
            if (mListener != null) {
                mListener.onOrderStatusClick();
            }
            // Returning here keeps an arrow tap from also triggering the order model refresh
            // below.
            return;
        }
        // orderModel
        FeedProfileRefreshListener alphaRule = this.mOrderModel;
        // orderModel != null
        boolean javaLangObjectNull = (alphaRule) != (null);
        // Any other position (here only 1, from the root layout) asks the order model to refresh;
        // without an order model the tap does nothing.
        if (javaLangObjectNull) {
            alphaRule.onRefresh();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The listener is not matched here, so it reaches this binding only through setListener.
        if (BR.isDelivery == variableId) {
            setIsDelivery((Boolean) variable);
        } else if (BR.orderModel == variableId) {
            setOrderModel((FeedProfileRefreshListener) variable);
        } else if (BR.progressModel == variableId) {
            setProgressModel((WaitingOrderStatusUiModel) variable);
        } else {
            // Returns false for any other id; a matched id with a value of the wrong type throws
            // ClassCastException in the cast.
            return false;
        }
        return true;
    }

    @Override
    public void setIsDelivery(Boolean IsDelivery) {
        this.mIsDelivery = IsDelivery;
        // The lock guards dirtyFlags against executeBindings, which reads and clears it under the
        // same lock.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isDelivery);
        super.requestRebind();
    }

    @Override
    public void setOrderModel(FeedProfileRefreshListener OrderModel) {
        this.mOrderModel = OrderModel;
        synchronized (this) {
            // Bit 0x2 is in neither mask in executeBindings, so a new order model updates no view;
            // the model is read only when the root layout is tapped.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderModel);
        super.requestRebind();
    }

    @Override
    public void setProgressModel(WaitingOrderStatusUiModel ProgressModel) {
        this.mProgressModel = ProgressModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.progressModel);
        super.requestRebind();
    }

    /**
     * Read at click time, so no rebind is needed.
     */
    @Override
    public void setListener(orderstatus.OrderStatusListener Listener) {
        this.mListener = Listener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter running alongside this pass
        // keeps its bit for the next pass rather than losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean isDelivery = this.mIsDelivery;
        WaitingOrderStatusUiModel progressModel = this.mProgressModel;
        boolean progressModelShouldShowAnimation = false;
        // isDelivery changed
        long isDeliveryDirty = dirtyFlags & 0x9L;
        // safeUnbox turns a null flag into false; when the bit is clear, the value is not used
        // anyway.
        boolean viewModelIsDelivery = isDeliveryDirty != 0 ? safeUnbox(isDelivery) : false;
        java.lang.String progressModelTitle = null;
        // progressModel changed
        long progressModelDirty = dirtyFlags & 0xcL;
        // These defaults apply when progressModel is null: texts null, flags false, progress 0 and
        // state null, which hides the status container and makes the root layout unclickable.
        boolean progressModelFullService = false;
        java.lang.String progressModelFooter = null;
        int progressModelBarProgressValue = 0;
        OrderProgressBar.OrderState progressModelBarState = null;
        boolean progressModelIsVisible = false;
        boolean progressModelIsTraveling = false;
        boolean progressModelIsDelivery = false;
        java.lang.String progressModelSubtitle = null;
        java.lang.String progressModelDescription = null;
        boolean progressModelClickableOrder = false;

        // The model is not read when its bits are clear; the defaults then stay unused too,
        // because the view updates below check the same mask.
        if (progressModelDirty != 0 && progressModel != null) {
            progressModelClickableOrder = progressModel.isOrderStatusClickable();
            progressModelFullService = progressModel.isFullService();
            progressModelTitle = progressModel.getTitle();
            progressModelFooter = progressModel.getDeliveryInfo();
            progressModelBarProgressValue = progressModel.getBarProgressValue();
            progressModelBarState = progressModel.getBarState();
            progressModelShouldShowAnimation = progressModel.getShouldShowAnimation();
            progressModelIsVisible = progressModel.isOrderStatusVisible();
            progressModelIsTraveling = progressModel.isTraveling();
            progressModelIsDelivery = progressModel.isDelivery();
            progressModelSubtitle = progressModel.getExpectedDeliveryTime();
            progressModelDescription = progressModel.getLastStatus();
        }
        // Example: setIsDelivery sets 0x1. Then 0x1 & 0x9 = 0x1, so the icon is rebound, and 0x1 &
        // 0xc = 0, so the progress views are left alone.
        if (isDeliveryDirty != 0) {
            ImageViewBindings.bindState(this.iconImage, viewModelIsDelivery);
        }
        // A null model still enters this branch when its bit is set, and every view here then
        // receives the defaults.
        if (progressModelDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, progressModelTitle);
            ViewExtensionsKt.setVisible(this.progressAnimation, progressModelShouldShowAnimation);
            WaitingViewExtensionsKt.setOptionalHtmlText(this.subtitleText, progressModelSubtitle);
            ViewBindingKt.setInvisibleIfNull(this.subtitleText, progressModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, progressModelDescription);
            ViewExtensionsKt.setVisible(this.statusContainer, progressModelIsVisible);
            this.progressBar.setIsDelivery(progressModelIsDelivery);
            WaitingViewExtensionsKt.setFullService(this.progressBar, progressModelFullService);
            WaitingViewExtensionsKt.setTraveling(this.progressBar, progressModelIsTraveling);
            this.progressBar.setProgress(progressModelBarProgressValue);
            WaitingViewExtensionsKt.setState(this.progressBar, progressModelBarState);
            // Sets the root layout's listener and its clickable flag together; with clickable
            // false the layout ignores taps, so position 1 never reaches onItemClick.
            androidx.databinding.adapters.ViewBindingAdapter.setClickListener(this.rootLayout, this.clickListener, progressModelClickableOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, progressModelFooter);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    private OrderWaitingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.TextView) bindings[5]
            , ( (androidx.constraintlayout.widget.Guideline) bindings[11] )
            , ( (androidx.constraintlayout.widget.Guideline) bindings[10] )
            , ( (androidx.constraintlayout.widget.Guideline) bindings[12] )
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (br.com.miretec.order.delivery.commons.presentation.waiting.view.OrderProgressBar) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            );
        // Clears the tags that marked slots 0 to 9 for lookup; views found by id have no such tag
        // to clear.
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.progressAnimation.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        // The status container has no public field; its visibility follows isOrderStatusVisible
        // from the progress model.
        this.statusContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.statusContainer.setTag(null);
        this.contentLayout.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // The arrow gets its listener at once, with position 2, and no rebind ever changes it.
        this.arrow.setOnClickListener(new ClickListener(this, 2));
        // Replaces the all-ones initial flags with 0x8 and schedules the first full bind.
        invalidateAll();
    }

}
