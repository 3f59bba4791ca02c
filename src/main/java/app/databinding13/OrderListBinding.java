/*
 * Declares the binding for the order_list layout: public final references to the laid-out views,
 * two nested bindings for included layouts, and three bound variables (the ongoing order, the
 * handshake action listener and the view action handler) whose setters subclasses must implement.
 * A subclass passes the located views to the protected constructor, which only stores them. The
 * static inflate methods create the layout via ViewDataBinding.inflateInternal and cast the result
 * to this type.
 */
package app.databinding13;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.common.callback.ActionListener;
import app.resources12.LayoutIds;
import app.viewaction.ViewActionHandler;
import order.events.OrderScreenEvent;
import order.model.OrderListItem;

public abstract class OrderListBinding extends ViewDataBinding {
  public final View cardBackgroundView;

  public final Barrier contentBarrier;

  public final AppCompatImageView leftIconView;

  public final View dividerView;

  public final Guideline endGuideline;

  public final AppCompatImageView checkIconView;

  public final AppCompatImageView arrowIconView;

  public final Guideline startGuideline;

  public final TextView priceText;

  public final Group detailGroup;

  public final LottieAnimationView animationView;

  /**
   * Current order, which may be null; the subclass reads it both when rebinding views and when a
   * click is handled.
   */
  protected OrderListItem.OngoingOrder mOrder;

  /**
   * Listener handed to the handshake code view as its action.
   */
  protected ActionListener mHandshakeData;

  /**
   * Nested binding of an included layout; its subtitle, title and action are set from the order
   * and from handshakeData.
   */
  public final ActionFontIconBinding handshakeCodeView;

  public final AppCompatImageView photoView;

  public final Group statusGroup;

  public final TextView dateText;

  public final TextView quantityText;

  public final TextView titleText;

  public final View orderItemsView;

  /**
   * Receives the events produced by clicks, and is read only at click time.
   */
  protected ViewActionHandler<OrderScreenEvent> mViewActionHandler;

  public final Guideline centerGuideline;

  /**
   * Nested binding of the included order items layout, fed the order's items summary.
   */
  public final AmountSummaryBinding amountSummary;

  public final TextView addressText;

  public final TextView totalText;

  /**
   * The view parameters come in a different order from the field declarations; a subclass must
   * pass each view in this parameter order, since swapping two views of the same type would still
   * compile but bind the wrong view.
   */
  protected OrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardBackgroundView, View dividerView, View orderItemsView, Barrier contentBarrier,
      TextView totalText, Guideline startGuideline, Guideline centerGuideline,
      Guideline endGuideline, ActionFontIconBinding handshakeCodeView, Group statusGroup,
      TextView titleText, AppCompatImageView leftIconView, AppCompatImageView photoView,
      LottieAnimationView animationView, AppCompatImageView checkIconView, TextView dateText,
      AmountSummaryBinding amountSummary, Group detailGroup, AppCompatImageView arrowIconView,
      TextView priceText, TextView quantityText, TextView addressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBackgroundView = cardBackgroundView;
    this.contentBarrier = contentBarrier;
    this.leftIconView = leftIconView;
    this.dividerView = dividerView;
    this.endGuideline = endGuideline;
    this.checkIconView = checkIconView;
    this.arrowIconView = arrowIconView;
    this.startGuideline = startGuideline;
    this.priceText = priceText;
    this.detailGroup = detailGroup;
    this.animationView = animationView;
    this.handshakeCodeView = handshakeCodeView;
    this.photoView = photoView;
    this.statusGroup = statusGroup;
    this.dateText = dateText;
    this.quantityText = quantityText;
    this.titleText = titleText;
    this.orderItemsView = orderItemsView;
    this.centerGuideline = centerGuideline;
    this.amountSummary = amountSummary;
    this.addressText = addressText;
    this.totalText = totalText;
  }

  public abstract void setOrder(OrderListItem.OngoingOrder order);

  public abstract void setHandshakeData(ActionListener handshakeData);

  public abstract void setViewActionHandler(
      ViewActionHandler<OrderScreenEvent> viewActionHandler);

  public static OrderListBinding inflateOrderList(LayoutInflater inflater, ViewGroup root,
      boolean attachToParent) {
    return inflateOrderList(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component, used by the default overload above.
   */
  @Deprecated
  public static OrderListBinding inflateOrderList(LayoutInflater inflater, ViewGroup root,
      boolean attachToParent, Object component) {
    return (OrderListBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.order_list, root, attachToParent, component);
  }
}
