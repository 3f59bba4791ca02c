/*
 * Binds one previous-order card. Fields of an OrderListItem.PreviousOrder are pushed into the
 * card's text, image, rating and visibility views, and taps on five views become order-screen
 * events sent through a ViewActionHandler. The setters store the item or the dispatcher, set a bit
 * in dirtyFlags and request a rebind. executeBindings later copies and clears those bits under the
 * object lock, then rewrites only the views that the set bits cover. Click handling reads the
 * current item and dispatcher at tap time, so the dispatcher can change without any view being
 * rebound.
 */
package app.databinding13;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ViewExtensionsKt;
import app.resources12.BindingConstants;
import app.resources12.DrawableIds;
import app.resources12.ResourceIds;
import app.resources12.StringResources;
import app.ui.textview.TextViewExtensionsKt;
import app.ui.viewext.ViewExtensions;
import app.viewaction.ViewActionHandler;
import callback.ClickListeners;
import androidx.appcompat.content.res.AppCompatResources;
import image.ImageLoader;
import merchant.ui.RatingBarExtensionsKt;
import order.events.OrderScreenEvent;
import order.model.OrderListItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.binding6.ViewBindingKt;

/**
 * Acts as the ClickListeners.Listener given to the five ClickListeners built in the constructor.
 * onClick switches on ids 1 to 5, the same ids those listeners are created with.
 */
