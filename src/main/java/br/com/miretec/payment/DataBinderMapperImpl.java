/*
 * Maps the payment module's data-bound layouts to their binding classes and lists the mappers of
 * the libraries it depends on. The layoutIds table turns a resource layout id into a case number
 * from 1 to 50, which selects a switch case in getDataBinder. InnerLayoutIdLookup turns a
 * root-view tag back into that resource id for getLayoutId. Each case builds its binding only if
 * the view's tag matches the expected string, so an id, its case number and its tag must agree
 * across the static block, both switches and the lookup map.
 */
package br.com.miretec.payment;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding5.ButtonBarBindingImpl;
import app.ui.binding5.PaymentMethodBinding;
import app.ui.binding5.InfoRowBinding;
import app.ui.binding5.TwoTextLiveBinding;
import app.ui.binding5.SwitchOptionBinding;
import app.ui.binding5.FrameTextBindingImpl;
import app.ui.binding5.ImageGuidelineBindingImpl;
import app.ui.binding5.ThreeTextBindingImpl;
import app.ui.binding5.SearchFieldBindingImpl;
import app.ui.binding5.CardImageBinding;
import app.ui.binding5.ConstraintRecyclerBinding;
import app.ui.binding5.LoadingStateBinding;
import app.ui.binding5.TwoTextItemBinding;
import app.ui.binding5.LoadingTextBinding;
import app.ui.binding5.RecyclerContainerBinding;
import app.ui.binding5.IconCardBindingImpl;
import app.ui.binding5.GalsaVexHighlightsBinding;
import app.ui.binding5.TransactionCardItemBinding;
import app.ui.binding5.PaymentActionButtonItemBinding;
import app.ui.binding5.DetailsContentBinding;
import app.ui.binding5.IconPairBindingImpl;

import java.util.ArrayList;
import java.util.List;

