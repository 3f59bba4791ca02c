/*
 * Concrete order_list binding: it locates 24 views and nested bindings in the inflated card,
 * copies many properties of the ongoing order into them on each rebind, passes the handshake
 * listener into the handshake code view, and turns clicks on four views into OrderScreenEvents
 * sent to the view action handler. Setters, invalidateAll and change callbacks from the two nested
 * bindings record bits in mDirtyFlags under the object lock and request a rebind. executeBindings
 * takes and clears those bits, updates only the groups of views whose mask matches, then runs the
 * nested bindings. Clicks reach onClick through ClickListeners objects that carry a numeric source
 * id.
 */
package app.databinding13;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import app.common.callback.ActionListener;
import app.designsystem.binding.ViewExtensionsKt;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import image.ImageLoader;
import app.resources12.BindingConstants;
import app.resources12.DrawableIds;
import app.resources12.LayoutIds;
import app.resources12.ResourceIds;
import app.ui.animation2.LottieViewBindingsKt;
import app.ui.textview.TextViewExtensionsKt;
import app.ui.tooltip.TooltipBindings;
import callback.ClickListeners;
import app.viewaction.ViewActionHandler;
import order.events.OrderScreenEvent;
import order.model.OrderItemsUiModel;
import order.model.OrderListItem;
import ui.binding6.ViewBindingKt;