public class MerchantCardBinding extends MerchantItemBinding implements ClickListeners.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, each mapped to a fixed slot from 22
     * to 28 in the bindings array. Slots 0 to 21 hold the other views this class reads from the
     * array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.endGuideline, 22);
        sViewsWithIds.put(ResourceIds.startGuideline, 23);
        sViewsWithIds.put(ResourceIds.bottomGuideline, 24);
        sViewsWithIds.put(ResourceIds.thumbnailImage, 25);
        sViewsWithIds.put(ResourceIds.footerDivider, 26);
        sViewsWithIds.put(ResourceIds.contentBarrier, 27);
        sViewsWithIds.put(ResourceIds.divider, 28);
    }
    // views
    private final CardView cardView;
    /**
     * The root card and the footer are kept here rather than in MerchantItemBinding. The footer
     * gets a content description and the status-page tap.
     */
    private final ConstraintLayout footerLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback2 to mCallback6 carry ids 1 to 5 in order. They are attached to footerLayout,
     * logoImage, separator, actionLabel and expandText respectively, only when bit 0x4 is set, so
     * item changes never replace them.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;

    public MerchantCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 29-slot array, using sViewsWithIds for the
        // id-only views. The private constructor then casts each slot to its view type, so a
        // layout whose views don't match those types fails there with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private MerchantCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed positionally, so the slot order here must follow MerchantItemBinding's
        // constructor parameter order exactly. The 0 is the number of observed fields, which is
        // why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (br.com.miretec.core.toolkit.view.CustomRatingBar) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (br.com.miretec.core.toolkit.view.LoadingView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.view.View) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            );
        // Each bound view's tag is cleared once mapBindings has located the view, so this binding
        // leaves no tag of its own on it.
        this.accentView.setTag(null);
        this.benefitBadge.setTag(null);
        this.benefitTitle.setTag(null);
        this.stateView.setTag(null);
        this.statusBadge.setTag(null);
        this.separator.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionLabel.setTag(null);
        // cardView and footerLayout occupy slots 0 and 1 and live only in this class's fields, not
        // in MerchantItemBinding.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.footerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.footerLayout.setTag(null);
        this.closeIcon.setTag(null);
        this.logoImage.setTag(null);
        this.descriptionText.setTag(null);
        this.detailText.setTag(null);
        this.quantityText.setTag(null);
        this.ratingBar.setTag(null);
        this.ratingCountText.setTag(null);
        this.statusIcon.setTag(null);
        this.priceText.setTag(null);
        this.loadingIndicator.setTag(null);
        this.expandText.setTag(null);
        // Associates this binding with the root view so that the binding can be looked up from
        // that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListeners(this, 1);
        mCallback5 = new ClickListeners(this, 4);
        mCallback3 = new ClickListeners(this, 2);
        mCallback6 = new ClickListeners(this, 5);
        mCallback4 = new ClickListeners(this, 3);
        // This must come after every view and listener field is assigned, because it schedules the
        // first executeBindings, which uses all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the 0x4 bit still forces a full bind: the data block tests mask 0x5
                // (item or 0x4) and the listener block tests 0x4, so both run. This value also
                // replaces the all-ones starting value of dirtyFlags.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 dispatcher bit, which changes no
            // view.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Lets generic code set variables by id. A matching id with a value of the wrong type
        // throws ClassCastException in the cast. An unknown id returns false so the caller can
        // tell this layout lacks that variable.
        if (BindingConstants.item == variableId) {
            setItem((OrderListItem.PreviousOrder) variable);
        } else if (BindingConstants.viewActionDispatcher == variableId) {
            setViewActionDispatcher((ViewActionHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(OrderListItem.PreviousOrder item) {
        // The field is written before the flag, so the rebind that follows sees the new item. Bit
        // 0x1 alone rebinds every data view but leaves the listeners untouched, because 0x1 & 0x4
        // is 0.
        this.mItem = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingConstants.item);
        super.requestRebind();
    }

    @Override
    public void setViewActionDispatcher(ViewActionHandler<OrderScreenEvent> viewActionDispatcher) {
        // Bit 0x2 falls outside both masks used in executeBindings (0x5 and 0x4), so this changes
        // no view. The new dispatcher takes effect at the next tap, when onClick reads it.
        this.mViewActionDispatcher = viewActionDispatcher;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingConstants.viewActionDispatcher);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: this binding observes no fields, so there is no change here to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Every value starts at null, 0 or false. With a null item they stay that way, and the
        // views receive those defaults. For example, the not-loading flag becomes true, so
        // expandText gets the shown value and loadingIndicator does not.
        long dirtyFlags = 0;
        java.lang.String resourcesGetQuantityStringQuantityTextGetResourquantityText = null;
        float merchantItemGetBenefitRatio = 0f;
        java.lang.String merchantItemGetOrderLabel = null;
        java.lang.String merchantItemGetOrderCode = null;
        int merchantItemGetStatusRes = 0;
        java.lang.String merchantItemGetLogoUrl = null;
        int merchantItemGetStatusIconRes = 0;
        int merchantItemGetReorderRes = 0;
        int merchantItemGetActionRes = 0;
        int merchantItemGetItemCountRes = 0;
        boolean merchantItemIsEvaluationVisible = false;
        int merchantItemGetBenefitSubtitleRes = 0;
        int merchantItemGetPriceRes = 0;
        int merchantItemGetHintRes = 0;
        int merchantItemGetBenefitTitleRes = 0;
        br.com.miretec.order.delivery.commons.domain.model.MerchantBenefit merchantItemGetBenefit = null;
        int merchantItemGetItemCount = 0;
        java.lang.String merchantItemGetDescription = null;
        java.lang.String merchantItemGetStatusDescription = null;
        java.lang.Object[] merchantItemGetMessageArgs = null;
        boolean merchantItemCanEvaluate = false;
        java.lang.Object[] merchantItemGetStatusArgs = null;
        java.lang.String merchantItemGetBenefitMessage = null;
        order.model.OrderListItem.PreviousOrder item = null;
        boolean merchantItemIsMerchantCo2Enabled = false;
        boolean hasItems = false;
        boolean merchantItemIsOrderUpdated = false;
        br.com.miretec.order.delivery.commons.domain.model.MerchantStatus merchantItemGetStatus = null;
        boolean merchantItemIsLoading = false;
        boolean merchantItemIsNotLoading = false;

        synchronized(this) {
            // The flags are copied and cleared under the same lock the setters use. A setter that
            // runs during the view updates below therefore sets a fresh bit and gets its own later
            // pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // item
        item = mItem;
        // Mask 0x5 means item (0x1) or full invalidation (0x4). Example: after setItem alone the
        // flags are 0x1, and 0x1 & 0x5 = 0x1, so this block and the view block run, while 0x1 &
        // 0x4 = 0 skips the listener block.
        if ((dirtyFlags & 0x5L) != 0) {

                // All reads from the item sit under this one null check. With a null item, every
                // value below keeps its default.
                if (item != null) {
                    // read item.messageArgs
                    merchantItemGetMessageArgs = item.getMessageArgs();
                    // read item.benefitTitleRes
                    merchantItemGetBenefitTitleRes = item.getBenefitTitleRes();
                    // read item.status
                    merchantItemGetStatus = item.getMerchantStatus();
                    // read item.isMerchantCo2Enabled
                    merchantItemIsMerchantCo2Enabled = item.isMerchantCo2Enabled();
                    // read item.canEvaluate
                    merchantItemCanEvaluate = item.getCanEvaluate();
                    // read item.isOrderUpdated
                    merchantItemIsOrderUpdated = item.getOrderUpdated();
                    // read item.description
                    merchantItemGetDescription = item.getMerchantName();
                    // read item.reorderRes
                    merchantItemGetReorderRes = item.getReorderRes();
                    // read item.benefitRatio
                    merchantItemGetBenefitRatio = item.getBenefitRatio();
                    // read item.orderLabel
                    merchantItemGetOrderLabel = item.getOrderLabel();
                    // read item.orderCode
                    merchantItemGetOrderCode = item.getOrderCode();
                    // read item.statusRes
                    merchantItemGetStatusRes = item.getStatusRes();
                    // read item.logoUrl
                    merchantItemGetLogoUrl = item.getMerchantIcon();
                    // read item.statusIconRes
                    merchantItemGetStatusIconRes = item.getStatusIconRes();
                    // read item.actionRes
                    merchantItemGetActionRes = item.getActionRes();
                    // read item.itemCountRes
                    merchantItemGetItemCountRes = item.getItemCountRes();
                    // read item.isEvaluationVisible
                    merchantItemIsEvaluationVisible = item.isEvaluationVisible();
                    // read item.benefitSubtitleRes
                    merchantItemGetBenefitSubtitleRes = item.getBenefitSubtitleRes();
                    // read item.benefit
                    merchantItemGetBenefit = item.getBenefit();
                    // read item.itemCount
                    merchantItemGetItemCount = item.getItemCount();
                    // read item.priceRes
                    merchantItemGetPriceRes = item.getSectionRes();
                    // read item.statusArgs
                    merchantItemGetStatusArgs = item.getStatusArgs();
                    // read item.hasItems
                    hasItems = item.getHasItems();
                    // read item.hintRes
                    merchantItemGetHintRes = item.getHintRes();
                    // read item.isLoading
                    merchantItemIsLoading = item.isLoading();
                }


                // The status description is read only when the item supplies a status; otherwise
                // detailText is given null.
                if (merchantItemGetStatus != null) {
                    // read item.status.description
                    merchantItemGetStatusDescription = merchantItemGetStatus.getDescription();
                }


                // The count is passed twice: first to choose the plural form for the current
                // locale, then as the format argument. Example: a count of 3 picks the form for 3
                // and formats 3 into it. A null item gives a count of 0 and the form for 0.
                this.quantityText.getResources().getQuantityString(StringResources.stringId, merchantItemGetItemCount, merchantItemGetItemCount);
                // read resources.getQuantityString(StringResources.stringId, merchantItemGetItemCount, merchantItemGetItemCount)
                resourcesGetQuantityStringQuantityTextGetResourquantityText = this.quantityText.getResources().getQuantityString(StringResources.stringId, merchantItemGetItemCount, merchantItemGetItemCount);


                // read !merchantItemIsLoading
                merchantItemIsNotLoading = !merchantItemIsLoading;
                // Without a benefit the message stays null, and benefitTitle receives null text.
                if (merchantItemGetBenefit != null) {
                    // read item.benefit.message
                    merchantItemGetBenefitMessage = merchantItemGetBenefit.getMessage();
                }
        }
        // Uses the same 0x5 mask as the read block, so values are applied exactly when they were
        // just computed.
        if ((dirtyFlags & 0x5L) != 0) {
            // setAlpha needs API 11. On older builds the benefitRatio alpha is skipped, while the
            // rest of the accentView binding still runs.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.accentView.setAlpha(merchantItemGetBenefitRatio);
            }

            // accentView takes its background from benefitSubtitleRes. It also receives the same
            // MerchantBenefit that benefitBadge and benefitTitle get.
            ViewBindingKt.setBackgroundRes(this.accentView, merchantItemGetBenefitSubtitleRes);
            ViewBindingKt.bindBenefit(this.accentView, merchantItemGetBenefit);
            ViewBindingKt.bindBenefit(this.benefitBadge, merchantItemGetBenefit);
            TextViewBindingAdapter.setText(this.benefitTitle, merchantItemGetBenefitMessage);
            ViewBindingKt.bindTitleRes(this.benefitTitle, merchantItemGetBenefitTitleRes);
            ViewBindingKt.bindBenefit(this.benefitTitle, merchantItemGetBenefit);
            // Evaluation visibility drives stateView, statusBadge and ratingBar together.
            // separator follows canEvaluate on its own, so it can be shown without the rating
            // views.
            ViewExtensionsKt.setVisible(this.stateView, merchantItemIsEvaluationVisible);
            ViewBindingKt.setTextRes(this.statusBadge, merchantItemGetReorderRes);
            ViewExtensionsKt.setVisible(this.statusBadge, merchantItemIsEvaluationVisible);
            ViewExtensionsKt.setVisible(this.separator, merchantItemCanEvaluate);
            TextViewBindingAdapter.setText(this.titleText, merchantItemGetOrderCode);
            TextViewBindingAdapter.setText(this.subtitleText, merchantItemGetOrderLabel);
            // footerLayout's content description is statusRes formatted with statusArgs. This is
            // the view whose tap leads to toOrderStatusPage().
            ViewExtensions.setContentDescriptionRes(this.footerLayout, merchantItemGetStatusRes, merchantItemGetStatusArgs);
            ViewExtensionsKt.setVisible(this.closeIcon, merchantItemIsMerchantCo2Enabled);
            // The placeholder drawable is resolved from the logo view's own context on every bind
            // and passed along with the logo URL.
            ImageLoader.loadImage(this.logoImage, merchantItemGetLogoUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.logoImage.getContext(), DrawableIds.logoPlaceholder));
            TextViewBindingAdapter.setText(this.descriptionText, merchantItemGetDescription);
            ViewBindingKt.bindDescription(this.detailText, merchantItemGetStatusDescription);
            this.detailText.setText(merchantItemGetStatusDescription);

            TextViewBindingAdapter.setText(this.quantityText, resourcesGetQuantityStringQuantityTextGetResourquantityText);
            ViewExtensionsKt.setVisible(this.quantityText, hasItems);
            RatingBarExtensionsKt.setRating(this.ratingBar, merchantItemGetItemCountRes);
            ViewExtensionsKt.setVisible(this.ratingBar, merchantItemIsEvaluationVisible);
            // ratingCountText shows actionRes formatted with messageArgs.
            TextViewExtensionsKt.setResourceText(this.ratingCountText, merchantItemGetActionRes, merchantItemGetMessageArgs);
            ImageLoader.setImageRes(this.statusIcon, merchantItemGetStatusIconRes);
            ViewBindingKt.setTextRes(this.priceText, merchantItemGetPriceRes);
            ViewExtensionsKt.setVisible(this.priceText, merchantItemIsOrderUpdated);
            // loadingIndicator gets isLoading and expandText gets its negation, so the two always
            // receive opposite values.
            ViewBindingKt.setShown(this.loadingIndicator, merchantItemIsLoading);
            ViewBindingKt.setTextRes(this.expandText, merchantItemGetHintRes);
            ViewBindingKt.setShown(this.expandText, merchantItemIsNotLoading);
        }
        // Listeners are attached only when bit 0x4 is set, and only invalidateAll sets it. Item
        // and dispatcher changes never reattach them, because the handlers read the current fields
        // when tapped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.separator.setOnClickListener(mCallback4);
            this.actionLabel.setOnClickListener(mCallback5);
            this.footerLayout.setOnClickListener(mCallback2);
            this.logoImage.setOnClickListener(mCallback3);
            this.expandText.setOnClickListener(mCallback6);
        }
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Each case dispatches only when both a dispatcher and an item are set, so a tap before
        // either is bound is ignored. Id 1 (footerLayout) sends toOrderStatusPage(), 2 (logoImage)
        // toOrderItemsList(), 3 (separator) toOrderDetailsNavigation(), 4 (actionLabel)
        // toOrderHistory() and 5 (expandText) toOrderNavigation(). Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // viewActionDispatcher != null
                boolean viewActionDispatcherJavaLangObjectNull = false;
                // viewActionDispatcher
                ViewActionHandler<OrderScreenEvent> viewActionDispatcher = mViewActionDispatcher;
                // viewActionDispatcher != null && item != null
                boolean viewActionDispatcherItemJavaLangObjectNull = false;
                // item
                order.model.OrderListItem.PreviousOrder item = mItem;



                // The fields were copied into locals first, so the null check and the dispatch use
                // the same pair of references even if a setter runs in between.
                itemJavaLangObjectNull = (item) != (null);
                viewActionDispatcherJavaLangObjectNull = (viewActionDispatcher) != (null);
                viewActionDispatcherItemJavaLangObjectNull = (viewActionDispatcherJavaLangObjectNull) && (itemJavaLangObjectNull);
                if (viewActionDispatcherItemJavaLangObjectNull) {


                    viewActionDispatcher.dispatchViewAction(item.toOrderStatusPage());
                }
                break;
            }
            case 2: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // viewActionDispatcher != null
                boolean viewActionDispatcherJavaLangObjectNull = false;
                // viewActionDispatcher
                ViewActionHandler<OrderScreenEvent> viewActionDispatcher = mViewActionDispatcher;
                // viewActionDispatcher != null && item != null
                boolean viewActionDispatcherItemJavaLangObjectNull = false;
                // item
                order.model.OrderListItem.PreviousOrder item = mItem;



                itemJavaLangObjectNull = (item) != (null);
                viewActionDispatcherJavaLangObjectNull = (viewActionDispatcher) != (null);
                viewActionDispatcherItemJavaLangObjectNull = (viewActionDispatcherJavaLangObjectNull) && (itemJavaLangObjectNull);
                if (viewActionDispatcherItemJavaLangObjectNull) {


                    viewActionDispatcher.dispatchViewAction(item.toOrderItemsList());
                }
                break;
            }
            case 3: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // viewActionDispatcher != null
                boolean viewActionDispatcherJavaLangObjectNull = false;
                // viewActionDispatcher
                ViewActionHandler<OrderScreenEvent> viewActionDispatcher = mViewActionDispatcher;
                // viewActionDispatcher != null && item != null
                boolean viewActionDispatcherItemJavaLangObjectNull = false;
                // item
                order.model.OrderListItem.PreviousOrder item = mItem;



                itemJavaLangObjectNull = (item) != (null);
                viewActionDispatcherJavaLangObjectNull = (viewActionDispatcher) != (null);
                viewActionDispatcherItemJavaLangObjectNull = (viewActionDispatcherJavaLangObjectNull) && (itemJavaLangObjectNull);
                if (viewActionDispatcherItemJavaLangObjectNull) {


                    viewActionDispatcher.dispatchViewAction(item.toOrderDetailsNavigation());
                }
                break;
            }
            case 4: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // viewActionDispatcher != null
                boolean viewActionDispatcherJavaLangObjectNull = false;
                // viewActionDispatcher
                ViewActionHandler<OrderScreenEvent> viewActionDispatcher = mViewActionDispatcher;
                // viewActionDispatcher != null && item != null
                boolean viewActionDispatcherItemJavaLangObjectNull = false;
                // item
                order.model.OrderListItem.PreviousOrder item = mItem;



                itemJavaLangObjectNull = (item) != (null);
                viewActionDispatcherJavaLangObjectNull = (viewActionDispatcher) != (null);
                viewActionDispatcherItemJavaLangObjectNull = (viewActionDispatcherJavaLangObjectNull) && (itemJavaLangObjectNull);
                if (viewActionDispatcherItemJavaLangObjectNull) {


                    viewActionDispatcher.dispatchViewAction(item.toOrderHistory());
                }
                break;
            }
            case 5: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // viewActionDispatcher != null
                boolean viewActionDispatcherJavaLangObjectNull = false;
                // viewActionDispatcher
                ViewActionHandler<OrderScreenEvent> viewActionDispatcher = mViewActionDispatcher;
                // viewActionDispatcher != null && item != null
                boolean viewActionDispatcherItemJavaLangObjectNull = false;
                // item
                order.model.OrderListItem.PreviousOrder item = mItem;



                itemJavaLangObjectNull = (item) != (null);
                viewActionDispatcherJavaLangObjectNull = (viewActionDispatcher) != (null);
                viewActionDispatcherItemJavaLangObjectNull = (viewActionDispatcherJavaLangObjectNull) && (itemJavaLangObjectNull);
                if (viewActionDispatcherItemJavaLangObjectNull) {


                    viewActionDispatcher.dispatchViewAction(item.toOrderNavigation());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewActionDispatcher
        flag 2 (0x4L): null
    flag mapping end*/
}