import resources.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are resource layout ids and values are the case numbers that both getDataBinder switches
   * test; the capacity of 50 matches the fifty puts below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(50);

  static {
    // A new layout needs three matching edits: a put here, a case with its tag in the single-view
    // switch, and the same tag in InnerLayoutIdLookup. If two constants held the same id, the
    // later put would silently replace the earlier case number.
    layoutIds.put(LayoutIds.ACTION_BUTTON_CARD, 1);
    layoutIds.put(LayoutIds.ADD_PAYMENT_BOTTOM_DIALOG, 2);
    layoutIds.put(LayoutIds.ADD_PAYMENT_BOTTOM_DIALOG_ITEM, 3);
    layoutIds.put(LayoutIds.CARD_BRAND_ITEM, 4);
    layoutIds.put(LayoutIds.CARD_BRAND_LIST_FRAGMENT, 5);
    layoutIds.put(LayoutIds.CARD_BRAND_LIST_ITEM, 6);
    layoutIds.put(LayoutIds.CARD_FRAGMENT, 7);
    layoutIds.put(LayoutIds.DEBIT_OPTIONS_DIALOG, 8);
    layoutIds.put(LayoutIds.DEBIT_OPTIONS_DIALOG_ITEM, 9);
    layoutIds.put(LayoutIds.EDIT_CARD_ALIAS_DIALOG, 10);
    layoutIds.put(LayoutIds.HOME_ACTION_BUTTON_CAROUSEL, 11);
    layoutIds.put(LayoutIds.HOME_PAYMENT_CARD_PAYMENT_METHOD_CAROUSEL, 12);
    layoutIds.put(LayoutIds.HOME_PAYMENT_CARD_WALLET_ACCOUNT_CAROUSEL, 13);
    layoutIds.put(LayoutIds.HOME_PAYMENT_CARD_WALLET_BALANCE_DESCRIPTOR, 14);
    layoutIds.put(LayoutIds.HOME_PAYMENT_FRAGMENT, 15);
    layoutIds.put(LayoutIds.HOME_PAYMENT_HIGHLIGHTS, 16);
    layoutIds.put(LayoutIds.HOME_PAYMENT_TOOLBAR, 17);
    layoutIds.put(LayoutIds.IFOOD_CARD_ONBOARDING_FRAGMENT, 18);
    layoutIds.put(LayoutIds.IFOOD_CARD_ONBOARDING_STEP_FRAGMENT, 19);
    layoutIds.put(LayoutIds.LAYOUT_ADD_WALLET_BALANCE_WITH_IFOOD_CARD, 20);
    layoutIds.put(LayoutIds.LAYOUT_WALLET_BALANCE, 21);
    layoutIds.put(LayoutIds.OFFLINE_PAYMENT_EMPTY_STATE, 22);
    layoutIds.put(LayoutIds.OFFLINE_PAYMENT_HEADER, 23);
    layoutIds.put(LayoutIds.OFFLINE_PAYMENT_LIST_FRAGMENT, 24);
    layoutIds.put(LayoutIds.OFFLINE_PAYMENT_LIST_ITEM, 25);
    layoutIds.put(LayoutIds.ONLINE_PAYMENT_EMPTY_STATE, 26);
    layoutIds.put(LayoutIds.ONLINE_PAYMENT_ERROR_STATE, 27);
    layoutIds.put(LayoutIds.ONLINE_PAYMENT_LIST_FRAGMENT, 28);
    layoutIds.put(LayoutIds.ONLINE_PAYMENT_LIST_ITEM, 29);
    layoutIds.put(LayoutIds.PAYMENT_ACTION_BUTTON_ITEM, 30);
    layoutIds.put(LayoutIds.PAYMENT_ACTION_SUGGESTION_ITEM, 31);
    layoutIds.put(LayoutIds.PAYMENT_ONLINE_OPTIONS, 32);
    layoutIds.put(LayoutIds.PAYMENT_SUGGESTION_ITEM, 33);
    layoutIds.put(LayoutIds.PAYMENT_TAB_LIST_FRAGMENT, 34);
    layoutIds.put(LayoutIds.PAYMENT_TRANSACTION_DETAIL_CARD, 35);
    layoutIds.put(LayoutIds.PAYMENT_TRANSACTION_DETAIL_TOOLTIP_PAGE, 36);
    layoutIds.put(LayoutIds.PAYMENT_TRANSACTION_DETAILS_COPY_CLIPBOARD_CARD, 37);
    layoutIds.put(LayoutIds.PAYMENT_TRANSACTION_DETAILS_FRAGMENT, 38);
    layoutIds.put(LayoutIds.REMOVE_CARD_DIALOG, 39);
    layoutIds.put(LayoutIds.REMOVE_CARD_ORDER_ITEM, 40);
    layoutIds.put(LayoutIds.TICKET_PAYMENT_AUTH_FRAGMENT, 41);
    layoutIds.put(LayoutIds.TRANSACTION_CARD_ITEM, 42);
    layoutIds.put(LayoutIds.TRANSACTION_DETAILS_DIALOG, 43);
    layoutIds.put(LayoutIds.TRANSACTION_HIGHLIGHT_CARD_ITEM, 44);
    layoutIds.put(LayoutIds.VERIFY_CARD_DIALOG, 45);
    layoutIds.put(LayoutIds.VERIFY_CARD_FRAGMENT, 46);
    layoutIds.put(LayoutIds.VERIFY_CARD_LIST_ITEM, 47);
    layoutIds.put(LayoutIds.VERIFY_CARD_PAYMENT_SUGGESTION_CONTAINER, 48);
    layoutIds.put(LayoutIds.WALLET_ACCOUNT_ITEM, 49);
    // Unlike every other entry, this id comes from res.LayoutIds rather than LayoutIds; its tag,
    // payment_home, is checked in case 50 and registered last in InnerLayoutIdLookup.
    layoutIds.put(res.LayoutIds.HOME, 50);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Fifteen mappers are added, which matches the initial capacity. Three are created as
    // instances and the other twelve are passed by fully qualified class name to
    // DependencyMappers.add. The returned list keeps the order of the adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.bindingadapters.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.cardstackplatform.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.nortalin.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.enterprise.office.DataBinderMapperImpl");
    // Like the base-adapters mapper and the last entry, this mapper is constructed directly, so
    // its class must be on the compile classpath; the string-named entries are never referenced as
    // types in this file.
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.order.delivery.commons.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.order.details.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.payment.cardregister.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.repository.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.voucher.android.DataBinderMapperImpl");
    result.add(new io.ifood.donut.binding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an id that is not in the table, such as a layout from
    // another module. In that case the branch is skipped and the method returns null, so the
    // framework can try the other mappers.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view is what tells the layouts apart once the id is known. A missing
      // tag is treated as an error and throws, instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked case: LayoutIds.CARD_FRAGMENT maps to 7. Case 7 compares the tag with
      // "layout/card_fragment_0" and on a match returns FormLayoutBinding through BindingsByName.
      // Any other tag throws IllegalArgumentException, and the message includes the tag received.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/action_button_card_0".equals(tag)) {
            // Binding types that are imported are constructed directly from the component and the
            // single root view.
            return new ButtonBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_button_card is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/add_payment_bottom_dialog_0".equals(tag)) {
            // In this and every other BindingsByName.create call, the binding type appears only in
            // the string, not among the imports. Renaming or moving such a class therefore means
            // editing the string as well.
            return BindingsByName.create("app.ui.binding5.ListContentBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for add_payment_bottom_dialog is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/add_payment_bottom_dialog_item_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding5.AddPaymentBottomDialogItemBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for add_payment_bottom_dialog_item is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/card_brand_item_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding5.ImageOnlyBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for card_brand_item is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/card_brand_list_fragment_0".equals(tag)) {
            // The string names an Impl class, while case 2 names a plain binding; each string must
            // match the class name exactly.
            return BindingsByName.create("app.ui.binding5.ListWithToolbarBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for card_brand_list_fragment is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/card_brand_list_item_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding5.TagItemBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for card_brand_list_item is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/card_fragment_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding5.FormLayoutBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for card_fragment is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/debit_options_dialog_0".equals(tag)) {
            // DebitCardOptionsBinding2 is named only here; the trailing 2 is part of the class
            // name the string must match.
            return BindingsByName.create("app.ui.binding5.DebitCardOptionsBinding2", component, view);
          }
          throw new IllegalArgumentException("The tag for debit_options_dialog is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/debit_options_dialog_item_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding5.DebitOptionItemBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for debit_options_dialog_item is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/edit_card_alias_dialog_0".equals(tag)) {
            return new SearchFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_card_alias_dialog is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/home_action_button_carousel_0".equals(tag)) {
            // The tag is compared with equals on a String literal, so a tag of another type, or
            // one that differs only in case, does not match and throws below.
            return new ConstraintRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_action_button_carousel is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/home_payment_card_payment_method_carousel_0".equals(tag)) {
            return new TwoTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_payment_card_payment_method_carousel is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/home_payment_card_wallet_account_carousel_0".equals(tag)) {
            return new RecyclerContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_payment_card_wallet_account_carousel is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/home_payment_card_wallet_balance_descriptor_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding5.PaymentSummaryBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for home_payment_card_wallet_balance_descriptor is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/home_payment_fragment_0".equals(tag)) {
            // HomeBindingImpl also serves payment_home in case 50, so a change to that class
            // affects both layouts.
            return BindingsByName.create("app.ui.binding5.HomeBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for home_payment_fragment is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/home_payment_highlights_0".equals(tag)) {
            return new GalsaVexHighlightsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_payment_highlights is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/home_payment_toolbar_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding5.GalsaVexToolbarBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for home_payment_toolbar is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/ifood_card_onboarding_fragment_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding5.PagerToolbarContentBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for ifood_card_onboarding_fragment is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/ifood_card_onboarding_step_fragment_0".equals(tag)) {
            // Each case has a single accepted tag with the _0 suffix; this method never tries
            // other suffixes.
            return BindingsByName.create("app.ui.binding5.IconTitleSubtitleBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for ifood_card_onboarding_step_fragment is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/layout_add_wallet_balance_with_ifood_card_0".equals(tag)) {
            // This layout's binding takes a View array. The single-root overload wraps the one
            // view in a one-element array, so the same constructor serves both overloads.
            return new PaymentMethodBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_add_wallet_balance_with_ifood_card is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/layout_wallet_balance_0".equals(tag)) {
            return new SwitchOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wallet_balance is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/offline_payment_empty_state_0".equals(tag)) {
            return new TwoTextLiveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for offline_payment_empty_state is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/offline_payment_header_0".equals(tag)) {
            return new FrameTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offline_payment_header is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/offline_payment_list_fragment_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding5.OfflinePaymentBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for offline_payment_list_fragment is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/offline_payment_list_item_0".equals(tag)) {
            // On a mismatch, each case throws instead of falling through to the next case, so a
            // valid id paired with the wrong tag never reaches the final null return.
            return BindingsByName.create("app.ui.binding5.ClickableItemBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for offline_payment_list_item is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/online_payment_empty_state_0".equals(tag)) {
            return new LoadingTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for online_payment_empty_state is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/online_payment_error_state_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding5.AmountBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for online_payment_error_state is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/online_payment_list_fragment_0".equals(tag)) {
            // OnlinePaymentBinding here and OfflinePaymentBinding in case 24 are separate classes
            // named by separate strings.
            return BindingsByName.create("app.ui.binding5.OnlinePaymentBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for online_payment_list_fragment is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/online_payment_list_item_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding5.OnlinePaymentListItemBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for online_payment_list_item is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/payment_action_button_item_0".equals(tag)) {
            // Constructed directly, like the other imported types; the import list has to cover
            // every class that is created with new.
            return new PaymentActionButtonItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_action_button_item is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/payment_action_suggestion_item_0".equals(tag)) {
            return new IconCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_action_suggestion_item is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/payment_online_options_0".equals(tag)) {
            return new IconPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_online_options is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/payment_suggestion_item_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding5.CardSummaryBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for payment_suggestion_item is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/payment_tab_list_fragment_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding5.TabsBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for payment_tab_list_fragment is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/payment_transaction_detail_card_0".equals(tag)) {
            // InfoRowBinding is also returned for verify_card_list_item in case 47, so that class
            // serves two layouts.
            return new InfoRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_transaction_detail_card is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/payment_transaction_detail_tooltip_page_0".equals(tag)) {
            return new ThreeTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_transaction_detail_tooltip_page is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/payment_transaction_details_copy_clipboard_card_0".equals(tag)) {
            // CardImageBinding is used only by this layout among the cases.
            return new CardImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_transaction_details_copy_clipboard_card is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/payment_transaction_details_fragment_0".equals(tag)) {
            return new LoadingStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_transaction_details_fragment is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/remove_card_dialog_0".equals(tag)) {
            // ItemListBinding2 is named only here and is created through BindingsByName.
            return BindingsByName.create("app.ui.binding5.ItemListBinding2", component, view);
          }
          throw new IllegalArgumentException("The tag for remove_card_dialog is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/remove_card_order_item_0".equals(tag)) {
            // Unlike most strings here, this name is in the binding package rather than
            // app.ui.binding5; case 49 is the only other such entry.
            return BindingsByName.create("binding.RemoveCardOrderItemBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for remove_card_order_item is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/ticket_payment_auth_fragment_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding5.WebPageBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_payment_auth_fragment is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/transaction_card_item_0".equals(tag)) {
            return new TransactionCardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_card_item is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/transaction_details_dialog_0".equals(tag)) {
            // CardSummaryBinding2 is a separate class from the CardSummaryBinding created in case
            // 33.
            return BindingsByName.create("app.ui.binding5.CardSummaryBinding2", component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_details_dialog is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/transaction_highlight_card_item_0".equals(tag)) {
            return new DetailsContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_highlight_card_item is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/verify_card_dialog_0".equals(tag)) {
            // The verify-card cases 45 to 48 each resolve to a different binding class.
            return BindingsByName.create("app.ui.binding5.FormFooterBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for verify_card_dialog is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/verify_card_fragment_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding5.CheckoutBinding2", component, view);
          }
          throw new IllegalArgumentException("The tag for verify_card_fragment is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/verify_card_list_item_0".equals(tag)) {
            // Same class as case 35 but with a different tag, so both layouts must keep the views
            // that InfoRowBinding expects.
            return new InfoRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for verify_card_list_item is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/verify_card_payment_suggestion_container_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding5.RecyclerListLiveBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for verify_card_payment_suggestion_container is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/wallet_account_item_0".equals(tag)) {
            // Like case 40, this name is outside the app.ui.binding5 package.
            return BindingsByName.create("binding.WalletAccountItemBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_account_item is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/payment_home_0".equals(tag)) {
            // Same binding class as case 15 but a different tag. The id for this case comes from
            // res.LayoutIds.
            return BindingsByName.create("app.ui.binding5.HomeBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for payment_home is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids that are not in layoutIds, because every case from 1 to 50 either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] exists
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; the other views in the array go to the binding
      // unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only case 20 handles several roots. Every other id in the table drops out of this switch
      // and returns null, so those layouts bind only through the single-view overload.
      switch(localizedLayoutId) {
        case  20: {
          if ("layout/layout_add_wallet_balance_with_ifood_card_0".equals(tag)) {
            // The whole array is passed on here, whereas the single-view overload builds a
            // one-element array for the same constructor.
            return new PaymentMethodBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_add_wallet_balance_with_ifood_card is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0, the catch-all property id, gets a name here; any other id returns null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverses the tag checks in getDataBinder by turning a root-view tag into its resource layout
    // id. Returning 0 early for null also avoids touching sKeys, so InnerLayoutIdLookup is not
    // initialized by a call that cannot match.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from the map, and the conditional turns that into 0 instead of a
    // NullPointerException from unboxing. For example, "layout/card_fragment_0" gives
    // LayoutIds.CARD_FRAGMENT, while an unknown tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class: its static block runs when sKeys is first read, which happens on the first
   * getLayoutId call with a non-null tag, not when the outer mapper is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the fifty tags put below. Nothing in this file writes to the map after its static
     * block.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(50);

    static {
      // Keys are the same strings that the getDataBinder cases compare against, and values are the
      // same resource ids used as keys in layoutIds. A tag added here without a matching case
      // yields an id that getDataBinder returns null for.
      sKeys.put("layout/action_button_card_0", LayoutIds.ACTION_BUTTON_CARD);
      sKeys.put("layout/add_payment_bottom_dialog_0", LayoutIds.ADD_PAYMENT_BOTTOM_DIALOG);
      sKeys.put("layout/add_payment_bottom_dialog_item_0", LayoutIds.ADD_PAYMENT_BOTTOM_DIALOG_ITEM);
      sKeys.put("layout/card_brand_item_0", LayoutIds.CARD_BRAND_ITEM);
      sKeys.put("layout/card_brand_list_fragment_0", LayoutIds.CARD_BRAND_LIST_FRAGMENT);
      sKeys.put("layout/card_brand_list_item_0", LayoutIds.CARD_BRAND_LIST_ITEM);
      sKeys.put("layout/card_fragment_0", LayoutIds.CARD_FRAGMENT);
      sKeys.put("layout/debit_options_dialog_0", LayoutIds.DEBIT_OPTIONS_DIALOG);
      sKeys.put("layout/debit_options_dialog_item_0", LayoutIds.DEBIT_OPTIONS_DIALOG_ITEM);
      sKeys.put("layout/edit_card_alias_dialog_0", LayoutIds.EDIT_CARD_ALIAS_DIALOG);
      sKeys.put("layout/home_action_button_carousel_0", LayoutIds.HOME_ACTION_BUTTON_CAROUSEL);
      sKeys.put("layout/home_payment_card_payment_method_carousel_0", LayoutIds.HOME_PAYMENT_CARD_PAYMENT_METHOD_CAROUSEL);
      sKeys.put("layout/home_payment_card_wallet_account_carousel_0", LayoutIds.HOME_PAYMENT_CARD_WALLET_ACCOUNT_CAROUSEL);
      sKeys.put("layout/home_payment_card_wallet_balance_descriptor_0", LayoutIds.HOME_PAYMENT_CARD_WALLET_BALANCE_DESCRIPTOR);
      sKeys.put("layout/home_payment_fragment_0", LayoutIds.HOME_PAYMENT_FRAGMENT);
      sKeys.put("layout/home_payment_highlights_0", LayoutIds.HOME_PAYMENT_HIGHLIGHTS);
      sKeys.put("layout/home_payment_toolbar_0", LayoutIds.HOME_PAYMENT_TOOLBAR);
      sKeys.put("layout/ifood_card_onboarding_fragment_0", LayoutIds.IFOOD_CARD_ONBOARDING_FRAGMENT);
      sKeys.put("layout/ifood_card_onboarding_step_fragment_0", LayoutIds.IFOOD_CARD_ONBOARDING_STEP_FRAGMENT);
      sKeys.put("layout/layout_add_wallet_balance_with_ifood_card_0", LayoutIds.LAYOUT_ADD_WALLET_BALANCE_WITH_IFOOD_CARD);
      sKeys.put("layout/layout_wallet_balance_0", LayoutIds.LAYOUT_WALLET_BALANCE);
      sKeys.put("layout/offline_payment_empty_state_0", LayoutIds.OFFLINE_PAYMENT_EMPTY_STATE);
      sKeys.put("layout/offline_payment_header_0", LayoutIds.OFFLINE_PAYMENT_HEADER);
      sKeys.put("layout/offline_payment_list_fragment_0", LayoutIds.OFFLINE_PAYMENT_LIST_FRAGMENT);
      sKeys.put("layout/offline_payment_list_item_0", LayoutIds.OFFLINE_PAYMENT_LIST_ITEM);
      sKeys.put("layout/online_payment_empty_state_0", LayoutIds.ONLINE_PAYMENT_EMPTY_STATE);
      sKeys.put("layout/online_payment_error_state_0", LayoutIds.ONLINE_PAYMENT_ERROR_STATE);
      sKeys.put("layout/online_payment_list_fragment_0", LayoutIds.ONLINE_PAYMENT_LIST_FRAGMENT);
      sKeys.put("layout/online_payment_list_item_0", LayoutIds.ONLINE_PAYMENT_LIST_ITEM);
      sKeys.put("layout/payment_action_button_item_0", LayoutIds.PAYMENT_ACTION_BUTTON_ITEM);
      sKeys.put("layout/payment_action_suggestion_item_0", LayoutIds.PAYMENT_ACTION_SUGGESTION_ITEM);
      sKeys.put("layout/payment_online_options_0", LayoutIds.PAYMENT_ONLINE_OPTIONS);
      sKeys.put("layout/payment_suggestion_item_0", LayoutIds.PAYMENT_SUGGESTION_ITEM);
      sKeys.put("layout/payment_tab_list_fragment_0", LayoutIds.PAYMENT_TAB_LIST_FRAGMENT);
      sKeys.put("layout/payment_transaction_detail_card_0", LayoutIds.PAYMENT_TRANSACTION_DETAIL_CARD);
      sKeys.put("layout/payment_transaction_detail_tooltip_page_0", LayoutIds.PAYMENT_TRANSACTION_DETAIL_TOOLTIP_PAGE);
      sKeys.put("layout/payment_transaction_details_copy_clipboard_card_0", LayoutIds.PAYMENT_TRANSACTION_DETAILS_COPY_CLIPBOARD_CARD);
      sKeys.put("layout/payment_transaction_details_fragment_0", LayoutIds.PAYMENT_TRANSACTION_DETAILS_FRAGMENT);
      sKeys.put("layout/remove_card_dialog_0", LayoutIds.REMOVE_CARD_DIALOG);
      sKeys.put("layout/remove_card_order_item_0", LayoutIds.REMOVE_CARD_ORDER_ITEM);
      sKeys.put("layout/ticket_payment_auth_fragment_0", LayoutIds.TICKET_PAYMENT_AUTH_FRAGMENT);
      sKeys.put("layout/transaction_card_item_0", LayoutIds.TRANSACTION_CARD_ITEM);
      sKeys.put("layout/transaction_details_dialog_0", LayoutIds.TRANSACTION_DETAILS_DIALOG);
      sKeys.put("layout/transaction_highlight_card_item_0", LayoutIds.TRANSACTION_HIGHLIGHT_CARD_ITEM);
      sKeys.put("layout/verify_card_dialog_0", LayoutIds.VERIFY_CARD_DIALOG);
      sKeys.put("layout/verify_card_fragment_0", LayoutIds.VERIFY_CARD_FRAGMENT);
      sKeys.put("layout/verify_card_list_item_0", LayoutIds.VERIFY_CARD_LIST_ITEM);
      sKeys.put("layout/verify_card_payment_suggestion_container_0", LayoutIds.VERIFY_CARD_PAYMENT_SUGGESTION_CONTAINER);
      sKeys.put("layout/wallet_account_item_0", LayoutIds.WALLET_ACCOUNT_ITEM);
      // Like the last entry in the outer static block, this one uses res.LayoutIds; the tag here
      // must stay identical to the string checked in case 50.
      sKeys.put("layout/payment_home_0", res.LayoutIds.HOME);
    }
  }
}
