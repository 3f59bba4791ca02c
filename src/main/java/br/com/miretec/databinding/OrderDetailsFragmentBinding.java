/*
 * Holds typed handles for the order details screen. These cover the order header, address,
 * payment, coupon, fee and total lines, the evaluation area with two rating bars and a restaurant
 * reply, action buttons, a loading view and an error state. Two fields are nested bindings,
 * errorContainer and toolbar, and each is registered with setContainedBinding right after it is
 * assigned. All other fields are plain views set once from what the concrete subclass extracts.
 * The inflate and bind overloads delegate as in the other bindings, all against
 * R.layout.order_details_fragment.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.miretec.R;
import br.com.miretec.toolkit.view.CustomRatingBar;
import br.com.miretec.toolkit.view.LoadingButton;
import br.com.miretec.toolkit.view.LoadingView;

public abstract class OrderDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Hiding
   * addressContainer therefore hides the address views together without a wrapping layout.
   */
  @NonNull
  public final Group addressContainer;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView alert;

  @NonNull
  public final LoadingButton callButton;

  @NonNull
  public final TextView coupon;

  /**
   * Also a Group, so the coupon views are shown or hidden through this single handle.
   */
  @NonNull
  public final Group couponContainer;

  @NonNull
  public final TextView deliveryFeeLabel;

  @NonNull
  public final TextView deliveryFeePrice;

  @NonNull
  public final TextView discount;

  /**
   * Divider fields are typed as plain View, so through them only generic View properties such as
   * visibility can be changed.
   */
  @NonNull
  public final View dividerAddress;

  @NonNull
  public final View dividerMoreInformation;

  @NonNull
  public final View dividerSeeMenu;

  @NonNull
  public final View dividerTotal;

  /**
   * A nested binding for an included error layout; the error views are reached through this
   * object, not as fields here.
   */
  @NonNull
  public final CommonErrorStateBinding errorContainer;

  /**
   * A Group, so one visibility change covers the evaluation views it references.
   */
  @NonNull
  public final Group evaluateContainer;

  @NonNull
  public final TextView evaluateOrder;

  @NonNull
  public final TextView evaluationComment;

  @NonNull
  public final TextView evaluationDetailsButton;

  @NonNull
  public final CustomRatingBar evaluationRatingBar;

  /**
   * No handles for its children are exposed, so any rows inside are reached through the container
   * itself.
   */
  @NonNull
  public final LinearLayout itemsContainer;

  /**
   * A Group spanning the more-information views, toggled as one unit.
   */
  @NonNull
  public final Group moreInformationContainer;

  @NonNull
  public final TextView moreInformationLabel;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderDateLabel;

  @NonNull
  public final TextView orderDateReorder;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderNumberLabel;

  @NonNull
  public final TextView paymentType;

  @NonNull
  public final TextView paymentTypeDetails;

  @NonNull
  public final LoadingView progress;

  @NonNull
  public final LoadingButton purchaseAgainButton;

  @NonNull
  public final TextView restaurantName;

  @NonNull
  public final LinearLayout restaurantReplyContainer;

  @NonNull
  public final TextView restaurantReplyTitle;

  @NonNull
  public final TextView restaurantReplyValue;

  /**
   * The scroll container is the scrolling parent, so views placed in it move with the scroll.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView seeMenuButton;

  @NonNull
  public final CustomRatingBar starsNoEvaluation;

  @NonNull
  public final TextView subtitle;

  /**
   * A second nested binding, for the included toolbar layout.
   */
  @NonNull
  public final CommonSimpleToolbarBinding toolbar;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalPriceLabel;

  @NonNull
  public final TextView trackOrderButton;

  @NonNull
  public final TextView yourEvaluation;

  /**
   * The parameters are positional and the subclass fills them with casts from its slot array.
   * Adding or removing a view means changing this list and that call together, in the same order.
   */
  protected OrderDetailsFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView address, Group addressContainer, TextView addressLabel,
      TextView alert, LoadingButton callButton, TextView coupon, Group couponContainer,
      TextView deliveryFeeLabel, TextView deliveryFeePrice, TextView discount, View dividerAddress,
      View dividerMoreInformation, View dividerSeeMenu, View dividerTotal,
      CommonErrorStateBinding errorContainer, Group evaluateContainer, TextView evaluateOrder,
      TextView evaluationComment, TextView evaluationDetailsButton,
      CustomRatingBar evaluationRatingBar, LinearLayout itemsContainer,
      Group moreInformationContainer, TextView moreInformationLabel, TextView orderDate,
      TextView orderDateLabel, TextView orderDateReorder, TextView orderNumber,
      TextView orderNumberLabel, TextView paymentType, TextView paymentTypeDetails,
      LoadingView progress, LoadingButton purchaseAgainButton, TextView restaurantName,
      LinearLayout restaurantReplyContainer, TextView restaurantReplyTitle,
      TextView restaurantReplyValue, NestedScrollView scrollContainer, TextView seeMenuButton,
      CustomRatingBar starsNoEvaluation, TextView subtitle, CommonSimpleToolbarBinding toolbar,
      TextView totalPrice, TextView totalPriceLabel, TextView trackOrderButton,
      TextView yourEvaluation) {
    // The base constructor must run before any field is assigned. _localFieldCount sets how many
    // observed fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressContainer = addressContainer;
    this.addressLabel = addressLabel;
    this.alert = alert;
    this.callButton = callButton;
    this.coupon = coupon;
    this.couponContainer = couponContainer;
    this.deliveryFeeLabel = deliveryFeeLabel;
    this.deliveryFeePrice = deliveryFeePrice;
    this.discount = discount;
    this.dividerAddress = dividerAddress;
    this.dividerMoreInformation = dividerMoreInformation;
    this.dividerSeeMenu = dividerSeeMenu;
    this.dividerTotal = dividerTotal;
    this.errorContainer = errorContainer;
    // Links the error binding to this one, so a rebind it requests is routed through this binding.
    setContainedBinding(this.errorContainer);
    this.evaluateContainer = evaluateContainer;
    this.evaluateOrder = evaluateOrder;
    this.evaluationComment = evaluationComment;
    this.evaluationDetailsButton = evaluationDetailsButton;
    this.evaluationRatingBar = evaluationRatingBar;
    this.itemsContainer = itemsContainer;
    this.moreInformationContainer = moreInformationContainer;
    this.moreInformationLabel = moreInformationLabel;
    this.orderDate = orderDate;
    this.orderDateLabel = orderDateLabel;
    this.orderDateReorder = orderDateReorder;
    this.orderNumber = orderNumber;
    this.orderNumberLabel = orderNumberLabel;
    this.paymentType = paymentType;
    this.paymentTypeDetails = paymentTypeDetails;
    this.progress = progress;
    this.purchaseAgainButton = purchaseAgainButton;
    this.restaurantName = restaurantName;
    this.restaurantReplyContainer = restaurantReplyContainer;
    this.restaurantReplyTitle = restaurantReplyTitle;
    this.restaurantReplyValue = restaurantReplyValue;
    this.scrollContainer = scrollContainer;
    this.seeMenuButton = seeMenuButton;
    this.starsNoEvaluation = starsNoEvaluation;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
    // Same linking for the toolbar. With the call above, both nested bindings share this binding's
    // rebind path.
    setContainedBinding(this.toolbar);
    this.totalPrice = totalPrice;
    this.totalPriceLabel = totalPriceLabel;
    this.trackOrderButton = trackOrderButton;
    this.yourEvaluation = yourEvaluation;
  }

  @NonNull
  public static OrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds only when the layout id resolves to a subclass of this type. With
    // attachToRoot true, the view is added to root before returning.
    return (OrderDetailsFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.order_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false means no parent layout params, and the caller must attach the root
    // view itself.
    return (OrderDetailsFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.order_details_fragment, null, false, component);
  }

  public static OrderDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OrderDetailsFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from this layout, because the layout id picks which binding class is
    // built for it.
    return (OrderDetailsFragmentBinding)bind(component, view, R.layout.order_details_fragment);
  }
}
