/*
 * Maps the checkout module's layout resource ids to the data-binding objects for views inflated
 * from those layouts, under the Android data binding library's DataBinderMapper contract. A layout
 * id first goes through layoutIdLookup to a dense internal id from 1 to 64. getDataBinder then
 * reads the root view's tag and picks one of two factory methods by block of ids. That factory
 * checks the tag string before building the binding. getLayoutId goes the other way, from a tag
 * string back to a layout id, through InnerLayoutIdLookup, and collectDependencies returns the
 * further mappers the library consults alongside this one. The two static tables and the case
 * numbers and tag strings in the factories are kept in step by hand: a mismatch shows up as a null
 * binding or an IllegalArgumentException.
 */
package br.com.miretec.checkout;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ids2.CheckoutViewIds;

import ui.binding4.CheckoutContentBindingImpl;
import ui.binding4.DetailActionBinding;
import ui.binding4.DetailActionBinding2;
import ui.binding4.GuidedCardBindingImpl;
import ui.binding4.ImageToggleBindingImpl;
import ui.binding4.OrderSummaryContainerBinding;
import ui.binding4.PluginCheckoutToolbarBinding;
import ui.binding4.PurchaseButtonBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to this mapper's internal id. SparseIntArray.get returns 0 for a key
   * that is absent, so 0 is reserved to mean "not one of these layouts" and internal ids start at
   * 1. The size hint of 64 equals the number of entries put below.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(64);

  static {
    // Internal ids run in the sorted order of the layout names, and each one is a case label in a
    // factory method. Ids 1 to 50 are handled by createCheckoutBinding and 51 to 64 by
    // createSummaryBinding, so renumbering an entry here means renumbering its case too.
    layoutIdLookup.put(CheckoutViewIds.checkout_account_plugin, 1);
    layoutIdLookup.put(CheckoutViewIds.checkout_address_plugin, 2);
    layoutIdLookup.put(CheckoutViewIds.checkout_alcoholic_item_warning_dialog, 3);
    layoutIdLookup.put(CheckoutViewIds.checkout_campaign_plugin, 4);
    layoutIdLookup.put(CheckoutViewIds.checkout_confirm_purchase_dialog, 5);
    layoutIdLookup.put(CheckoutViewIds.checkout_confirm_purchase_dialog_address, 6);
    layoutIdLookup.put(CheckoutViewIds.checkout_confirm_purchase_dialog_combined_payment, 7);
    layoutIdLookup.put(CheckoutViewIds.checkout_confirm_purchase_dialog_full_balance_payment, 8);
    layoutIdLookup.put(CheckoutViewIds.checkout_confirm_purchase_dialog_single_payment, 9);
    layoutIdLookup.put(CheckoutViewIds.checkout_confirm_purchase_dialog_time, 10);
    layoutIdLookup.put(CheckoutViewIds.checkout_cross_selling_plugin, 11);
    layoutIdLookup.put(CheckoutViewIds.checkout_cross_selling_plugin_market_item, 12);
    layoutIdLookup.put(CheckoutViewIds.checkout_cross_selling_plugin_merchant_item, 13);
    layoutIdLookup.put(CheckoutViewIds.checkout_delivery_methods_plugin, 14);
    layoutIdLookup.put(CheckoutViewIds.checkout_delivery_methods_plugin_closed_merchant_item, 15);
    layoutIdLookup.put(CheckoutViewIds.checkout_delivery_methods_plugin_item, 16);
    layoutIdLookup.put(CheckoutViewIds.checkout_delivery_methods_plugin_see_more_item, 17);
    layoutIdLookup.put(CheckoutViewIds.checkout_delivery_methods_takeaway_dialog, 18);
    layoutIdLookup.put(CheckoutViewIds.checkout_delivery_methods_takeaway_dialog_method_row, 19);
    layoutIdLookup.put(CheckoutViewIds.checkout_delivery_mode_plugin, 20);
    layoutIdLookup.put(CheckoutViewIds.checkout_delivery_notes_carousel_option, 21);
    layoutIdLookup.put(CheckoutViewIds.checkout_delivery_notes_carousel_plugin, 22);
    layoutIdLookup.put(CheckoutViewIds.checkout_document_dialog, 23);
    layoutIdLookup.put(CheckoutViewIds.checkout_document_plugin, 24);
    layoutIdLookup.put(CheckoutViewIds.checkout_donation_option, 25);
    layoutIdLookup.put(CheckoutViewIds.checkout_donation_plugin, 26);
    layoutIdLookup.put(CheckoutViewIds.checkout_donation_round_up_plugin, 27);
    layoutIdLookup.put(CheckoutViewIds.checkout_donation_standard_plugin, 28);
    layoutIdLookup.put(CheckoutViewIds.checkout_driver_tip_option, 29);
    layoutIdLookup.put(CheckoutViewIds.checkout_driver_tip_plugin, 30);
    layoutIdLookup.put(CheckoutViewIds.checkout_gift_plugin, 31);
    layoutIdLookup.put(CheckoutViewIds.checkout_groceries_cross_selling_item, 32);
    layoutIdLookup.put(CheckoutViewIds.checkout_groceries_cross_selling_plugin, 33);
    layoutIdLookup.put(CheckoutViewIds.checkout_items_context_menu_onboarding, 34);
    layoutIdLookup.put(CheckoutViewIds.checkout_items_custom_context_menu, 35);
    layoutIdLookup.put(CheckoutViewIds.checkout_items_edit_item_onboarding, 36);
    layoutIdLookup.put(CheckoutViewIds.checkout_items_plugin, 37);
    layoutIdLookup.put(CheckoutViewIds.checkout_items_plugin_category, 38);
    layoutIdLookup.put(CheckoutViewIds.checkout_items_plugin_item, 39);
    layoutIdLookup.put(CheckoutViewIds.checkout_items_plugin_item_complement, 40);
    layoutIdLookup.put(CheckoutViewIds.checkout_items_plugin_item_quantity_controller, 41);
    layoutIdLookup.put(CheckoutViewIds.checkout_items_plugin_tag_item, 42);
    layoutIdLookup.put(CheckoutViewIds.checkout_merchant_plugin, 43);
    layoutIdLookup.put(CheckoutViewIds.checkout_minimum_order_plugin, 44);
    layoutIdLookup.put(CheckoutViewIds.checkout_payment_method_plugin, 45);
    layoutIdLookup.put(CheckoutViewIds.checkout_plugin_divider, 46);
    layoutIdLookup.put(CheckoutViewIds.checkout_processor_fragment, 47);
    layoutIdLookup.put(CheckoutViewIds.checkout_replacement_mode_plugin, 48);
    layoutIdLookup.put(CheckoutViewIds.checkout_replacement_mode_suggestion_dialog, 49);
    layoutIdLookup.put(CheckoutViewIds.checkout_shopping_list_plugin, 50);
    layoutIdLookup.put(CheckoutViewIds.checkout_summary_plugin, 51);
    layoutIdLookup.put(CheckoutViewIds.checkout_summary_plugin_cashback_item, 52);
    layoutIdLookup.put(CheckoutViewIds.checkout_summary_plugin_service_fee_item, 53);
    layoutIdLookup.put(CheckoutViewIds.checkout_voucher_plugin, 54);
    layoutIdLookup.put(CheckoutViewIds.context_card_fragment, 55);
    layoutIdLookup.put(CheckoutViewIds.delivery_states_plugin, 56);
    layoutIdLookup.put(CheckoutViewIds.gamified_cashback_help_dialog, 57);
    layoutIdLookup.put(CheckoutViewIds.gamified_cashback_plugin, 58);
    layoutIdLookup.put(CheckoutViewIds.new_summary_onboarding, 59);
    layoutIdLookup.put(CheckoutViewIds.plugin_checkout_fragment, 60);
    layoutIdLookup.put(CheckoutViewIds.plugin_checkout_toolbar, 61);
    layoutIdLookup.put(CheckoutViewIds.purchase_total_preview, 62);
    layoutIdLookup.put(CheckoutViewIds.subtotal_footer, 63);
    // A new 65th entry would give (65 - 1) / 50 = 1 and route to createSummaryBinding. That method
    // would then need a case 65, or getDataBinder returns null for the layout.
    layoutIdLookup.put(CheckoutViewIds.summary_dialog, 64);
  }

  /**
   * Builds a fresh list on every call, so callers may keep or change the returned list without
   * touching other calls' results.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list ends with 24 entries, one per add below, so the capacity hint matches the final
    // size and the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(24);
    // This entry and those at the navigation and binding-package lines are constructed directly,
    // so those three classes must be on the compile classpath of this module. The other entries
    // are referred to only by class-name strings.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each string is a fully qualified class name handed to DependencyMappers.add along with the
    // list to append to. The compiler checks none of these names, so a renamed or moved class is
    // not caught at build time.
    DependencyMappers.add(result, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.bindingadapters.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.campaign.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.catalogitem.android.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.donatiion.export.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.groceries.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.groceries.android.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.groceries.lanvito.android.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.groceries.replacements.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.merchant.menu.legacy.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.evvedex.DataBinderMapperImpl");
    // A directly constructed mapper placed among the name-based ones. Its position in the list is
    // fixed by the order of these statements.
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.order.delivery.commons.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.order.details.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.reorder.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.repository.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.voucher.android.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.waiting.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.waiting.payment.android.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.webview.DataBinderMapperImpl");
    // This is the final entry. The list is returned in exactly the order of the add calls.
    result.add(new io.ifood.donut.binding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for internal ids 1 to 50, the first block. Each case accepts only the exact
   * tag "layout/<layout name>_0" that sKeys also maps. The literal's equals is used, so a tag that
   * is not a String never matches. A mismatch throws IllegalArgumentException naming the layout
   * and the tag that was received. Most cases build through BindingsByName.create with a
   * class-name string, and only case 46 constructs its class directly.
   */
  private final ViewDataBinding createCheckoutBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Example: a view whose layout id maps to 1 must carry the tag
      // "layout/checkout_account_plugin_0". Any other tag value reaches the throw below, with that
      // value in the message.
      case 1 :{
        if ("layout/checkout_account_plugin_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.ButtonRowBinding", component, view);
        }
        // A wrong tag is treated as a hard error rather than a null result, so a view from a
        // different layout version fails loudly at bind time.
        throw new IllegalArgumentException("The tag for checkout_account_plugin is invalid. Received: " + tag);
      }
      case 2 :{
        if ("layout/checkout_address_plugin_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.SummaryBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_address_plugin is invalid. Received: " + tag);
      }
      case 3 :{
        if ("layout/checkout_alcoholic_item_warning_dialog_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.HeaderBinding2", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_alcoholic_item_warning_dialog is invalid. Received: " + tag);
      }
      case 4 :{
        if ("layout/checkout_campaign_plugin_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.GamifiedDiscountProgressBinding2", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_campaign_plugin is invalid. Received: " + tag);
      }
      case 5 :{
        if ("layout/checkout_confirm_purchase_dialog_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.CheckoutConfirmPurchaseDialogBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_confirm_purchase_dialog is invalid. Received: " + tag);
      }
      case 6 :{
        if ("layout/checkout_confirm_purchase_dialog_address_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.ProductCardBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_confirm_purchase_dialog_address is invalid. Received: " + tag);
      }
      case 7 :{
        if ("layout/checkout_confirm_purchase_dialog_combined_payment_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.HeaderBindingImpl", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_confirm_purchase_dialog_combined_payment is invalid. Received: " + tag);
      }
      case 8 :{
        if ("layout/checkout_confirm_purchase_dialog_full_balance_payment_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.PanelBindingImpl", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_confirm_purchase_dialog_full_balance_payment is invalid. Received: " + tag);
      }
      case 9 :{
        if ("layout/checkout_confirm_purchase_dialog_single_payment_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.ConfirmPurchaseDialogSinglePaymentBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_confirm_purchase_dialog_single_payment is invalid. Received: " + tag);
      }
      case 10 :{
        if ("layout/checkout_confirm_purchase_dialog_time_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.ScheduleItemBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_confirm_purchase_dialog_time is invalid. Received: " + tag);
      }
      case 11 :{
        if ("layout/checkout_cross_selling_plugin_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.ExpandableListBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_cross_selling_plugin is invalid. Received: " + tag);
      }
      case 12 :{
        if ("layout/checkout_cross_selling_plugin_market_item_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.SummaryItemBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_cross_selling_plugin_market_item is invalid. Received: " + tag);
      }
      case 13 :{
        if ("layout/checkout_cross_selling_plugin_merchant_item_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.CardItemBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_cross_selling_plugin_merchant_item is invalid. Received: " + tag);
      }
      case 14 :{
        if ("layout/checkout_delivery_methods_plugin_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.ListItemBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_delivery_methods_plugin is invalid. Received: " + tag);
      }
      case 15 :{
        if ("layout/checkout_delivery_methods_plugin_closed_merchant_item_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.CardClickBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_delivery_methods_plugin_closed_merchant_item is invalid. Received: " + tag);
      }
      case 16 :{
        if ("layout/checkout_delivery_methods_plugin_item_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.CardToggleBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_delivery_methods_plugin_item is invalid. Received: " + tag);
      }
      case 17 :{
        if ("layout/checkout_delivery_methods_plugin_see_more_item_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.PercentageCardBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_delivery_methods_plugin_see_more_item is invalid. Received: " + tag);
      }
      case 18 :{
        if ("layout/checkout_delivery_methods_takeaway_dialog_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.SectionListBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_delivery_methods_takeaway_dialog is invalid. Received: " + tag);
      }
      case 19 :{
        if ("layout/checkout_delivery_methods_takeaway_dialog_method_row_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.ClickableItemBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_delivery_methods_takeaway_dialog_method_row is invalid. Received: " + tag);
      }
      case 20 :{
        if ("layout/checkout_delivery_mode_plugin_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.TabLayoutBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_delivery_mode_plugin is invalid. Received: " + tag);
      }
      case 21 :{
        if ("layout/checkout_delivery_notes_carousel_option_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.CheckableItemBinding2", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_delivery_notes_carousel_option is invalid. Received: " + tag);
      }
      case 22 :{
        if ("layout/checkout_delivery_notes_carousel_plugin_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.RecyclerListBindingImpl", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_delivery_notes_carousel_plugin is invalid. Received: " + tag);
      }
      case 23 :{
        if ("layout/checkout_document_dialog_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.DocumentDialogBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_document_dialog is invalid. Received: " + tag);
      }
      case 24 :{
        if ("layout/checkout_document_plugin_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.SummaryBinding3", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_document_plugin is invalid. Received: " + tag);
      }
      case 25 :{
        if ("layout/checkout_donation_option_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.CheckableItemBinding4", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_donation_option is invalid. Received: " + tag);
      }
      case 26 :{
        if ("layout/checkout_donation_plugin_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.CheckoutDonationBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_donation_plugin is invalid. Received: " + tag);
      }
      case 27 :{
        if ("layout/checkout_donation_round_up_plugin_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.SwitchRowBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_donation_round_up_plugin is invalid. Received: " + tag);
      }
      case 28 :{
        if ("layout/checkout_donation_standard_plugin_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.OrderStatusBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_donation_standard_plugin is invalid. Received: " + tag);
      }
      case 29 :{
        if ("layout/checkout_driver_tip_option_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.CheckableItemBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_driver_tip_option is invalid. Received: " + tag);
      }
      case 30 :{
        if ("layout/checkout_driver_tip_plugin_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.LottieListBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_driver_tip_plugin is invalid. Received: " + tag);
      }
      case 31 :{
        if ("layout/checkout_gift_plugin_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.ToggleCardBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_gift_plugin is invalid. Received: " + tag);
      }
      case 32 :{
        // Case 32 is the only layout that accepts two tags, one from the layout-w320dp resource
        // folder and one from the default folder. Each gets its own binding class, chosen by which
        // folder the inflated view's tag names. The two strings differ, so the order of these
        // checks does not change the result.
        if ("layout-w320dp/checkout_groceries_cross_selling_item_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.QuickAddItemBinding2", component, view);
        }
        // This is the default-folder variant of the same layout, and it also appears as a key in
        // sKeys. Removing either tag check makes views from that folder throw.
        if ("layout/checkout_groceries_cross_selling_item_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.QuickAddCardBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_groceries_cross_selling_item is invalid. Received: " + tag);
      }
      case 33 :{
        if ("layout/checkout_groceries_cross_selling_plugin_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.RecyclerLoadingBindingImpl", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_groceries_cross_selling_plugin is invalid. Received: " + tag);
      }
      case 34 :{
        if ("layout/checkout_items_context_menu_onboarding_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.ItemSummaryBindingImpl", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_items_context_menu_onboarding is invalid. Received: " + tag);
      }
      case 35 :{
        if ("layout/checkout_items_custom_context_menu_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.ItemsCustomContextMenuBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_items_custom_context_menu is invalid. Received: " + tag);
      }
      case 36 :{
        if ("layout/checkout_items_edit_item_onboarding_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.HeaderItemBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_items_edit_item_onboarding is invalid. Received: " + tag);
      }
      case 37 :{
        if ("layout/checkout_items_plugin_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.PurchaseListBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_items_plugin is invalid. Received: " + tag);
      }
      case 38 :{
        if ("layout/checkout_items_plugin_category_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.ContentDescriptionBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_items_plugin_category is invalid. Received: " + tag);
      }
      case 39 :{
        if ("layout/checkout_items_plugin_item_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.CartItemBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_items_plugin_item is invalid. Received: " + tag);
      }
      case 40 :{
        if ("layout/checkout_items_plugin_item_complement_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.SimpleTextBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_items_plugin_item_complement is invalid. Received: " + tag);
      }
      case 41 :{
        if ("layout/checkout_items_plugin_item_quantity_controller_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.CounterBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_items_plugin_item_quantity_controller is invalid. Received: " + tag);
      }
      case 42 :{
        if ("layout/checkout_items_plugin_tag_item_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.TagItemBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_items_plugin_tag_item is invalid. Received: " + tag);
      }
      case 43 :{
        if ("layout/checkout_merchant_plugin_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.ClickableCardBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_merchant_plugin is invalid. Received: " + tag);
      }
      case 44 :{
        if ("layout/checkout_minimum_order_plugin_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.LiveDataTextBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_minimum_order_plugin is invalid. Received: " + tag);
      }
      case 45 :{
        if ("layout/checkout_payment_method_plugin_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.FrameContainerBinding2", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_payment_method_plugin is invalid. Received: " + tag);
      }
      case 46 :{
        if ("layout/checkout_plugin_divider_0".equals(tag)) {
          // Built by direct construction of an imported class instead of by name. The import list
          // at the top names exactly the classes used this way across both factories.
          return new ImageToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_plugin_divider is invalid. Received: " + tag);
      }
      case 47 :{
        if ("layout/checkout_processor_fragment_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.AnimatedTitleBindingImpl", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_processor_fragment is invalid. Received: " + tag);
      }
      case 48 :{
        if ("layout/checkout_replacement_mode_plugin_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.ZaldeZaPluginBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_replacement_mode_plugin is invalid. Received: " + tag);
      }
      case 49 :{
        if ("layout/checkout_replacement_mode_suggestion_dialog_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.ScrollListBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_replacement_mode_suggestion_dialog is invalid. Received: " + tag);
      }
      case 50 :{
        if ("layout/checkout_shopping_list_plugin_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.ToggleInfoBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_shopping_list_plugin is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case. getDataBinder sends only ids 1 to 50 here, and every
    // one of them has a case, so this null serves as the switch's fall-through for any other
    // value.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 64, the second block. It follows the same tag rule
   * and error message as createCheckoutBinding. Seven of its fourteen cases (53 and 59 to 64)
   * construct imported classes directly, and the rest go through BindingsByName.create. The block
   * spans 51 to 100, which leaves room for new layouts.
   */
  private final ViewDataBinding createSummaryBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case 51 :{
        if ("layout/checkout_summary_plugin_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.OrderSummaryBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_summary_plugin is invalid. Received: " + tag);
      }
      case 52 :{
        if ("layout/checkout_summary_plugin_cashback_item_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.TextPairBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_summary_plugin_cashback_item is invalid. Received: " + tag);
      }
      case 53 :{
        if ("layout/checkout_summary_plugin_service_fee_item_0".equals(tag)) {
          // Direct construction, so this class's constructor must take the component and view in
          // this order. The imported classes at the top are built the same way.
          return new DetailActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_summary_plugin_service_fee_item is invalid. Received: " + tag);
      }
      case 54 :{
        if ("layout/checkout_voucher_plugin_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.VoucherDetailBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_voucher_plugin is invalid. Received: " + tag);
      }
      case 55 :{
        if ("layout/context_card_fragment_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.TimerDiscountBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for context_card_fragment is invalid. Received: " + tag);
      }
      case 56 :{
        if ("layout/delivery_states_plugin_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.LottieIconBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_states_plugin is invalid. Received: " + tag);
      }
      case 57 :{
        if ("layout/gamified_cashback_help_dialog_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.ScrollDetailBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for gamified_cashback_help_dialog is invalid. Received: " + tag);
      }
      case 58 :{
        if ("layout/gamified_cashback_plugin_0".equals(tag)) {
          return BindingsByName.create("ui.binding4.ItemStatusBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for gamified_cashback_plugin is invalid. Received: " + tag);
      }
      case 59 :{
        if ("layout/new_summary_onboarding_0".equals(tag)) {
          return new GuidedCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_summary_onboarding is invalid. Received: " + tag);
      }
      // The tag check still applies even though the class is built directly. A view carrying any
      // tag other than this string throws before construction.
      case 60 :{
        if ("layout/plugin_checkout_fragment_0".equals(tag)) {
          return new CheckoutContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plugin_checkout_fragment is invalid. Received: " + tag);
      }
      case 61 :{
        if ("layout/plugin_checkout_toolbar_0".equals(tag)) {
          return new PluginCheckoutToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for plugin_checkout_toolbar is invalid. Received: " + tag);
      }
      case 62 :{
        if ("layout/purchase_total_preview_0".equals(tag)) {
          return new DetailActionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for purchase_total_preview is invalid. Received: " + tag);
      }
      case 63 :{
        if ("layout/subtotal_footer_0".equals(tag)) {
          return new PurchaseButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for subtotal_footer is invalid. Received: " + tag);
      }
      case 64 :{
        if ("layout/summary_dialog_0".equals(tag)) {
          return new OrderSummaryContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_dialog is invalid. Received: " + tag);
      }
    }
    // An id from 65 to 100 would land here, because it falls in this method's block but has no
    // case. getDataBinder would then return this null.
    return null;
  }

  /**
   * Resolves the internal id, requires a tag on the root view, and hands off to the factory for
   * the id's block. A layout id this mapper does not know gives null, and no exception is thrown
   * for it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 from SparseIntArray.get, which fails the check below and leads
    // straight to the final null.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A view of a foreign layout
      // is therefore never required to have one.
      final Object tag = view.getTag();
      // A missing tag raises RuntimeException here. A tag that is present but holds the wrong
      // value is rejected later by the factory, with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into blocks of 50, one factory method per block.
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50 give block 0: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
        case 0: {
          return createCheckoutBinding(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 64 give block 1: (51 - 1) / 50 = 1 and (64 - 1) / 50 = 1.
        case 1: {
          return createSummaryBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Unknown layout ids end here. A known id always selects block 0 or 1, because the table holds
    // only 1 to 64.
    return null;
  }

  /**
   * Overload for a binding spread over several root views. The lookup and the tag check use the
   * first view of the array only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or zero-length array returns null before any lookup, which keeps views[0] below from
    // going out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, where 0 means the layout is not in the
    // table.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. A known layout whose first view has no tag throws
      // RuntimeException, with the same message as the single-view path.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a binding-resource id to its name. Only id 0 is known here, as "_all", and every other id
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  /**
   * Reverse lookup from a view tag string to the layout resource id, through the table in
   * InnerLayoutIdLookup. It returns 0 when there is no match, the same sentinel layoutIdLookup
   * uses for "unknown".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same result an unknown string gets below.
    if (tag == null) {
      return 0;
    }
    // Example: "layout-w320dp/checkout_groceries_cross_selling_item_0" and
    // "layout/checkout_groceries_cross_selling_item_0" both give the id of
    // checkout_groceries_cross_selling_item. Any unlisted string gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Guards the unboxing, so a missing key becomes 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class for the tag table. The JVM initializes it on first use, so the map is built on
   * the first getLayoutId call with a non-null tag and not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 65 entries: one per layout plus a second tag for the layout that has a layout-w320dp
     * variant. Its keys must be exactly the strings the factory methods compare against.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(65);

    static {
      sKeys.put("layout/checkout_account_plugin_0", CheckoutViewIds.checkout_account_plugin);
      sKeys.put("layout/checkout_address_plugin_0", CheckoutViewIds.checkout_address_plugin);
      sKeys.put("layout/checkout_alcoholic_item_warning_dialog_0", CheckoutViewIds.checkout_alcoholic_item_warning_dialog);
      sKeys.put("layout/checkout_campaign_plugin_0", CheckoutViewIds.checkout_campaign_plugin);
      sKeys.put("layout/checkout_confirm_purchase_dialog_0", CheckoutViewIds.checkout_confirm_purchase_dialog);
      sKeys.put("layout/checkout_confirm_purchase_dialog_address_0", CheckoutViewIds.checkout_confirm_purchase_dialog_address);
      sKeys.put("layout/checkout_confirm_purchase_dialog_combined_payment_0", CheckoutViewIds.checkout_confirm_purchase_dialog_combined_payment);
      sKeys.put("layout/checkout_confirm_purchase_dialog_full_balance_payment_0", CheckoutViewIds.checkout_confirm_purchase_dialog_full_balance_payment);
      sKeys.put("layout/checkout_confirm_purchase_dialog_single_payment_0", CheckoutViewIds.checkout_confirm_purchase_dialog_single_payment);
      sKeys.put("layout/checkout_confirm_purchase_dialog_time_0", CheckoutViewIds.checkout_confirm_purchase_dialog_time);
      sKeys.put("layout/checkout_cross_selling_plugin_0", CheckoutViewIds.checkout_cross_selling_plugin);
      sKeys.put("layout/checkout_cross_selling_plugin_market_item_0", CheckoutViewIds.checkout_cross_selling_plugin_market_item);
      sKeys.put("layout/checkout_cross_selling_plugin_merchant_item_0", CheckoutViewIds.checkout_cross_selling_plugin_merchant_item);
      sKeys.put("layout/checkout_delivery_methods_plugin_0", CheckoutViewIds.checkout_delivery_methods_plugin);
      sKeys.put("layout/checkout_delivery_methods_plugin_closed_merchant_item_0", CheckoutViewIds.checkout_delivery_methods_plugin_closed_merchant_item);
      sKeys.put("layout/checkout_delivery_methods_plugin_item_0", CheckoutViewIds.checkout_delivery_methods_plugin_item);
      sKeys.put("layout/checkout_delivery_methods_plugin_see_more_item_0", CheckoutViewIds.checkout_delivery_methods_plugin_see_more_item);
      sKeys.put("layout/checkout_delivery_methods_takeaway_dialog_0", CheckoutViewIds.checkout_delivery_methods_takeaway_dialog);
      sKeys.put("layout/checkout_delivery_methods_takeaway_dialog_method_row_0", CheckoutViewIds.checkout_delivery_methods_takeaway_dialog_method_row);
      sKeys.put("layout/checkout_delivery_mode_plugin_0", CheckoutViewIds.checkout_delivery_mode_plugin);
      sKeys.put("layout/checkout_delivery_notes_carousel_option_0", CheckoutViewIds.checkout_delivery_notes_carousel_option);
      sKeys.put("layout/checkout_delivery_notes_carousel_plugin_0", CheckoutViewIds.checkout_delivery_notes_carousel_plugin);
      sKeys.put("layout/checkout_document_dialog_0", CheckoutViewIds.checkout_document_dialog);
      sKeys.put("layout/checkout_document_plugin_0", CheckoutViewIds.checkout_document_plugin);
      sKeys.put("layout/checkout_donation_option_0", CheckoutViewIds.checkout_donation_option);
      sKeys.put("layout/checkout_donation_plugin_0", CheckoutViewIds.checkout_donation_plugin);
      sKeys.put("layout/checkout_donation_round_up_plugin_0", CheckoutViewIds.checkout_donation_round_up_plugin);
      sKeys.put("layout/checkout_donation_standard_plugin_0", CheckoutViewIds.checkout_donation_standard_plugin);
      sKeys.put("layout/checkout_driver_tip_option_0", CheckoutViewIds.checkout_driver_tip_option);
      sKeys.put("layout/checkout_driver_tip_plugin_0", CheckoutViewIds.checkout_driver_tip_plugin);
      sKeys.put("layout/checkout_gift_plugin_0", CheckoutViewIds.checkout_gift_plugin);
      // The two groceries cross-selling tags map to the same layout id, so getLayoutId cannot tell
      // the variants apart. Only the factory's tag check separates them.
      sKeys.put("layout-w320dp/checkout_groceries_cross_selling_item_0", CheckoutViewIds.checkout_groceries_cross_selling_item);
      sKeys.put("layout/checkout_groceries_cross_selling_item_0", CheckoutViewIds.checkout_groceries_cross_selling_item);
      sKeys.put("layout/checkout_groceries_cross_selling_plugin_0", CheckoutViewIds.checkout_groceries_cross_selling_plugin);
      sKeys.put("layout/checkout_items_context_menu_onboarding_0", CheckoutViewIds.checkout_items_context_menu_onboarding);
      sKeys.put("layout/checkout_items_custom_context_menu_0", CheckoutViewIds.checkout_items_custom_context_menu);
      sKeys.put("layout/checkout_items_edit_item_onboarding_0", CheckoutViewIds.checkout_items_edit_item_onboarding);
      sKeys.put("layout/checkout_items_plugin_0", CheckoutViewIds.checkout_items_plugin);
      sKeys.put("layout/checkout_items_plugin_category_0", CheckoutViewIds.checkout_items_plugin_category);
      sKeys.put("layout/checkout_items_plugin_item_0", CheckoutViewIds.checkout_items_plugin_item);
      sKeys.put("layout/checkout_items_plugin_item_complement_0", CheckoutViewIds.checkout_items_plugin_item_complement);
      sKeys.put("layout/checkout_items_plugin_item_quantity_controller_0", CheckoutViewIds.checkout_items_plugin_item_quantity_controller);
      sKeys.put("layout/checkout_items_plugin_tag_item_0", CheckoutViewIds.checkout_items_plugin_tag_item);
      sKeys.put("layout/checkout_merchant_plugin_0", CheckoutViewIds.checkout_merchant_plugin);
      sKeys.put("layout/checkout_minimum_order_plugin_0", CheckoutViewIds.checkout_minimum_order_plugin);
      sKeys.put("layout/checkout_payment_method_plugin_0", CheckoutViewIds.checkout_payment_method_plugin);
      sKeys.put("layout/checkout_plugin_divider_0", CheckoutViewIds.checkout_plugin_divider);
      sKeys.put("layout/checkout_processor_fragment_0", CheckoutViewIds.checkout_processor_fragment);
      sKeys.put("layout/checkout_replacement_mode_plugin_0", CheckoutViewIds.checkout_replacement_mode_plugin);
      sKeys.put("layout/checkout_replacement_mode_suggestion_dialog_0", CheckoutViewIds.checkout_replacement_mode_suggestion_dialog);
      sKeys.put("layout/checkout_shopping_list_plugin_0", CheckoutViewIds.checkout_shopping_list_plugin);
      sKeys.put("layout/checkout_summary_plugin_0", CheckoutViewIds.checkout_summary_plugin);
      sKeys.put("layout/checkout_summary_plugin_cashback_item_0", CheckoutViewIds.checkout_summary_plugin_cashback_item);
      sKeys.put("layout/checkout_summary_plugin_service_fee_item_0", CheckoutViewIds.checkout_summary_plugin_service_fee_item);
      sKeys.put("layout/checkout_voucher_plugin_0", CheckoutViewIds.checkout_voucher_plugin);
      sKeys.put("layout/context_card_fragment_0", CheckoutViewIds.context_card_fragment);
      sKeys.put("layout/delivery_states_plugin_0", CheckoutViewIds.delivery_states_plugin);
      sKeys.put("layout/gamified_cashback_help_dialog_0", CheckoutViewIds.gamified_cashback_help_dialog);
      sKeys.put("layout/gamified_cashback_plugin_0", CheckoutViewIds.gamified_cashback_plugin);
      sKeys.put("layout/new_summary_onboarding_0", CheckoutViewIds.new_summary_onboarding);
      sKeys.put("layout/plugin_checkout_fragment_0", CheckoutViewIds.plugin_checkout_fragment);
      sKeys.put("layout/plugin_checkout_toolbar_0", CheckoutViewIds.plugin_checkout_toolbar);
      sKeys.put("layout/purchase_total_preview_0", CheckoutViewIds.purchase_total_preview);
      sKeys.put("layout/subtotal_footer_0", CheckoutViewIds.subtotal_footer);
      // Adding a layout means editing both static tables and adding a case to the factory for its
      // block, with identical tag strings here and in that case.
      sKeys.put("layout/summary_dialog_0", CheckoutViewIds.summary_dialog);
    }
  }
}
