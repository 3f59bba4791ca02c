/*
 * Resolves the 32 layouts listed in ToolbarLayout to binding objects and lists the mappers this
 * one depends on. getDataBinder turns a resource id into a local code from 1 to 32 through
 * layoutIds and checks that the root view's tag equals the expected tag string. It then either
 * constructs the binding class directly or asks BindingsByName.create for it by class name.
 * getLayoutId goes the other way, from a tag string to a resource id, through the lazily filled
 * InnerLayoutIdLookup table. Both static tables must list the same layouts; a tag that resolves to
 * an id missing from layoutIds makes getDataBinder return null.
 */
package br.com.miretec.core;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ToolbarLayout;

import java.util.ArrayList;
import java.util.List;

import app.databinding10.DeliveryInfoBindingImpl;
import app.databinding10.DishCardBindingImpl;
import app.databinding10.ForegroundTextBindingImpl;
import app.databinding10.FrameLabelItemBinding;
import app.databinding10.FrameLabelPanelItemBinding;
import app.databinding10.FrameLayoutBindingImpl;
import app.databinding10.FrameTextItemBinding;
import app.databinding10.HeaderCardItemBinding;
import app.databinding10.ImageTextsBindingImpl;
import app.databinding10.LinearImageLabelBinding;
import app.databinding10.LinearTextPairBinding;
import app.databinding10.LoadingBindingImpl;
import app.databinding10.LoadingButtonLegacyBinding;
import app.databinding10.LoadingViewLegacyBinding;
import app.databinding10.SearchBarBindingImpl;
import app.databinding10.SingleViewItemBinding;
import app.databinding10.TextImageConstraintBindingImpl;
import app.databinding10.ToolbarListItemBinding;
import app.databinding10.ButtonsBindingImpl;
import app.databinding10.ConstraintImageTextBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 32 with no gaps or repeats. Zero is reserved, because
   * SparseIntArray.get returns 0 for an absent key and getDataBinder reads 0 as a layout it does
   * not handle.
   */
  private static final int LAYOUT_CHIP = 1;

  private static final int LAYOUT_COMMONLOADINGSTATE = 2;

  private static final int LAYOUT_COMMONSIMPLETOOLBAR = 3;

  private static final int LAYOUT_CUSTOMACTIVITYSIMPLETOOLBAR = 4;

  private static final int LAYOUT_DEPRECATEDCOMMONERRORSTATE = 5;

  private static final int LAYOUT_DEPRECATEDCOMMONSIMPLETOOLBAR = 6;

  private static final int LAYOUT_DISHLISTITEM = 7;

  private static final int LAYOUT_DISHLISTITEMDELIVEYINFO = 8;

  private static final int LAYOUT_DISHPRICELAYOUT = 9;

  private static final int LAYOUT_DROPALERTVIEW = 10;

  private static final int LAYOUT_EMPTYVIEW = 11;

  /**
   * This code is registered under ToolbarLayout.brand_box, but the tag its view must carry uses a
   * different layout name. getDataBinder and InnerLayoutIdLookup spell that tag the same way, and
   * both must change together.
   */
  private static final int LAYOUT_BRANDBOX = 12;

  private static final int LAYOUT_IMAGESWITCHBUTTON = 13;

  private static final int LAYOUT_LARGEQUANTITYBUTTON = 14;

  private static final int LAYOUT_LISTITEMEMPTYSTATEFILTER = 15;

  private static final int LAYOUT_LISTITEMERRORSTATE = 16;

  private static final int LAYOUT_LOADINGBUTTONLEGACY = 17;

  private static final int LAYOUT_LOADINGVIEWLEGACY = 18;

  private static final int LAYOUT_NUMERICALBARITEM = 19;

  private static final int LAYOUT_QUICKADDBUTTON = 20;

  private static final int LAYOUT_SEARCHTOOLBARVIEW = 21;

  private static final int LAYOUT_SIMPLEBOTTOMDIALOGBUTTONSHORIZONTAL = 22;

  private static final int LAYOUT_SIMPLEBOTTOMDIALOGBUTTONSVERTICAL = 23;

  private static final int LAYOUT_SIMPLELISTITEM = 24;

  private static final int LAYOUT_SIMPLELISTLIGHTITEM = 25;

  private static final int LAYOUT_SIMPLELISTVIEW = 26;

  /**
   * Codes follow declaration order, not the alphabetical order of layout names. Nothing relies on
   * their order; each one only needs to be unique and nonzero.
   */
  private static final int LAYOUT_SEARCHLIST = 27;

  private static final int LAYOUT_TAGFREEDELIVERY = 28;

  private static final int LAYOUT_THUMBINFOBANNERCARD = 29;

  private static final int LAYOUT_WALLETHOMETOOLBAR = 30;

  private static final int LAYOUT_WHITESCREENLOADING = 31;

  private static final int LAYOUT_WIZARDCONTAINERFRAGMENT = 32;

  /**
   * Capacity 32 matches the 32 entries put below, so the array does not need to grow during static
   * initialization.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(32);

  static {
    // Keys are ToolbarLayout resource ids and values are local codes. Putting the same resource id
    // twice would keep only the later code.
    layoutIds.put(ToolbarLayout.chip, LAYOUT_CHIP);
    layoutIds.put(ToolbarLayout.common_loading_state, LAYOUT_COMMONLOADINGSTATE);
    layoutIds.put(ToolbarLayout.common_simple_toolbar, LAYOUT_COMMONSIMPLETOOLBAR);
    layoutIds.put(ToolbarLayout.custom_activity_simple_toolbar, LAYOUT_CUSTOMACTIVITYSIMPLETOOLBAR);
    layoutIds.put(ToolbarLayout.deprecated_common_error_state, LAYOUT_DEPRECATEDCOMMONERRORSTATE);
    layoutIds.put(ToolbarLayout.deprecated_common_simple_toolbar, LAYOUT_DEPRECATEDCOMMONSIMPLETOOLBAR);
    layoutIds.put(ToolbarLayout.dish_list_item, LAYOUT_DISHLISTITEM);
    layoutIds.put(ToolbarLayout.dish_list_item_delivey_info, LAYOUT_DISHLISTITEMDELIVEYINFO);
    layoutIds.put(ToolbarLayout.dish_price_layout, LAYOUT_DISHPRICELAYOUT);
    layoutIds.put(ToolbarLayout.drop_alert_view, LAYOUT_DROPALERTVIEW);
    layoutIds.put(ToolbarLayout.empty_view, LAYOUT_EMPTYVIEW);
    layoutIds.put(ToolbarLayout.brand_box, LAYOUT_BRANDBOX);
    layoutIds.put(ToolbarLayout.image_switch_button, LAYOUT_IMAGESWITCHBUTTON);
    layoutIds.put(ToolbarLayout.large_quantity_button, LAYOUT_LARGEQUANTITYBUTTON);
    layoutIds.put(ToolbarLayout.list_item_empty_state_filter, LAYOUT_LISTITEMEMPTYSTATEFILTER);
    layoutIds.put(ToolbarLayout.list_item_error_state, LAYOUT_LISTITEMERRORSTATE);
    layoutIds.put(ToolbarLayout.loading_button_legacy, LAYOUT_LOADINGBUTTONLEGACY);
    layoutIds.put(ToolbarLayout.loading_view_legacy, LAYOUT_LOADINGVIEWLEGACY);
    layoutIds.put(ToolbarLayout.numerical_bar_item, LAYOUT_NUMERICALBARITEM);
    layoutIds.put(ToolbarLayout.quick_add_button, LAYOUT_QUICKADDBUTTON);
    layoutIds.put(ToolbarLayout.search_toolbar_view, LAYOUT_SEARCHTOOLBARVIEW);
    layoutIds.put(ToolbarLayout.simple_bottom_dialog_buttons_horizontal, LAYOUT_SIMPLEBOTTOMDIALOGBUTTONSHORIZONTAL);
    layoutIds.put(ToolbarLayout.simple_bottom_dialog_buttons_vertical, LAYOUT_SIMPLEBOTTOMDIALOGBUTTONSVERTICAL);
    layoutIds.put(ToolbarLayout.simple_list_item, LAYOUT_SIMPLELISTITEM);
    layoutIds.put(ToolbarLayout.simple_list_light_item, LAYOUT_SIMPLELISTLIGHTITEM);
    layoutIds.put(ToolbarLayout.simple_list_view, LAYOUT_SIMPLELISTVIEW);
    layoutIds.put(ToolbarLayout.search_list, LAYOUT_SEARCHLIST);
    layoutIds.put(ToolbarLayout.tag_free_delivery, LAYOUT_TAGFREEDELIVERY);
    layoutIds.put(ToolbarLayout.thumb_info_banner_card, LAYOUT_THUMBINFOBANNERCARD);
    layoutIds.put(ToolbarLayout.wallet_home_toolbar, LAYOUT_WALLETHOMETOOLBAR);
    layoutIds.put(ToolbarLayout.white_screen_loading, LAYOUT_WHITESCREENLOADING);
    layoutIds.put(ToolbarLayout.wizard_container_fragment, LAYOUT_WIZARDCONTAINERFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below: three are constructed directly and one is
    // passed to DependencyMappers.add by class name.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    result.add(new io.ifood.donut.binding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: ToolbarLayout.chip yields code 1, so the view must be tagged "layout/chip_0", and
    // the call returns a ForegroundTextBindingImpl. An id absent from layoutIds yields 0, and the
    // method returns null without reading the tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag fails here, before the switch, with a RuntimeException rather than the
      // IllegalArgumentException that the cases throw for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws. Since each of the codes 1 to 32 has a case,
      // control never leaves this switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_CHIP: {
          // equals is called on the literal, so a non-null tag of any other text or type simply
          // compares unequal and leads to the throw below.
          if ("layout/chip_0".equals(tag)) {
            return new ForegroundTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chip is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLOADINGSTATE: {
          if ("layout/common_loading_state_0".equals(tag)) {
            return new LoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_loading_state is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSIMPLETOOLBAR: {
          if ("layout/common_simple_toolbar_0".equals(tag)) {
            // Here the binding comes from BindingsByName.create with a class name string instead
            // of a constructor call. A mistake in that string is not caught when this file
            // compiles.
            return BindingsByName.create("app.databinding10.SimpleToolbarBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for common_simple_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMACTIVITYSIMPLETOOLBAR: {
          if ("layout/custom_activity_simple_toolbar_0".equals(tag)) {
            return BindingsByName.create("app.databinding10.ToolbarBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for custom_activity_simple_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DEPRECATEDCOMMONERRORSTATE: {
          if ("layout/deprecated_common_error_state_0".equals(tag)) {
            return BindingsByName.create("app.databinding10.DeprecatedCommonErrorStateBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for deprecated_common_error_state is invalid. Received: " + tag);
        }
        case  LAYOUT_DEPRECATEDCOMMONSIMPLETOOLBAR: {
          if ("layout/deprecated_common_simple_toolbar_0".equals(tag)) {
            return BindingsByName.create("app.databinding10.FilterRepositoryBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for deprecated_common_simple_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DISHLISTITEM: {
          if ("layout/dish_list_item_0".equals(tag)) {
            return BindingsByName.create("app.databinding10.DishItemBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for dish_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DISHLISTITEMDELIVEYINFO: {
          if ("layout/dish_list_item_delivey_info_0".equals(tag)) {
            return new DeliveryInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dish_list_item_delivey_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DISHPRICELAYOUT: {
          if ("layout/dish_price_layout_0".equals(tag)) {
            return new FrameTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dish_price_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DROPALERTVIEW: {
          if ("layout/drop_alert_view_0".equals(tag)) {
            return new LinearImageLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for drop_alert_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYVIEW: {
          if ("layout/empty_view_0".equals(tag)) {
            return new SingleViewItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDBOX: {
          // The tag literal is matched exactly as written and must equal the sKeys key that maps
          // to ToolbarLayout.brand_box; otherwise getLayoutId and getDataBinder would disagree
          // about this layout.
          if ("layout/ifood_box_0".equals(tag)) {
            return BindingsByName.create("app.databinding10.DetailPanelContentBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for ifood_box is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGESWITCHBUTTON: {
          if ("layout/image_switch_button_0".equals(tag)) {
            return new HeaderCardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image_switch_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LARGEQUANTITYBUTTON: {
          if ("layout/large_quantity_button_0".equals(tag)) {
            return new ConstraintImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for large_quantity_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEMPTYSTATEFILTER: {
          if ("layout/list_item_empty_state_filter_0".equals(tag)) {
            return new ImageTextsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_empty_state_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMERRORSTATE: {
          if ("layout/list_item_error_state_0".equals(tag)) {
            return BindingsByName.create("app.databinding10.ListItemErrorStateBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_error_state is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGBUTTONLEGACY: {
          if ("layout/loading_button_legacy_0".equals(tag)) {
            return new LoadingButtonLegacyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_button_legacy is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGVIEWLEGACY: {
          if ("layout/loading_view_legacy_0".equals(tag)) {
            return new LoadingViewLegacyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_view_legacy is invalid. Received: " + tag);
        }
        case  LAYOUT_NUMERICALBARITEM: {
          if ("layout/numerical_bar_item_0".equals(tag)) {
            return BindingsByName.create("app.databinding10.TextViewBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for numerical_bar_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QUICKADDBUTTON: {
          if ("layout/quick_add_button_0".equals(tag)) {
            return BindingsByName.create("app.databinding10.LargeQuantityBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for quick_add_button is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHTOOLBARVIEW: {
          if ("layout/search_toolbar_view_0".equals(tag)) {
            // This is the only case that casts component to
            // android.databinding.DataBindingComponent before constructing. A non-null component
            // of another type makes the cast throw ClassCastException, while a null component
            // passes it.
            return new br.com.miretec.databinding.SearchToolbarViewBindingImpl((android.databinding.DataBindingComponent) component, view);
          }
          throw new IllegalArgumentException("The tag for search_toolbar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLEBOTTOMDIALOGBUTTONSHORIZONTAL: {
          if ("layout/simple_bottom_dialog_buttons_horizontal_0".equals(tag)) {
            return new ButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_bottom_dialog_buttons_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLEBOTTOMDIALOGBUTTONSVERTICAL: {
          if ("layout/simple_bottom_dialog_buttons_vertical_0".equals(tag)) {
            return new LinearTextPairBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_bottom_dialog_buttons_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLELISTITEM: {
          if ("layout/simple_list_item_0".equals(tag)) {
            return new FrameLabelItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLELISTLIGHTITEM: {
          if ("layout/simple_list_light_item_0".equals(tag)) {
            return new FrameLabelPanelItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_list_light_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLELISTVIEW: {
          if ("layout/simple_list_view_0".equals(tag)) {
            return new ToolbarListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHLIST: {
          if ("layout/search_list_0".equals(tag)) {
            // As in the other BindingsByName cases, what this returns when the named class cannot
            // be built is decided by BindingsByName, not by this method.
            return BindingsByName.create("app.databinding10.SearchListBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TAGFREEDELIVERY: {
          if ("layout/tag_free_delivery_0".equals(tag)) {
            return new TextImageConstraintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tag_free_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_THUMBINFOBANNERCARD: {
          if ("layout/thumb_info_banner_card_0".equals(tag)) {
            return BindingsByName.create("app.databinding10.ThumbInfoBannerCardBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for thumb_info_banner_card is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETHOMETOOLBAR: {
          if ("layout/wallet_home_toolbar_0".equals(tag)) {
            return BindingsByName.create("app.databinding10.WalletHomeToolbarBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_home_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_WHITESCREENLOADING: {
          if ("layout/white_screen_loading_0".equals(tag)) {
            return BindingsByName.create("app.databinding10.WhiteScreenLoadingBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for white_screen_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_WIZARDCONTAINERFRAGMENT: {
          if ("layout/wizard_container_fragment_0".equals(tag)) {
            // This is the last case. Adding a layout needs a new nonzero code, a layoutIds entry,
            // a case here with its tag check, and a matching sKeys entry in InnerLayoutIdLookup.
            return new FrameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wizard_container_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId, since every matched code returns or
    // throws inside its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Even for a known layout this overload builds nothing. Its only effect is the tag check on
    // views[0], which throws when that tag is null; otherwise the method returns null.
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
    // Only local id 0 has a name here, "_all"; every other id returns null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so null lookups do not trigger
    // the holder's static initializer.
    if (tag == null) {
      return 0;
    }
    // The first read here runs the holder's static initializer. For example, "layout/empty_view_0"
    // gives ToolbarLayout.empty_view, while "layout/empty_view_1" is absent and gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded: a missing key's null becomes 0 instead of throwing
    // NullPointerException, so 0 is this method's answer for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeping sKeys in a nested class delays filling its 32 string entries until getLayoutId first
   * reads them; getDataBinder never uses this table.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against. Values are ToolbarLayout
     * resource ids, the same ids that layoutIds uses as keys.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(32);

    static {
      sKeys.put("layout/chip_0", ToolbarLayout.chip);
      sKeys.put("layout/common_loading_state_0", ToolbarLayout.common_loading_state);
      sKeys.put("layout/common_simple_toolbar_0", ToolbarLayout.common_simple_toolbar);
      sKeys.put("layout/custom_activity_simple_toolbar_0", ToolbarLayout.custom_activity_simple_toolbar);
      sKeys.put("layout/deprecated_common_error_state_0", ToolbarLayout.deprecated_common_error_state);
      sKeys.put("layout/deprecated_common_simple_toolbar_0", ToolbarLayout.deprecated_common_simple_toolbar);
      sKeys.put("layout/dish_list_item_0", ToolbarLayout.dish_list_item);
      sKeys.put("layout/dish_list_item_delivey_info_0", ToolbarLayout.dish_list_item_delivey_info);
      sKeys.put("layout/dish_price_layout_0", ToolbarLayout.dish_price_layout);
      sKeys.put("layout/drop_alert_view_0", ToolbarLayout.drop_alert_view);
      sKeys.put("layout/empty_view_0", ToolbarLayout.empty_view);
      sKeys.put("layout/ifood_box_0", ToolbarLayout.brand_box);
      sKeys.put("layout/image_switch_button_0", ToolbarLayout.image_switch_button);
      sKeys.put("layout/large_quantity_button_0", ToolbarLayout.large_quantity_button);
      sKeys.put("layout/list_item_empty_state_filter_0", ToolbarLayout.list_item_empty_state_filter);
      sKeys.put("layout/list_item_error_state_0", ToolbarLayout.list_item_error_state);
      sKeys.put("layout/loading_button_legacy_0", ToolbarLayout.loading_button_legacy);
      sKeys.put("layout/loading_view_legacy_0", ToolbarLayout.loading_view_legacy);
      sKeys.put("layout/numerical_bar_item_0", ToolbarLayout.numerical_bar_item);
      sKeys.put("layout/quick_add_button_0", ToolbarLayout.quick_add_button);
      sKeys.put("layout/search_toolbar_view_0", ToolbarLayout.search_toolbar_view);
      sKeys.put("layout/simple_bottom_dialog_buttons_horizontal_0", ToolbarLayout.simple_bottom_dialog_buttons_horizontal);
      sKeys.put("layout/simple_bottom_dialog_buttons_vertical_0", ToolbarLayout.simple_bottom_dialog_buttons_vertical);
      sKeys.put("layout/simple_list_item_0", ToolbarLayout.simple_list_item);
      sKeys.put("layout/simple_list_light_item_0", ToolbarLayout.simple_list_light_item);
      sKeys.put("layout/simple_list_view_0", ToolbarLayout.simple_list_view);
      sKeys.put("layout/search_list_0", ToolbarLayout.search_list);
      sKeys.put("layout/tag_free_delivery_0", ToolbarLayout.tag_free_delivery);
      sKeys.put("layout/thumb_info_banner_card_0", ToolbarLayout.thumb_info_banner_card);
      sKeys.put("layout/wallet_home_toolbar_0", ToolbarLayout.wallet_home_toolbar);
      sKeys.put("layout/white_screen_loading_0", ToolbarLayout.white_screen_loading);
      sKeys.put("layout/wizard_container_fragment_0", ToolbarLayout.wizard_container_fragment);
    }
  }
}
