/*
 * Turns layout resource ids into view binding objects for this module's layouts, and lists the
 * other mappers this one depends on. getDataBinder converts a layout id to a local index through
 * the static layoutIds table. The index chooses one of two switch groups, and each case checks the
 * root view's tag against a "layout/<name>_0" string before it builds a binding, either with a
 * constructor or through BindingsByName.create with a class name. getLayoutId runs the other way,
 * from that same tag string back to the layout id, through the nested InnerLayoutIdLookup map.
 * Both static tables and the switch cases must list the same layouts, or a lookup in one direction
 * will succeed while the other fails.
 */
package br.com.miretec.waiting.impl;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import layouts.LayoutIds;

import waiting.databinding.StatusCardBindingImpl;
import waiting.databinding.ItemSummaryBindingImpl;
import waiting.databinding.DividerBindingImpl;
import waiting.databinding.WaitingToggleBinding;
import waiting.databinding.WaitingSpacerBinding;
import waiting.databinding.WaitingWebBinding;
import waiting.databinding.WaitingStatusBinding;
import waiting.databinding.ConfirmOrderReceivedBindingImpl;
import waiting.databinding.ConfirmOrderReceivedBindingSimpleImpl;
import waiting.databinding.OrderEvaluateListBindingImpl;
import waiting.databinding.IconTextBindingImpl;
import waiting.databinding.RatingCardBinding;
import waiting.databinding.WaitingCardBindingImpl;
import waiting.databinding.GetTimeoutCountdownUpdateTime;
import waiting.databinding.EstimatedDeliveryTimeBindingImpl;
import waiting.databinding.FallbackWaitingDriverBindingImpl;
import waiting.databinding.WaitingPaymentDetailBindingImpl;
import waiting.databinding.TwoTextViewBindingImpl;
import waiting.databinding.ThreeTextViewBindingImpl;
import waiting.databinding.StatusEventsBindingImpl;
import waiting.databinding.WaitingBoxInfoBindingImpl;
import waiting.databinding.WaitingDriverContactBindingImpl;
import waiting.databinding.WaitingDriverViewBindingImpl;
import waiting.databinding.WaitingNotificationBannerBindingImpl;
import waiting.databinding.WaitingOrderDetailBindingImpl;
import waiting.databinding.WaitingOrderSummaryBindingImpl;
import waiting.databinding.WaitingPickupInfoBindingImpl;
import waiting.databinding.WaitingPreviousOrdersBindingImpl;
import waiting.databinding.WaitingTakeawayStatusBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance fields: both lookup tables are static, so every instance gives the same
 * answers. Each public method overrides a DataBinderMapper method, which the data binding library
 * calls with layout ids, views, tags and binding ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to this module's local layout indices (1-based).
  private static final SparseIntArray layoutIds;

  static {
    // The capacity of 61 matches the number of entries put below. Local indices must stay unique
    // and run without gaps from 1 to 61, because getDataBinder treats 0 as "not mapped" and picks
    // a group by index range. A new layout needs a new index here, a case in the matching bind
    // method and, past 100, a third group.
    layoutIds = new SparseIntArray(61);
    // Keys come from LayoutIds, and values are the case labels the bind methods switch on. Index 1
    // here must stay paired with case 1 of bindFirstLayoutGroup, which checks the badge_chat tag.
    layoutIds.put(LayoutIds.badge_chat, 1);
    layoutIds.put(LayoutIds.card_notification_view, 2);
    layoutIds.put(LayoutIds.confirm_order_received_fragment, 3);
    layoutIds.put(LayoutIds.custom_image_button, 4);
    layoutIds.put(LayoutIds.fallback_waiting_address_content, 5);
    layoutIds.put(LayoutIds.fallback_waiting_content, 6);
    layoutIds.put(LayoutIds.fallback_waiting_driver, 7);
    layoutIds.put(LayoutIds.fallback_waiting_estimated_delivery_time, 8);
    layoutIds.put(LayoutIds.fallback_waiting_final_state, 9);
    layoutIds.put(LayoutIds.fallback_waiting_fragment, 10);
    layoutIds.put(LayoutIds.fallback_waiting_order_detail, 11);
    layoutIds.put(LayoutIds.fallback_waiting_order_detail_content, 12);
    layoutIds.put(LayoutIds.fallback_waiting_payment_detail, 13);
    layoutIds.put(LayoutIds.fallback_waiting_warning_content, 14);
    layoutIds.put(LayoutIds.ifood_drone, 15);
    layoutIds.put(LayoutIds.news_fragment, 16);
    layoutIds.put(LayoutIds.notification_in_app_dialog, 17);
    layoutIds.put(LayoutIds.pix_ces_dialog, 18);
    layoutIds.put(LayoutIds.pix_ces_item, 19);
    layoutIds.put(LayoutIds.qr_delivery, 20);
    layoutIds.put(LayoutIds.route_dialog_picker, 21);
    layoutIds.put(LayoutIds.route_dialog_row, 22);
    layoutIds.put(LayoutIds.small_badge_view, 23);
    layoutIds.put(LayoutIds.takeaway_at_park_resume, 24);
    layoutIds.put(LayoutIds.view_delivery_fee, 25);
    layoutIds.put(LayoutIds.view_total, 26);
    layoutIds.put(LayoutIds.waiting_address_map, 27);
    layoutIds.put(LayoutIds.waiting_benefit_item, 28);
    layoutIds.put(LayoutIds.waiting_card_cancel_confirm, 29);
    layoutIds.put(LayoutIds.waiting_card_content, 30);
    layoutIds.put(LayoutIds.waiting_cashback_help_dialog, 31);
    layoutIds.put(LayoutIds.waiting_confirm_takeaway_at_park, 32);
    layoutIds.put(LayoutIds.waiting_container_fragment, 33);
    layoutIds.put(LayoutIds.waiting_delivery_cancelled, 34);
    layoutIds.put(LayoutIds.waiting_delivery_cancelled_order_detail, 35);
    layoutIds.put(LayoutIds.waiting_delivery_concluded, 36);
    layoutIds.put(LayoutIds.waiting_dish_item, 37);
    layoutIds.put(LayoutIds.waiting_driver, 38);
    layoutIds.put(LayoutIds.waiting_empty_state, 39);
    // waiting_fragment gets index 40, so getDataBinder computes (40 - 1) / 50 = 0 and case 40 of
    // bindFirstLayoutGroup checks its tag.
    layoutIds.put(LayoutIds.waiting_fragment, 40);
    layoutIds.put(LayoutIds.waiting_multidrop_alert, 41);
    layoutIds.put(LayoutIds.waiting_order_detail, 42);
    layoutIds.put(LayoutIds.waiting_order_evaluate, 43);
    layoutIds.put(LayoutIds.waiting_order_evaluate_item_row, 44);
    layoutIds.put(LayoutIds.waiting_order_map, 45);
    layoutIds.put(LayoutIds.waiting_order_rating, 46);
    layoutIds.put(LayoutIds.waiting_park_number_input_dialog, 47);
    layoutIds.put(LayoutIds.waiting_payment_detail, 48);
    layoutIds.put(LayoutIds.waiting_replacement_product_card, 49);
    // Index 50 is the last one in group 0, because (50 - 1) / 50 is still 0.
    layoutIds.put(LayoutIds.waiting_simple_toolbar, 50);
    // Index 51 is the first that goes to group 1, because (51 - 1) / 50 = 1. From here on, entries
    // are handled by bindSecondLayoutGroup.
    layoutIds.put(LayoutIds.waiting_take_away, 51);
    layoutIds.put(LayoutIds.waiting_timeline_fragment, 52);
    layoutIds.put(LayoutIds.waiting_card_box_info, 53);
    layoutIds.put(LayoutIds.waiting_card_driver_contact, 54);
    layoutIds.put(LayoutIds.waiting_card_driver_view, 55);
    layoutIds.put(LayoutIds.waiting_card_notification_banner, 56);
    layoutIds.put(LayoutIds.waiting_card_order_detail, 57);
    layoutIds.put(LayoutIds.waiting_card_order_summary, 58);
    layoutIds.put(LayoutIds.waiting_card_pickup_info, 59);
    layoutIds.put(LayoutIds.waiting_card_previous_orders, 60);
    // The highest index, 61, still falls in group 1 because (61 - 1) / 50 = 1.
    layoutIds.put(LayoutIds.waiting_card_takeaway_status, 61);
  }

  /**
   * Handles local indices 1 to 50. Each case compares the expected tag literal with tag through
   * "literal".equals(tag), so a tag that is not a String, or a different String, fails the test
   * without a NullPointerException. On a mismatch it throws IllegalArgumentException naming the
   * layout and the received tag. On a match it returns a binding built over the given root view
   * and component.
   */
  private final ViewDataBinding bindFirstLayoutGroup(DataBindingComponent component, View view,
      int localId, Object tag) {
    // localId has already passed through layoutIds and the group split in getDataBinder, so here
    // it lies between 1 and 50.
    switch (localId) {
      // Every case follows the same order: validate the tag first, then build the binding. No
      // binding object is created for a view whose tag does not match.
      case 1:
      if (!"layout/badge_chat_0".equals(tag)) throw new IllegalArgumentException("The tag for badge_chat is invalid. Received: " + tag);
      return new DividerBindingImpl(component, (View) view);
      case 2:
      if (!"layout/card_notification_view_0".equals(tag)) throw new IllegalArgumentException("The tag for card_notification_view is invalid. Received: " + tag);
      return new WaitingToggleBinding(component, (View) view);
      case 3:
      if (!"layout/confirm_order_received_fragment_0".equals(tag)) throw new IllegalArgumentException("The tag for confirm_order_received_fragment is invalid. Received: " + tag);
      return new ConfirmOrderReceivedBindingImpl(component, (View) view);
      case 4:
      if (!"layout/custom_image_button_0".equals(tag)) throw new IllegalArgumentException("The tag for custom_image_button is invalid. Received: " + tag);
      return new IconTextBindingImpl(component, (View) view);
      // Cases 5 to 13 build their binding through BindingsByName.create with a fully qualified
      // class name string rather than a constructor. The result is returned directly as the
      // ViewDataBinding.
      case 5:
      if (!"layout/fallback_waiting_address_content_0".equals(tag)) throw new IllegalArgumentException("The tag for fallback_waiting_address_content is invalid. Received: " + tag);
      return BindingsByName.create("waiting.databinding.FallbackWaitingBinding", component, (View) view);
      case 6:
      if (!"layout/fallback_waiting_content_0".equals(tag)) throw new IllegalArgumentException("The tag for fallback_waiting_content is invalid. Received: " + tag);
      return BindingsByName.create("waiting.databinding.WaitingFallbackBinding", component, (View) view);
      case 7:
      if (!"layout/fallback_waiting_driver_0".equals(tag)) throw new IllegalArgumentException("The tag for fallback_waiting_driver is invalid. Received: " + tag);
      return BindingsByName.create("waiting.databinding.FallbackWaitingBinding2", component, (View) view);
      case 8:
      if (!"layout/fallback_waiting_estimated_delivery_time_0".equals(tag)) throw new IllegalArgumentException("The tag for fallback_waiting_estimated_delivery_time is invalid. Received: " + tag);
      return BindingsByName.create("waiting.databinding.FallbackWaitingBinding3", component, (View) view);
      // This is the only class name string passed to BindingsByName.create here that lies outside
      // the waiting.databinding package.
      case 9:
      if (!"layout/fallback_waiting_final_state_0".equals(tag)) throw new IllegalArgumentException("The tag for fallback_waiting_final_state is invalid. Received: " + tag);
      return BindingsByName.create("bindings.FallbackWaitingFinalStateBinding", component, (View) view);
      case 10:
      if (!"layout/fallback_waiting_fragment_0".equals(tag)) throw new IllegalArgumentException("The tag for fallback_waiting_fragment is invalid. Received: " + tag);
      return BindingsByName.create("waiting.databinding.FallbackWaitingBinding4", component, (View) view);
      case 11:
      if (!"layout/fallback_waiting_order_detail_0".equals(tag)) throw new IllegalArgumentException("The tag for fallback_waiting_order_detail is invalid. Received: " + tag);
      return BindingsByName.create("waiting.databinding.FallbackWaitingBinding5", component, (View) view);
      case 12:
      if (!"layout/fallback_waiting_order_detail_content_0".equals(tag)) throw new IllegalArgumentException("The tag for fallback_waiting_order_detail_content is invalid. Received: " + tag);
      return BindingsByName.create("waiting.databinding.FallbackWaitingBinding6", component, (View) view);
      case 13:
      if (!"layout/fallback_waiting_payment_detail_0".equals(tag)) throw new IllegalArgumentException("The tag for fallback_waiting_payment_detail is invalid. Received: " + tag);
      return BindingsByName.create("waiting.databinding.FallbackWaitingBinding7", component, (View) view);
      // Construction goes back to a direct constructor call for this layout.
      case 14:
      if (!"layout/fallback_waiting_warning_content_0".equals(tag)) throw new IllegalArgumentException("The tag for fallback_waiting_warning_content is invalid. Received: " + tag);
      return new StatusCardBindingImpl(component, (View) view);
      case 15:
      if (!"layout/ifood_drone_0".equals(tag)) throw new IllegalArgumentException("The tag for ifood_drone is invalid. Received: " + tag);
      return BindingsByName.create("waiting.databinding.WaitingDroneBinding", component, (View) view);
      case 16:
      if (!"layout/news_fragment_0".equals(tag)) throw new IllegalArgumentException("The tag for news_fragment is invalid. Received: " + tag);
      return new WaitingWebBinding(component, (View) view);
      case 17:
      if (!"layout/notification_in_app_dialog_0".equals(tag)) throw new IllegalArgumentException("The tag for notification_in_app_dialog is invalid. Received: " + tag);
      return new ConfirmOrderReceivedBindingSimpleImpl(component, (View) view);
      case 18:
      if (!"layout/pix_ces_dialog_0".equals(tag)) throw new IllegalArgumentException("The tag for pix_ces_dialog is invalid. Received: " + tag);
      return BindingsByName.create("waiting.databinding.PixCesDialogBinding2", component, (View) view);
      case 19:
      if (!"layout/pix_ces_item_0".equals(tag)) throw new IllegalArgumentException("The tag for pix_ces_item is invalid. Received: " + tag);
      return BindingsByName.create("waiting.databinding.WaitingCardBinding2", component, (View) view);
      case 20:
      if (!"layout/qr_delivery_0".equals(tag)) throw new IllegalArgumentException("The tag for qr_delivery is invalid. Received: " + tag);
      return BindingsByName.create("waiting.databinding.QrDeliveryBinding", component, (View) view);
      case 21:
      if (!"layout/route_dialog_picker_0".equals(tag)) throw new IllegalArgumentException("The tag for route_dialog_picker is invalid. Received: " + tag);
      return BindingsByName.create("waiting.databinding.RouteDialogBinding", component, (View) view);
      case 22:
      if (!"layout/route_dialog_row_0".equals(tag)) throw new IllegalArgumentException("The tag for route_dialog_row is invalid. Received: " + tag);
      return new GetTimeoutCountdownUpdateTime(component, (View) view);
      case 23:
      if (!"layout/small_badge_view_0".equals(tag)) throw new IllegalArgumentException("The tag for small_badge_view is invalid. Received: " + tag);
      return new WaitingCardBindingImpl(component, (View) view);
      case 24:
      if (!"layout/takeaway_at_park_resume_0".equals(tag)) throw new IllegalArgumentException("The tag for takeaway_at_park_resume is invalid. Received: " + tag);
      return new EstimatedDeliveryTimeBindingImpl(component, (View) view);
      case 25:
      if (!"layout/view_delivery_fee_0".equals(tag)) throw new IllegalArgumentException("The tag for view_delivery_fee is invalid. Received: " + tag);
      return new WaitingPaymentDetailBindingImpl(component, (View) view);
      case 26:
      if (!"layout/view_total_0".equals(tag)) throw new IllegalArgumentException("The tag for view_total is invalid. Received: " + tag);
      return new TwoTextViewBindingImpl(component, (View) view);
      case 27:
      if (!"layout/waiting_address_map_0".equals(tag)) throw new IllegalArgumentException("The tag for waiting_address_map is invalid. Received: " + tag);
      return new ItemSummaryBindingImpl(component, (View) view);
      case 28:
      if (!"layout/waiting_benefit_item_0".equals(tag)) throw new IllegalArgumentException("The tag for waiting_benefit_item is invalid. Received: " + tag);
      return new WaitingSpacerBinding(component, (View) view);
      case 29:
      if (!"layout/waiting_card_cancel_confirm_0".equals(tag)) throw new IllegalArgumentException("The tag for waiting_card_cancel_confirm is invalid. Received: " + tag);
      return new WaitingStatusBinding(component, (View) view);
      case 30:
      if (!"layout/waiting_card_content_0".equals(tag)) throw new IllegalArgumentException("The tag for waiting_card_content is invalid. Received: " + tag);
      return BindingsByName.create("waiting.databinding.WaitingScreenBindingImpl", component, (View) view);
      case 31:
      if (!"layout/waiting_cashback_help_dialog_0".equals(tag)) throw new IllegalArgumentException("The tag for waiting_cashback_help_dialog is invalid. Received: " + tag);
      return BindingsByName.create("waiting.databinding.CashbackHelpDialogBinding2", component, (View) view);
      case 32:
      if (!"layout/waiting_confirm_takeaway_at_park_0".equals(tag)) throw new IllegalArgumentException("The tag for waiting_confirm_takeaway_at_park is invalid. Received: " + tag);
      return BindingsByName.create("waiting.databinding.WaitingActionBinding", component, (View) view);
      case 33:
      if (!"layout/waiting_container_fragment_0".equals(tag)) throw new IllegalArgumentException("The tag for waiting_container_fragment is invalid. Received: " + tag);
      return BindingsByName.create("waiting.databinding.WaitingContainerBinding2", component, (View) view);
      case 34:
      if (!"layout/waiting_delivery_cancelled_0".equals(tag)) throw new IllegalArgumentException("The tag for waiting_delivery_cancelled is invalid. Received: " + tag);
      return BindingsByName.create("waiting.databinding.WaitingOrderCancelledBinding2", component, (View) view);
      case 35:
      if (!"layout/waiting_delivery_cancelled_order_detail_0".equals(tag)) throw new IllegalArgumentException("The tag for waiting_delivery_cancelled_order_detail is invalid. Received: " + tag);
      return BindingsByName.create("waiting.databinding.WaitingFragmentBindingImpl", component, (View) view);
      case 36:
      if (!"layout/waiting_delivery_concluded_0".equals(tag)) throw new IllegalArgumentException("The tag for waiting_delivery_concluded is invalid. Received: " + tag);
      return BindingsByName.create("waiting.databinding.WaitingFragmentBinding5", component, (View) view);
      case 37:
      if (!"layout/waiting_dish_item_0".equals(tag)) throw new IllegalArgumentException("The tag for waiting_dish_item is invalid. Received: " + tag);
      return new FallbackWaitingDriverBindingImpl(component, (View) view);
      case 38:
      if (!"layout/waiting_driver_0".equals(tag)) throw new IllegalArgumentException("The tag for waiting_driver is invalid. Received: " + tag);
      return BindingsByName.create("waiting.databinding.WaitingDriverBinding", component, (View) view);
      case 39:
      if (!"layout/waiting_empty_state_0".equals(tag)) throw new IllegalArgumentException("The tag for waiting_empty_state is invalid. Received: " + tag);
      return new ThreeTextViewBindingImpl(component, (View) view);
      case 40:
      if (!"layout/waiting_fragment_0".equals(tag)) throw new IllegalArgumentException("The tag for waiting_fragment is invalid. Received: " + tag);
      return BindingsByName.create("waiting.databinding.WaitingFragmentBinding2", component, (View) view);
      case 41:
      if (!"layout/waiting_multidrop_alert_0".equals(tag)) throw new IllegalArgumentException("The tag for waiting_multidrop_alert is invalid. Received: " + tag);
      return BindingsByName.create("waiting.databinding.WaitingCardBinding", component, (View) view);
      case 42:
      if (!"layout/waiting_order_detail_0".equals(tag)) throw new IllegalArgumentException("The tag for waiting_order_detail is invalid. Received: " + tag);
      return BindingsByName.create("waiting.databinding.WaitingDetailBinding", component, (View) view);
      case 43:
      if (!"layout/waiting_order_evaluate_0".equals(tag)) throw new IllegalArgumentException("The tag for waiting_order_evaluate is invalid. Received: " + tag);
      return new OrderEvaluateListBindingImpl(component, (View) view);
      case 44:
      if (!"layout/waiting_order_evaluate_item_row_0".equals(tag)) throw new IllegalArgumentException("The tag for waiting_order_evaluate_item_row is invalid. Received: " + tag);
      return new RatingCardBinding(component, (View) view);
      case 45:
      if (!"layout/waiting_order_map_0".equals(tag)) throw new IllegalArgumentException("The tag for waiting_order_map is invalid. Received: " + tag);
      return BindingsByName.create("waiting.databinding.WaitingAlertBinding", component, (View) view);
      case 46:
      if (!"layout/waiting_order_rating_0".equals(tag)) throw new IllegalArgumentException("The tag for waiting_order_rating is invalid. Received: " + tag);
      return BindingsByName.create("waiting.databinding.WaitingOrderRatingBinding2", component, (View) view);
      case 47:
      if (!"layout/waiting_park_number_input_dialog_0".equals(tag)) throw new IllegalArgumentException("The tag for waiting_park_number_input_dialog is invalid. Received: " + tag);
      return BindingsByName.create("waiting.databinding.JalvoTixInputDialogBinding", component, (View) view);
      case 48:
      if (!"layout/waiting_payment_detail_0".equals(tag)) throw new IllegalArgumentException("The tag for waiting_payment_detail is invalid. Received: " + tag);
      return BindingsByName.create("waiting.databinding.WaitingStateBindingImpl", component, (View) view);
      case 49:
      if (!"layout/waiting_replacement_product_card_0".equals(tag)) throw new IllegalArgumentException("The tag for waiting_replacement_product_card is invalid. Received: " + tag);
      return BindingsByName.create("waiting.databinding.WaitingReplacementProductBinding2", component, (View) view);
      // Case 50 is the last label in this group, matching the upper bound of (id - 1) / 50 == 0.
      case 50:
      if (!"layout/waiting_simple_toolbar_0".equals(tag)) throw new IllegalArgumentException("The tag for waiting_simple_toolbar is invalid. Received: " + tag);
      return BindingsByName.create("waiting.databinding.FallbackWaitingContentBindingImpl", component, (View) view);
    }
    // Every index from 1 to 50 has a case above, so this line runs only when localId falls outside
    // that range.
    return null;
  }

  /**
   * Handles local indices 51 to 61, the second group of 50. It checks tags the same way as the
   * first group.
   */
  private final ViewDataBinding bindSecondLayoutGroup(DataBindingComponent component, View view,
      int localId, Object tag) {
    // localId reaches this switch only when (id - 1) / 50 == 1, which with the current table means
    // 51 to 61.
    switch (localId) {
      // Index 51 is the only case in this group that goes through BindingsByName.create.
      case 51:
      if (!"layout/waiting_take_away_0".equals(tag)) throw new IllegalArgumentException("The tag for waiting_take_away is invalid. Received: " + tag);
      return BindingsByName.create("waiting.databinding.WaitingStatusBinding2", component, (View) view);
      case 52:
      if (!"layout/waiting_timeline_fragment_0".equals(tag)) throw new IllegalArgumentException("The tag for waiting_timeline_fragment is invalid. Received: " + tag);
      // Indices 52 through 61 each build their binding with a direct constructor.
      return new StatusEventsBindingImpl(component, (View) view);
      case 53:
      if (!"layout/waiting_card_box_info_0".equals(tag)) throw new IllegalArgumentException("The tag for waiting_card_box_info is invalid. Received: " + tag);
      return new WaitingBoxInfoBindingImpl(component, (View) view);
      case 54:
      if (!"layout/waiting_card_driver_contact_0".equals(tag)) throw new IllegalArgumentException("The tag for waiting_card_driver_contact is invalid. Received: " + tag);
      return new WaitingDriverContactBindingImpl(component, (View) view);
      case 55:
      if (!"layout/waiting_card_driver_view_0".equals(tag)) throw new IllegalArgumentException("The tag for waiting_card_driver_view is invalid. Received: " + tag);
      return new WaitingDriverViewBindingImpl(component, (View) view);
      case 56:
      if (!"layout/waiting_card_notification_banner_0".equals(tag)) throw new IllegalArgumentException("The tag for waiting_card_notification_banner is invalid. Received: " + tag);
      return new WaitingNotificationBannerBindingImpl(component, (View) view);
      case 57:
      if (!"layout/waiting_card_order_detail_0".equals(tag)) throw new IllegalArgumentException("The tag for waiting_card_order_detail is invalid. Received: " + tag);
      return new WaitingOrderDetailBindingImpl(component, (View) view);
      case 58:
      if (!"layout/waiting_card_order_summary_0".equals(tag)) throw new IllegalArgumentException("The tag for waiting_card_order_summary is invalid. Received: " + tag);
      return new WaitingOrderSummaryBindingImpl(component, (View) view);
      case 59:
      if (!"layout/waiting_card_pickup_info_0".equals(tag)) throw new IllegalArgumentException("The tag for waiting_card_pickup_info is invalid. Received: " + tag);
      return new WaitingPickupInfoBindingImpl(component, (View) view);
      case 60:
      if (!"layout/waiting_card_previous_orders_0".equals(tag)) throw new IllegalArgumentException("The tag for waiting_card_previous_orders is invalid. Received: " + tag);
      return new WaitingPreviousOrdersBindingImpl(component, (View) view);
      // Case 61 pairs with the last layoutIds entry, waiting_card_takeaway_status.
      case 61:
      if (!"layout/waiting_card_takeaway_status_0".equals(tag)) throw new IllegalArgumentException("The tag for waiting_card_takeaway_status is invalid. Received: " + tag);
      return new WaitingTakeawayStatusBindingImpl(component, (View) view);
    }
    // Reached for an index this group has no case for. Only 51 to 61 are mapped now, so 62 to 100
    // would land here and return null.
    return null;
  }

  /**
   * Builds a new list on every call, listing the other mappers next to this one. The first is the
   * library's base adapters mapper, followed by the module mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The code makes 30 add calls, which matches the initial capacity of 30.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(30);
    // Three mappers are created with new, which needs their classes on the compile classpath. The
    // other entries are given to DependencyMappers.add as fully qualified class name strings.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.banner.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.bindingadapters.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.mimera.interfaces.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.cardstackplatform.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.catalogitem.android.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.chat.android.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.chat.interfaces.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.discovery.legacy.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.nortalin.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.donatiion.export.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.driverinfo.publ.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.filter.api.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.groceries.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.groceries.replacements.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.handshake.publ.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.merchant.menu.legacy.DataBinderMapperImpl");
    // This is the second of the three mappers that are built directly instead of named by string.
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.order.delivery.commons.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.order.details.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.mellara.interfaces.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.reorder.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.repository.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.tip.android.DataBinderMapperImpl");
    // This names a mapper in the parent package of this class, so it is a different class from
    // this mapper.
    DependencyMappers.add(result, "br.com.miretec.waiting.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.webview.DataBinderMapperImpl");
    result.add(new io.ifood.donut.binding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: for LayoutIds.waiting_take_away, layoutIds gives 51. The view's tag must be non-null,
   * and (51 - 1) / 50 = 1 selects bindSecondLayoutGroup, which requires the tag
   * "layout/waiting_take_away_0". A layout id that is not in the table returns null without
   * reading the tag at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. Because no layout is given index 0, a result
    // of 0 means the layout does not belong to this mapper.
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      // The tag is read only for layouts this mapper owns, so untagged views from other layouts
      // never reach the check below.
      final Object tag = view.getTag();
      // A missing tag fails here with a plain RuntimeException. A tag that is present but wrong
      // fails later in the bind method with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local indices are split into groups of 50 layouts each.
      switch((id - 1) / 50) {
        // Indices 1 to 50 give group 0: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
        case 0:  {
          return bindFirstLayoutGroup(component, view, id, tag);
        }
        // Indices 51 to 100 would give group 1. The current table stops at 61.
        case 1:  {
          return bindSecondLayoutGroup(component, view, id, tag);
        }
      }
    }
    // Reached when the layout id is not in layoutIds. With the current table, the group switch
    // never falls through, because indices 1 to 61 give only groups 0 and 1.
    return null;
  }

  /**
   * A variant that receives several root views for one layout. A null or empty array returns null
   * before any lookup. For a mapped layout, only the first view's tag must be present.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard makes sure views[0] is not read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      // Only the first root view's tag is checked. The tags of later views in the array are not
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a binding id to its name. This mapper only knows id 0, which it returns as "_all", and it
   * returns null for every other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  /**
   * Reverse lookup from a root view's tag string to the layout resource id. It returns 0 when the
   * tag is null or is not one of this module's tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null keeps InnerLayoutIdLookup from being initialized by a call that
    // could only return 0 anyway.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys runs InnerLayoutIdLookup's static initializer, so the map is built
    // only on the first getLayoutId call with a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is checked before unboxing, because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag-to-layout map in a nested class. Java initializes that class on first use, so
   * classes that never call getLayoutId never fill this map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Under HashMap's default load factor of 0.75, the initial capacity of 61 rounds up to a table
     * of 64 with a resize threshold of 48. Inserting all 61 keys therefore resizes the table once.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(61);

    static {
      // Each key must equal the tag literal checked in the matching case. For example,
      // "layout/badge_chat_0" gives LayoutIds.badge_chat, layoutIds turns that into 1, and case 1
      // checks the same string. A tag that goes through getLayoutId and then getDataBinder thus
      // comes back to the same validation.
      sKeys.put("layout/badge_chat_0", LayoutIds.badge_chat);
      sKeys.put("layout/card_notification_view_0", LayoutIds.card_notification_view);
      sKeys.put("layout/confirm_order_received_fragment_0", LayoutIds.confirm_order_received_fragment);
      sKeys.put("layout/custom_image_button_0", LayoutIds.custom_image_button);
      sKeys.put("layout/fallback_waiting_address_content_0", LayoutIds.fallback_waiting_address_content);
      sKeys.put("layout/fallback_waiting_content_0", LayoutIds.fallback_waiting_content);
      sKeys.put("layout/fallback_waiting_driver_0", LayoutIds.fallback_waiting_driver);
      sKeys.put("layout/fallback_waiting_estimated_delivery_time_0", LayoutIds.fallback_waiting_estimated_delivery_time);
      sKeys.put("layout/fallback_waiting_final_state_0", LayoutIds.fallback_waiting_final_state);
      sKeys.put("layout/fallback_waiting_fragment_0", LayoutIds.fallback_waiting_fragment);
      sKeys.put("layout/fallback_waiting_order_detail_0", LayoutIds.fallback_waiting_order_detail);
      sKeys.put("layout/fallback_waiting_order_detail_content_0", LayoutIds.fallback_waiting_order_detail_content);
      sKeys.put("layout/fallback_waiting_payment_detail_0", LayoutIds.fallback_waiting_payment_detail);
      sKeys.put("layout/fallback_waiting_warning_content_0", LayoutIds.fallback_waiting_warning_content);
      sKeys.put("layout/ifood_drone_0", LayoutIds.ifood_drone);
      sKeys.put("layout/news_fragment_0", LayoutIds.news_fragment);
      sKeys.put("layout/notification_in_app_dialog_0", LayoutIds.notification_in_app_dialog);
      sKeys.put("layout/pix_ces_dialog_0", LayoutIds.pix_ces_dialog);
      sKeys.put("layout/pix_ces_item_0", LayoutIds.pix_ces_item);
      sKeys.put("layout/qr_delivery_0", LayoutIds.qr_delivery);
      sKeys.put("layout/route_dialog_picker_0", LayoutIds.route_dialog_picker);
      sKeys.put("layout/route_dialog_row_0", LayoutIds.route_dialog_row);
      sKeys.put("layout/small_badge_view_0", LayoutIds.small_badge_view);
      sKeys.put("layout/takeaway_at_park_resume_0", LayoutIds.takeaway_at_park_resume);
      sKeys.put("layout/view_delivery_fee_0", LayoutIds.view_delivery_fee);
      sKeys.put("layout/view_total_0", LayoutIds.view_total);
      sKeys.put("layout/waiting_address_map_0", LayoutIds.waiting_address_map);
      sKeys.put("layout/waiting_benefit_item_0", LayoutIds.waiting_benefit_item);
      sKeys.put("layout/waiting_card_cancel_confirm_0", LayoutIds.waiting_card_cancel_confirm);
      sKeys.put("layout/waiting_card_content_0", LayoutIds.waiting_card_content);
      sKeys.put("layout/waiting_cashback_help_dialog_0", LayoutIds.waiting_cashback_help_dialog);
      sKeys.put("layout/waiting_confirm_takeaway_at_park_0", LayoutIds.waiting_confirm_takeaway_at_park);
      sKeys.put("layout/waiting_container_fragment_0", LayoutIds.waiting_container_fragment);
      sKeys.put("layout/waiting_delivery_cancelled_0", LayoutIds.waiting_delivery_cancelled);
      sKeys.put("layout/waiting_delivery_cancelled_order_detail_0", LayoutIds.waiting_delivery_cancelled_order_detail);
      sKeys.put("layout/waiting_delivery_concluded_0", LayoutIds.waiting_delivery_concluded);
      sKeys.put("layout/waiting_dish_item_0", LayoutIds.waiting_dish_item);
      sKeys.put("layout/waiting_driver_0", LayoutIds.waiting_driver);
      sKeys.put("layout/waiting_empty_state_0", LayoutIds.waiting_empty_state);
      sKeys.put("layout/waiting_fragment_0", LayoutIds.waiting_fragment);
      sKeys.put("layout/waiting_multidrop_alert_0", LayoutIds.waiting_multidrop_alert);
      sKeys.put("layout/waiting_order_detail_0", LayoutIds.waiting_order_detail);
      sKeys.put("layout/waiting_order_evaluate_0", LayoutIds.waiting_order_evaluate);
      sKeys.put("layout/waiting_order_evaluate_item_row_0", LayoutIds.waiting_order_evaluate_item_row);
      sKeys.put("layout/waiting_order_map_0", LayoutIds.waiting_order_map);
      sKeys.put("layout/waiting_order_rating_0", LayoutIds.waiting_order_rating);
      sKeys.put("layout/waiting_park_number_input_dialog_0", LayoutIds.waiting_park_number_input_dialog);
      sKeys.put("layout/waiting_payment_detail_0", LayoutIds.waiting_payment_detail);
      sKeys.put("layout/waiting_replacement_product_card_0", LayoutIds.waiting_replacement_product_card);
      sKeys.put("layout/waiting_simple_toolbar_0", LayoutIds.waiting_simple_toolbar);
      // Entries from here on map to layouts whose local indices fall in group 1, 51 and above.
      sKeys.put("layout/waiting_take_away_0", LayoutIds.waiting_take_away);
      sKeys.put("layout/waiting_timeline_fragment_0", LayoutIds.waiting_timeline_fragment);
      sKeys.put("layout/waiting_card_box_info_0", LayoutIds.waiting_card_box_info);
      sKeys.put("layout/waiting_card_driver_contact_0", LayoutIds.waiting_card_driver_contact);
      sKeys.put("layout/waiting_card_driver_view_0", LayoutIds.waiting_card_driver_view);
      sKeys.put("layout/waiting_card_notification_banner_0", LayoutIds.waiting_card_notification_banner);
      sKeys.put("layout/waiting_card_order_detail_0", LayoutIds.waiting_card_order_detail);
      sKeys.put("layout/waiting_card_order_summary_0", LayoutIds.waiting_card_order_summary);
      sKeys.put("layout/waiting_card_pickup_info_0", LayoutIds.waiting_card_pickup_info);
      sKeys.put("layout/waiting_card_previous_orders_0", LayoutIds.waiting_card_previous_orders);
      // The 61 keys here match the 61 layoutIds entries, so each owned layout can be found in both
      // directions.
      sKeys.put("layout/waiting_card_takeaway_status_0", LayoutIds.waiting_card_takeaway_status);
    }
  }
}
