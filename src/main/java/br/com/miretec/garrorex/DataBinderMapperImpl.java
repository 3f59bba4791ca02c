/*
 * Maps this module's thirty data binding layouts to binding classes and back, and lists the other
 * mappers the binding runtime should also ask. A layout resource id is first turned into a local
 * index from 1 to 30 through layoutIds. getDataBinder then checks the root view's tag against the
 * one string expected for that layout and passes the matching binding class name to
 * BindingsByName.create. getLayoutId runs the reverse path, from a tag string to a resource id,
 * through a separate map built on first use. Ids and tags not listed here give null or 0.
 */
package br.com.miretec.garrorex;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import java.util.ArrayList;
import java.util.List;

import layouts.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 in
   * getDataBinder means the layout is not one of these. Each value must stay unique and match
   * exactly one switch case.
   */
  private static final int LAYOUT_ACTIVECLUBCARDVIEW = 1;

  private static final int LAYOUT_ACTIVEGAMECARDVIEW = 2;

  private static final int LAYOUT_BENEFITDETAILCARDVIEW = 3;

  private static final int LAYOUT_CLUBELEMENTEXPIRATIONSTYLE = 4;

  private static final int LAYOUT_CLUBEMPTYSTATEV2VIEW = 5;

  private static final int LAYOUT_CLUBEMPTYSTATEVIEW = 6;

  private static final int LAYOUT_CLUBMARKETPLACECHECKOUTCONTENT = 7;

  private static final int LAYOUT_CLUBMARKETPLACECHECKOUTFRAGMENT = 8;

  private static final int LAYOUT_CLUBMARKETPLACEERRORSTATE = 9;

  private static final int LAYOUT_CLUBMARKETPLACEMULTIOFFERCHECKOUTCONTENT = 10;

  private static final int LAYOUT_CLUBMARKETPLACEMULTIOFFERCHECKOUTFRAGMENT = 11;

  private static final int LAYOUT_CLUBMARKETPLACEMULTIOFFERCHECKOUTPURCHASEOPTIONITEM = 12;

  private static final int LAYOUT_CLUBMARKETPLACEMULTIOFFERSUCCESSSTATE = 13;

  private static final int LAYOUT_CLUBMARKETPLACEPROFILEFRAGMENT = 14;

  private static final int LAYOUT_CLUBMARKETPLACEPURCHASEDIALOG = 15;

  private static final int LAYOUT_CLUBMARKETPLACESUCCESSSTATE = 16;

  private static final int LAYOUT_CLUBMARKETPLACESUCCESSVOUCHERBOX = 17;

  private static final int LAYOUT_CLUBPROGRESSCARDV2VIEW = 18;

  private static final int LAYOUT_CLUBPROGRESSCARDVIEW = 19;

  private static final int LAYOUT_DIVIDERVIEW = 20;

  private static final int LAYOUT_ERRORCLUBCARDVIEW = 21;

  private static final int LAYOUT_EXPIREDCLUBCARDVIEW = 22;

  private static final int LAYOUT_INFOCARDVIEW = 23;

  private static final int LAYOUT_INFOPOSTERVIEW = 24;

  private static final int LAYOUT_LOADINGCLUBCARDVIEW = 25;

  private static final int LAYOUT_MESSAGECARDVIEW = 26;

  private static final int LAYOUT_PROGRESSBOXVIEW = 27;

  private static final int LAYOUT_STATEMENTITEMCARDVIEW = 28;

  private static final int LAYOUT_TEXTVIEW = 29;

  private static final int LAYOUT_THUMBINFOBANNERCARDVIEW = 30;

  // Maps layout resource ids to the local indices used in getDataBinder.
  private static final SparseIntArray layoutIds = new SparseIntArray(30);

  static {
    // Keys are LayoutIds resource ids and values are the local indices above. A layout put here
    // with no matching switch case falls out of the switch to the final null, and without an
    // InnerLayoutIdLookup entry getLayoutId returns 0 for its tag.
    layoutIds.put(LayoutIds.active_club_card_view, LAYOUT_ACTIVECLUBCARDVIEW);
    layoutIds.put(LayoutIds.active_game_card_view, LAYOUT_ACTIVEGAMECARDVIEW);
    layoutIds.put(LayoutIds.benefit_detail_card_view, LAYOUT_BENEFITDETAILCARDVIEW);
    layoutIds.put(LayoutIds.club_element_expiration_style, LAYOUT_CLUBELEMENTEXPIRATIONSTYLE);
    layoutIds.put(LayoutIds.club_empty_state_v2_view, LAYOUT_CLUBEMPTYSTATEV2VIEW);
    layoutIds.put(LayoutIds.club_empty_state_view, LAYOUT_CLUBEMPTYSTATEVIEW);
    layoutIds.put(LayoutIds.club_sylemex_checkout_content, LAYOUT_CLUBMARKETPLACECHECKOUTCONTENT);
    layoutIds.put(LayoutIds.club_sylemex_checkout_fragment, LAYOUT_CLUBMARKETPLACECHECKOUTFRAGMENT);
    layoutIds.put(LayoutIds.club_sylemex_error_state, LAYOUT_CLUBMARKETPLACEERRORSTATE);
    layoutIds.put(LayoutIds.club_sylemex_multi_offer_checkout_content, LAYOUT_CLUBMARKETPLACEMULTIOFFERCHECKOUTCONTENT);
    layoutIds.put(LayoutIds.club_sylemex_multi_offer_checkout_fragment, LAYOUT_CLUBMARKETPLACEMULTIOFFERCHECKOUTFRAGMENT);
    layoutIds.put(LayoutIds.club_sylemex_multi_offer_checkout_purchase_option_item, LAYOUT_CLUBMARKETPLACEMULTIOFFERCHECKOUTPURCHASEOPTIONITEM);
    layoutIds.put(LayoutIds.club_sylemex_multi_offer_success_state, LAYOUT_CLUBMARKETPLACEMULTIOFFERSUCCESSSTATE);
    layoutIds.put(LayoutIds.club_sylemex_profile_fragment, LAYOUT_CLUBMARKETPLACEPROFILEFRAGMENT);
    layoutIds.put(LayoutIds.club_sylemex_purchase_dialog, LAYOUT_CLUBMARKETPLACEPURCHASEDIALOG);
    layoutIds.put(LayoutIds.club_sylemex_success_state, LAYOUT_CLUBMARKETPLACESUCCESSSTATE);
    layoutIds.put(LayoutIds.club_sylemex_success_voucher_box, LAYOUT_CLUBMARKETPLACESUCCESSVOUCHERBOX);
    layoutIds.put(LayoutIds.club_progress_card_v2_view, LAYOUT_CLUBPROGRESSCARDV2VIEW);
    layoutIds.put(LayoutIds.club_progress_card_view, LAYOUT_CLUBPROGRESSCARDVIEW);
    layoutIds.put(LayoutIds.divider_view, LAYOUT_DIVIDERVIEW);
    layoutIds.put(LayoutIds.error_club_card_view, LAYOUT_ERRORCLUBCARDVIEW);
    layoutIds.put(LayoutIds.expired_club_card_view, LAYOUT_EXPIREDCLUBCARDVIEW);
    layoutIds.put(LayoutIds.info_card_view, LAYOUT_INFOCARDVIEW);
    layoutIds.put(LayoutIds.info_poster_view, LAYOUT_INFOPOSTERVIEW);
    layoutIds.put(LayoutIds.loading_club_card_view, LAYOUT_LOADINGCLUBCARDVIEW);
    layoutIds.put(LayoutIds.message_card_view, LAYOUT_MESSAGECARDVIEW);
    layoutIds.put(LayoutIds.progress_box_view, LAYOUT_PROGRESSBOXVIEW);
    layoutIds.put(LayoutIds.statement_item_card_view, LAYOUT_STATEMENTITEMCARDVIEW);
    layoutIds.put(LayoutIds.text_view, LAYOUT_TEXTVIEW);
    layoutIds.put(LayoutIds.thumb_info_banner_card_view, LAYOUT_THUMBINFOBANNERCARDVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers listed. The base adapters mapper comes first, then five
    // go through DependencyMappers.add by class name, then two are constructed directly. The list
    // keeps this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.bindingadapters.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.elementaryui.framework.base.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    result.add(new io.ifood.donut.binding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, LayoutIds.divider_view yields 20 (LAYOUT_DIVIDERVIEW). An id not put in
    // layoutIds yields 0, and the method returns null without reading the tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A mapped layout must carry a tag on the given view; a missing tag fails with
      // RuntimeException before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name written as "layout/<name>_0". Any other
      // tag throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVECLUBCARDVIEW: {
          // The literal sits on the left of equals, so a tag of any type is compared without a
          // cast, and a non-String tag simply fails the match.
          if ("layout/active_club_card_view_0".equals(tag)) {
            // BindingsByName.create gets the binding class name as a string together with the
            // component and view, and its result is returned unchanged.
            return BindingsByName.create("app.binding4.OfferCardBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for active_club_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVEGAMECARDVIEW: {
          if ("layout/active_game_card_view_0".equals(tag)) {
            return BindingsByName.create("app.binding4.DashProgressBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for active_game_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BENEFITDETAILCARDVIEW: {
          if ("layout/benefit_detail_card_view_0".equals(tag)) {
            return BindingsByName.create("app.binding4.DetailContentBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for benefit_detail_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBELEMENTEXPIRATIONSTYLE: {
          if ("layout/club_element_expiration_style_0".equals(tag)) {
            return BindingsByName.create("app.binding4.CardSummaryBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for club_element_expiration_style is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBEMPTYSTATEV2VIEW: {
          if ("layout/club_empty_state_v2_view_0".equals(tag)) {
            return BindingsByName.create("app.binding4.BadgeBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for club_empty_state_v2_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBEMPTYSTATEVIEW: {
          if ("layout/club_empty_state_view_0".equals(tag)) {
            return BindingsByName.create("app.binding4.DividerBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for club_empty_state_view is invalid. Received: " + tag);
        }
        // Index 7 binds LoadingStateBinding, while loading_club_card_view at index 25 binds
        // LoadingStateBindingImpl; the two names differ only by the Impl suffix.
        case  LAYOUT_CLUBMARKETPLACECHECKOUTCONTENT: {
          if ("layout/club_sylemex_checkout_content_0".equals(tag)) {
            return BindingsByName.create("app.binding4.LoadingStateBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for club_sylemex_checkout_content is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBMARKETPLACECHECKOUTFRAGMENT: {
          if ("layout/club_sylemex_checkout_fragment_0".equals(tag)) {
            // This case and those for the error state, error card, expired card and info card name
            // classes under bindings rather than app.binding4.
            return BindingsByName.create("bindings.ReplacementArgs", component, view);
          }
          throw new IllegalArgumentException("The tag for club_sylemex_checkout_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBMARKETPLACEERRORSTATE: {
          if ("layout/club_sylemex_error_state_0".equals(tag)) {
            return BindingsByName.create("bindings.GarroRexErrorStateBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for club_sylemex_error_state is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBMARKETPLACEMULTIOFFERCHECKOUTCONTENT: {
          if ("layout/club_sylemex_multi_offer_checkout_content_0".equals(tag)) {
            return BindingsByName.create("app.binding4.ScreenContentBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for club_sylemex_multi_offer_checkout_content is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBMARKETPLACEMULTIOFFERCHECKOUTFRAGMENT: {
          if ("layout/club_sylemex_multi_offer_checkout_fragment_0".equals(tag)) {
            return BindingsByName.create("app.binding4.MultiOfferCheckoutBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for club_sylemex_multi_offer_checkout_fragment is invalid. Received: " + tag);
        }
        // Index 12 binds OfferCardBindingImpl2, a different class from the OfferCardBindingImpl
        // used by active_club_card_view at index 1.
        case  LAYOUT_CLUBMARKETPLACEMULTIOFFERCHECKOUTPURCHASEOPTIONITEM: {
          if ("layout/club_sylemex_multi_offer_checkout_purchase_option_item_0".equals(tag)) {
            return BindingsByName.create("app.binding4.OfferCardBindingImpl2", component, view);
          }
          throw new IllegalArgumentException("The tag for club_sylemex_multi_offer_checkout_purchase_option_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBMARKETPLACEMULTIOFFERSUCCESSSTATE: {
          if ("layout/club_sylemex_multi_offer_success_state_0".equals(tag)) {
            return BindingsByName.create("app.binding4.VoucherSuccessBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for club_sylemex_multi_offer_success_state is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBMARKETPLACEPROFILEFRAGMENT: {
          if ("layout/club_sylemex_profile_fragment_0".equals(tag)) {
            return BindingsByName.create("app.binding4.RefreshableScreenBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for club_sylemex_profile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBMARKETPLACEPURCHASEDIALOG: {
          if ("layout/club_sylemex_purchase_dialog_0".equals(tag)) {
            return BindingsByName.create("app.binding4.ActionButtonBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for club_sylemex_purchase_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBMARKETPLACESUCCESSSTATE: {
          if ("layout/club_sylemex_success_state_0".equals(tag)) {
            return BindingsByName.create("app.binding4.MarketplaceSuccessBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for club_sylemex_success_state is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBMARKETPLACESUCCESSVOUCHERBOX: {
          if ("layout/club_sylemex_success_voucher_box_0".equals(tag)) {
            return BindingsByName.create("app.binding4.ItemHeaderBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for club_sylemex_success_voucher_box is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBPROGRESSCARDV2VIEW: {
          if ("layout/club_progress_card_v2_view_0".equals(tag)) {
            return BindingsByName.create("app.binding4.LoadingBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for club_progress_card_v2_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBPROGRESSCARDVIEW: {
          if ("layout/club_progress_card_view_0".equals(tag)) {
            return BindingsByName.create("app.binding4.PriceBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for club_progress_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIVIDERVIEW: {
          // Worked case: divider_view maps to index 20, and only the tag "layout/divider_view_0"
          // reaches this return. A tag such as "layout/text_view_0" throws on the next line even
          // though it is the accepted tag for index 29.
          if ("layout/divider_view_0".equals(tag)) {
            return BindingsByName.create("app.binding4.SpacerBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for divider_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORCLUBCARDVIEW: {
          if ("layout/error_club_card_view_0".equals(tag)) {
            return BindingsByName.create("bindings.ErrorClubCardViewBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for error_club_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPIREDCLUBCARDVIEW: {
          if ("layout/expired_club_card_view_0".equals(tag)) {
            return BindingsByName.create("bindings.ExpiredClubCardViewBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for expired_club_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOCARDVIEW: {
          if ("layout/info_card_view_0".equals(tag)) {
            return BindingsByName.create("bindings.InfoCardViewBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for info_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOPOSTERVIEW: {
          if ("layout/info_poster_view_0".equals(tag)) {
            return BindingsByName.create("app.binding4.HeaderItemBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for info_poster_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGCLUBCARDVIEW: {
          if ("layout/loading_club_card_view_0".equals(tag)) {
            return BindingsByName.create("app.binding4.LoadingStateBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for loading_club_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGECARDVIEW: {
          if ("layout/message_card_view_0".equals(tag)) {
            return BindingsByName.create("app.binding4.ErrorSummaryBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for message_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBOXVIEW: {
          if ("layout/progress_box_view_0".equals(tag)) {
            return BindingsByName.create("app.binding4.ThumbnailBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for progress_box_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STATEMENTITEMCARDVIEW: {
          if ("layout/statement_item_card_view_0".equals(tag)) {
            return BindingsByName.create("app.binding4.CardItemBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for statement_item_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTVIEW: {
          if ("layout/text_view_0".equals(tag)) {
            return BindingsByName.create("app.binding4.SimpleCardBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for text_view is invalid. Received: " + tag);
        }
        // Index 30 is the last case. Any new index must also get a case here, or a mapped id with
        // a valid tag returns null.
        case  LAYOUT_THUMBINFOBANNERCARDVIEW: {
          if ("layout/thumb_info_banner_card_view_0".equals(tag)) {
            return BindingsByName.create("app.binding4.ShelfHeaderBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for thumb_info_banner_card_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId, since every stored index from 1 to 30
    // has a case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // No layout here has a multi-view case. After the tag check on the first view, this overload
    // returns null for every id, whether mapped or not.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; any other value gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so the lookup map is not built on
    // its account.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/info_card_view_0" gives LayoutIds.info_card_view, while
    // "layout/info_card_view_1" or any unlisted tag gives null and so 0. The null check keeps the
    // unboxing of tmpVal from throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeping the map in a nested class delays building it until getLayoutId first reads sKeys,
   * because the JVM initialises a class on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Thirty keys, each the exact tag getDataBinder accepts for the same layout. This table and
     * the switch cases must be changed together.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(30);

    static {
      // Each entry reverses a layoutIds pair, going from tag to resource id instead of from
      // resource id to local index.
      sKeys.put("layout/active_club_card_view_0", LayoutIds.active_club_card_view);
      sKeys.put("layout/active_game_card_view_0", LayoutIds.active_game_card_view);
      sKeys.put("layout/benefit_detail_card_view_0", LayoutIds.benefit_detail_card_view);
      sKeys.put("layout/club_element_expiration_style_0", LayoutIds.club_element_expiration_style);
      sKeys.put("layout/club_empty_state_v2_view_0", LayoutIds.club_empty_state_v2_view);
      sKeys.put("layout/club_empty_state_view_0", LayoutIds.club_empty_state_view);
      sKeys.put("layout/club_sylemex_checkout_content_0", LayoutIds.club_sylemex_checkout_content);
      sKeys.put("layout/club_sylemex_checkout_fragment_0", LayoutIds.club_sylemex_checkout_fragment);
      sKeys.put("layout/club_sylemex_error_state_0", LayoutIds.club_sylemex_error_state);
      sKeys.put("layout/club_sylemex_multi_offer_checkout_content_0", LayoutIds.club_sylemex_multi_offer_checkout_content);
      sKeys.put("layout/club_sylemex_multi_offer_checkout_fragment_0", LayoutIds.club_sylemex_multi_offer_checkout_fragment);
      sKeys.put("layout/club_sylemex_multi_offer_checkout_purchase_option_item_0", LayoutIds.club_sylemex_multi_offer_checkout_purchase_option_item);
      sKeys.put("layout/club_sylemex_multi_offer_success_state_0", LayoutIds.club_sylemex_multi_offer_success_state);
      sKeys.put("layout/club_sylemex_profile_fragment_0", LayoutIds.club_sylemex_profile_fragment);
      sKeys.put("layout/club_sylemex_purchase_dialog_0", LayoutIds.club_sylemex_purchase_dialog);
      sKeys.put("layout/club_sylemex_success_state_0", LayoutIds.club_sylemex_success_state);
      sKeys.put("layout/club_sylemex_success_voucher_box_0", LayoutIds.club_sylemex_success_voucher_box);
      sKeys.put("layout/club_progress_card_v2_view_0", LayoutIds.club_progress_card_v2_view);
      sKeys.put("layout/club_progress_card_view_0", LayoutIds.club_progress_card_view);
      sKeys.put("layout/divider_view_0", LayoutIds.divider_view);
      sKeys.put("layout/error_club_card_view_0", LayoutIds.error_club_card_view);
      sKeys.put("layout/expired_club_card_view_0", LayoutIds.expired_club_card_view);
      sKeys.put("layout/info_card_view_0", LayoutIds.info_card_view);
      sKeys.put("layout/info_poster_view_0", LayoutIds.info_poster_view);
      sKeys.put("layout/loading_club_card_view_0", LayoutIds.loading_club_card_view);
      sKeys.put("layout/message_card_view_0", LayoutIds.message_card_view);
      sKeys.put("layout/progress_box_view_0", LayoutIds.progress_box_view);
      sKeys.put("layout/statement_item_card_view_0", LayoutIds.statement_item_card_view);
      sKeys.put("layout/text_view_0", LayoutIds.text_view);
      sKeys.put("layout/thumb_info_banner_card_view_0", LayoutIds.thumb_info_banner_card_view);
    }
  }
}