public class OrderListBindingImpl extends OrderListBinding implements ClickListeners.Listener {
  /**
   * Sized 24 to match the slot count passed to mapBindings; the two layouts included inside slot 1
   * land in slots 13 and 14.
   */
  private static final IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(24);

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes.setIncludes(1, new String[]{"order_list_order_items", "order_list_handshake_code_view"}, new int[]{13, 14}, new int[]{LayoutIds.order_list_order_items, LayoutIds.order_list_handshake_code_view});
    // Views found by id fill slots 15 to 23; slots 0 to 12 hold the root card, its inner layout
    // and the other bound views.
    sViewsWithIds.put(ResourceIds.orderItemsView, 15);
    sViewsWithIds.put(ResourceIds.dividerView, 16);
    sViewsWithIds.put(ResourceIds.cardBackgroundView, 17);
    sViewsWithIds.put(ResourceIds.statusGroup, 18);
    sViewsWithIds.put(ResourceIds.detailGroup, 19);
    sViewsWithIds.put(ResourceIds.contentBarrier, 20);
    sViewsWithIds.put(ResourceIds.centerGuideline, 21);
    sViewsWithIds.put(ResourceIds.startGuideline, 22);
    sViewsWithIds.put(ResourceIds.endGuideline, 23);
  }
  /**
   * Dirty bits: 0x1 and 0x2 mark changes reported by the amount summary and handshake bindings,
   * 0x4 the order, 0x10 handshakeData, 0x20 viewActionHandler and 0x40 a full invalidation; the -1
   * start is replaced by 0x40 in the constructor.
   */
  private long mDirtyFlags = -1L;
  // views
  private final CardView cardView;
  private final ConstraintLayout rootLayout;
  // listeners
  private final View.OnClickListener clickListenerOne;
  private final View.OnClickListener clickListenerTwo;
  private final View.OnClickListener clickListenerThree;
  private final View.OnClickListener clickListenerFour;

  public OrderListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private OrderListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields, matching the two ids that onFieldChange accepts; the views follow the
    // parent constructor's parameter order, not slot order.
    super(bindingComponent, root, 2
        , (View) bindings[17]
        , (View) bindings[16]
        , (View) bindings[15]
        , (Barrier) bindings[20]
        , (TextView) bindings[3]
        , (Guideline) bindings[22]
        , (Guideline) bindings[21]
        , (Guideline) bindings[23]
        , (ActionFontIconBinding) bindings[14]
        , (Group) bindings[18]
        , (TextView) bindings[11]
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[6]
        , (LottieAnimationView) bindings[4]
        , (AppCompatImageView) bindings[7]
        , (TextView) bindings[12]
        , (AmountSummaryBinding) bindings[13]
        , (Group) bindings[19]
        , (AppCompatImageView) bindings[5]
        , (TextView) bindings[10]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        );
    // Clears the tag each bound view carried from the layout once mapBindings has used it to
    // locate the view.
    this.totalText.setTag(null);
    // Registers the nested binding as contained, so its own rebind requests are routed through
    // this binding.
    setContainedBinding(this.handshakeCodeView);
    this.titleText.setTag(null);
    this.leftIconView.setTag(null);
    this.photoView.setTag(null);
    this.animationView.setTag(null);
    // Slot 0 is the root CardView, which also receives the tooltip and a click listener.
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.checkIconView.setTag(null);
    this.dateText.setTag(null);
    setContainedBinding(this.amountSummary);
    this.arrowIconView.setTag(null);
    this.priceText.setTag(null);
    this.quantityText.setTag(null);
    this.addressText.setTag(null);
    setRootTag(root);
    // listeners
    clickListenerOne = new ClickListeners(this, 3);
    clickListenerTwo = new ClickListeners(this, 4);
    clickListenerThree = new ClickListeners(this, 1);
    clickListenerFour = new ClickListeners(this, 2);
    // Marks everything dirty so the first executeBindings attaches listeners and fills every view.
    invalidateAll();
  }


  /**
   * Overwrites the flags with 0x40 rather than OR-ing it in; every mask in executeBindings
   * includes 0x40. Both nested bindings are invalidated as well.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x40L;
    }
    amountSummary.invalidateAll();
    handshakeCodeView.invalidateAll();
    requestRebind();
  }

  /**
   * Forwards the lifecycle owner to both nested bindings as well as this one.
   */
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    amountSummary.setLifecycleOwner(lifecycleOwner);
    handshakeCodeView.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Local field 0 is the amount summary binding and 1 the handshake binding; any other id reports
   * no change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onOrderItemsChanged((AmountSummaryBinding) object, fieldId);
      case 1 :
        return onHandshakeChanged((ActionFontIconBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a change of all properties (BindingConstants._all) counts: it sets bit 0x1 and returns
   * true, which makes the framework schedule a rebind, while a single-property change returns
   * false.
   */
  private boolean onOrderItemsChanged(AmountSummaryBinding binding, int fieldId) {
    if (fieldId == BindingConstants._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onHandshakeChanged(ActionFontIconBinding binding, int fieldId) {
    if (fieldId == BindingConstants._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Checks this binding's own flags first, then each nested binding, so pending work anywhere
   * below it is reported.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (amountSummary.hasPendingBindings()) {
        return true;
    }
    if (handshakeCodeView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Reads mOrder and mViewActionHandler at click time, so a click acts on the latest values; ids 1
   * and 4 both dispatch order.toOrderTracking(), 2 dispatches toOrderReceipt() and 3
   * toOrderItemsList().
   */
  @Override
  public final void onClick(int sourceId, View v) {
    switch (sourceId) {
      case 1: {
        // localize variables for thread safety
        OrderListItem.OngoingOrder order = mOrder;
        ViewActionHandler<OrderScreenEvent> viewActionHandler = mViewActionHandler;
        // A click that arrives before both the order and the handler are set is ignored.
        if ((viewActionHandler != null) && (order != null)) {
            viewActionHandler.dispatchViewAction(order.toOrderTracking());
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        OrderListItem.OngoingOrder order = mOrder;
        ViewActionHandler<OrderScreenEvent> viewActionHandler = mViewActionHandler;
        if ((viewActionHandler != null) && (order != null)) {
            viewActionHandler.dispatchViewAction(order.toOrderReceipt());
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        OrderListItem.OngoingOrder order = mOrder;
        ViewActionHandler<OrderScreenEvent> viewActionHandler = mViewActionHandler;
        if ((viewActionHandler != null) && (order != null)) {
            viewActionHandler.dispatchViewAction(order.toOrderItemsList());
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        OrderListItem.OngoingOrder order = mOrder;
        ViewActionHandler<OrderScreenEvent> viewActionHandler = mViewActionHandler;
        if ((viewActionHandler != null) && (order != null)) {
            viewActionHandler.dispatchViewAction(order.toOrderTracking());
        }
        break;
      }
    }
  }

    /**
     * Returns false for an id this layout does not declare, so the caller can tell the variable
     * was not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingConstants.order == variableId) {
            setOrder((OrderListItem.OngoingOrder) variable);
        } else if (BindingConstants.handshakeData == variableId) {
            setHandshakeData((ActionListener) variable);
        } else if (BindingConstants.viewActionHandler == variableId) {
            setViewActionHandler((ViewActionHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Bit 0x4 drives both the order read and the view updates in executeBindings.
     */
    @Override
    public void setOrder(OrderListItem.OngoingOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingConstants.order);
        super.requestRebind();
    }
    /**
     * Bit 0x10 matches only the 0x50 mask, so a new listener updates the handshake action without
     * touching the order views.
     */
    @Override
    public void setHandshakeData(ActionListener HandshakeData) {
        this.mHandshakeData = HandshakeData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingConstants.handshakeData);
        super.requestRebind();
    }
    /**
     * Bit 0x20 matches no mask in executeBindings; the handler needs no view update because
     * onClick reads it when a click happens.
     */
    @Override
    public void setViewActionHandler(ViewActionHandler<OrderScreenEvent> ViewActionHandler) {
        this.mViewActionHandler = ViewActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingConstants.viewActionHandler);
        super.requestRebind();
    }

  /**
   * Flags are copied and cleared under the lock, so a setter called while views are being updated
   * marks a new pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // order
    OrderListItem.OngoingOrder order = mOrder;
    // handshakeData
    ActionListener handshakeData = mHandshakeData;
    // order.getOrderItems()
    OrderItemsUiModel orderOrderItems = null;
    // order.getExpectedDeliveryTimePattern()
    int orderExpectedDeliveryTimePattern = 0;
    // order.isMerchantCo2Enabled()
    boolean orderMerchantCo2Enabled = false;
    // order.getStatusRes()
    int orderStatusRes = 0;
    // order.canReschedule()
    boolean orderCanReschedule = false;
    // order.getHandshakeRes()
    Integer orderHandshakeRes = null;
    // order.getMerchantName()
    String orderMerchantName = null;
    // order.getProgressRes()
    int orderProgressRes = 0;
    // order.getHandshakeCode()
    String orderHandshakeCode = null;
    // order.getTooltipRes()
    int orderTooltipRes = 0;
    // order.getMerchantIcon()
    String orderMerchantIcon = null;
    // order.getCancelActionRes()
    int orderCancelActionRes = 0;
    // order.getScheduleRes()
    int orderScheduleRes = 0;
    // order.getMessageArgs()
    Object[] orderMessageArgs = null;
    // order.getCancelReasonRes()
    int orderCancelReasonRes = 0;
    // order.isHandshakeVisible()
    boolean orderHandshakeVisible = false;
    // order.getNoteRes()
    int orderNoteRes = 0;
    // order.getHandshakeLabel()
    String orderHandshakeLabel = null;
    // order.getExpectedDeliveryTimeArgs()
    Object[] orderExpectedDeliveryTimeArgs = null;

    // 0x4: order changed, 0x10: handshake data changed, 0x40: everything invalidated
    if ((dirtyFlags & 0x44L) != 0) {
        // When the order is null the locals keep their defaults (null, 0, false), and those
        // defaults are still pushed into the views below in place of order data.
        if (order != null) {
                orderOrderItems = order.getOrderItems();
                orderExpectedDeliveryTimePattern = order.getExpectedDeliveryTimePattern();
                orderMerchantCo2Enabled = order.isMerchantCo2Enabled();
                orderStatusRes = order.getStatusRes();
                orderCanReschedule = order.getCanReschedule();
                orderHandshakeRes = order.getHandshakeRes();
                orderMerchantName = order.getMerchantName();
                orderProgressRes = order.getProgressRes();
                orderHandshakeCode = order.getHandshakeCode();
                orderTooltipRes = order.getTooltipRes();
                orderMerchantIcon = order.getMerchantIcon();
                orderCancelActionRes = order.getCancelActionRes();
                orderScheduleRes = order.getScheduleRes();
                orderMessageArgs = order.getMessageArgs();
                orderCancelReasonRes = order.getCancelReasonRes();
                orderHandshakeVisible = order.isHandshakeVisible();
                orderNoteRes = order.getNoteRes();
                orderHandshakeLabel = order.getHandshakeLabel();
                orderExpectedDeliveryTimeArgs = order.getExpectedDeliveryTimeArgs();
        }
    }
    // Same 0x44 mask as the read above, so the views change only when their values were just read;
    // for example, setHandshakeData alone gives 0x10 & 0x44 = 0 and skips this block.
    if ((dirtyFlags & 0x44L) != 0) {
            TextViewExtensionsKt.setResourceText(this.totalText, orderExpectedDeliveryTimePattern, orderExpectedDeliveryTimeArgs);
            this.handshakeCodeView.setSubtitle(orderHandshakeCode);
            this.handshakeCodeView.setTitle(orderHandshakeLabel);
            ViewBindingKt.setImageRes(this.leftIconView, orderNoteRes);
            // The placeholder drawable is resolved from the photo view's context on every such
            // pass and handed to the loader together with the merchant icon string.
            ImageLoader.loadImage(this.photoView, orderMerchantIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.photoView.getContext(), DrawableIds.image_placeholder));
            LottieViewBindingsKt.applyTint(this.animationView, orderHandshakeRes);
            LottieViewBindingsKt.applyAnimation(this.animationView, orderProgressRes);
            // The animation view is shown according to the handshake visible flag, after its tint
            // and animation have been set.
            ViewExtensionsKt.setVisible(this.animationView, orderHandshakeVisible);
            TooltipBindings.setTooltip(this.cardView, orderTooltipRes, orderMessageArgs);
            ViewExtensionsKt.setVisible(this.checkIconView, orderMerchantCo2Enabled);
            // dateText receives a content description from the cancel action resource and its text
            // from the cancel reason resource.
            TextViewExtensionsKt.setContentDescriptionResource(this.dateText, orderCancelActionRes);
            ViewBindingKt.setTextRes(this.dateText, orderCancelReasonRes);
            // Passes the order items into the nested summary binding; its views update when that
            // binding is executed at the end.
            this.amountSummary.setSummary(orderOrderItems);
            ViewExtensionsKt.setVisible(this.arrowIconView, orderCanReschedule);
            ViewBindingKt.setTextRes(this.priceText, orderScheduleRes);
            ViewBindingKt.setTextRes(this.quantityText, orderStatusRes);
            TextViewBindingAdapter.setText(this.addressText, orderMerchantName);
    }
    // Mask 0x50 means handshakeData changed or a full invalidation; after setHandshakeData alone,
    // 0x10 & 0x50 = 0x10, so only the action is updated.
    if ((dirtyFlags & 0x50L) != 0) {
            this.handshakeCodeView.setAction(handshakeData);
    }
    // Listeners are attached only on a full invalidation, since they read the order and handler
    // when clicked; setOrder alone gives 0x4 & 0x40 = 0 and leaves them in place.
    if ((dirtyFlags & 0x40L) != 0) {
            this.titleText.setOnClickListener(this.clickListenerOne);
            this.photoView.setOnClickListener(this.clickListenerTwo);
            this.cardView.setOnClickListener(this.clickListenerThree);
            this.dateText.setOnClickListener(this.clickListenerFour);
    }
    // Nested bindings run after this binding has pushed the summary and handshake values into
    // them, so they apply this pass's values.
    ViewDataBinding.executeBindingsOn(amountSummary);
    ViewDataBinding.executeBindingsOn(handshakeCodeView);
  }
}
