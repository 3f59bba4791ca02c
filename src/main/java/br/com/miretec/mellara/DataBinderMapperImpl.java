/*
 * Maps this module's layout resource ids to their data binding classes for the androidx data
 * binding runtime. A static SparseIntArray turns each LayoutIds constant into a local case number.
 * getDataBinder switches on that number, checks the view's tag against the expected
 * "layout/<name>_0" string, and either builds the binding or throws. getLayoutId does the reverse,
 * from tag string to LayoutIds constant, through a HashMap in a nested holder class that is filled
 * on first use. collectDependencies returns other DataBinderMapper implementations, given as
 * instances or class names, for the runtime to consult as well; convertBrIdToString knows only id
 * 0.
 */
package br.com.miretec.mellara;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import ordereditinglayouts.LayoutIds;

import ui.binding5.ToggleDataBindingImpl;
import ui.binding5.LabelBindingImpl;
import ui.binding5.ButtonBarWithTotalBinding;
import ui.binding5.LoadingButtonFrameBinding;
import ui.binding5.CardTitleBinding;
import ui.binding5.CounterFrameBindingImpl;
import ui.binding5.TimerSummaryBindingImpl;
import ui.binding5.ProgressRowBindingImpl;
import ui.binding5.ReviewLayoutBindingImpl;
import ui.binding5.LoadingOverlayBindingImpl;
import ui.binding5.LoadingButtonBindingImpl;
import ui.binding5.ErrorStateBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are LayoutIds constants and values are the local case numbers that getDataBinder switches
   * on. SparseIntArray.get returns 0 for a missing key, so numbering starts at 1, and a result of
   * 0 means the layout is not handled by this mapper.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(29);

  static {
    // Each number here must equal the switch case that builds the binding, and each layout also
    // needs its "layout/<name>_0" string in InnerLayoutIdLookup. A layout missing from this table
    // or from the switch makes getDataBinder return null; one missing from the map makes
    // getLayoutId return 0.
    layoutIds.put(LayoutIds.fragment_patch_details, 1);
    layoutIds.put(LayoutIds.item_detail_fragment, 2);
    layoutIds.put(LayoutIds.item_detail_simple_toolbar, 3);
    layoutIds.put(LayoutIds.order_edit_call_grocery_store_button, 4);
    layoutIds.put(LayoutIds.order_edit_chat_disabled_message, 5);
    layoutIds.put(LayoutIds.order_edit_confirm_payment_dialog, 6);
    layoutIds.put(LayoutIds.order_edit_countdown_bottom_dialog, 7);
    layoutIds.put(LayoutIds.order_edit_countdown_fragment, 8);
    layoutIds.put(LayoutIds.order_edit_countdown_toolbar, 9);
    layoutIds.put(LayoutIds.order_edit_delete_item, 10);
    layoutIds.put(LayoutIds.order_edit_divisor, 11);
    layoutIds.put(LayoutIds.order_edit_error_state_container, 12);
    layoutIds.put(LayoutIds.order_edit_fragment, 13);
    layoutIds.put(LayoutIds.order_edit_header_item, 14);
    layoutIds.put(LayoutIds.order_edit_image_quantity, 15);
    layoutIds.put(LayoutIds.order_edit_item_summary_fragment, 16);
    layoutIds.put(LayoutIds.order_edit_loading_bottom_dialog, 17);
    layoutIds.put(LayoutIds.order_edit_option_item, 18);
    layoutIds.put(LayoutIds.order_edit_patch_item, 19);
    layoutIds.put(LayoutIds.order_edit_remove_action_all_items, 20);
    layoutIds.put(LayoutIds.order_edit_remove_action_item, 21);
    layoutIds.put(LayoutIds.order_edit_replace_item, 22);
    layoutIds.put(LayoutIds.order_edit_replace_summary_item, 23);
    layoutIds.put(LayoutIds.order_edit_replaced_item, 24);
    layoutIds.put(LayoutIds.order_edit_save_button, 25);
    layoutIds.put(LayoutIds.order_edit_simple_common_toolbar, 26);
    layoutIds.put(LayoutIds.order_edit_simple_toolbar, 27);
    layoutIds.put(LayoutIds.order_edit_subtitle_item, 28);
    layoutIds.put(LayoutIds.patch_detail_payment_summary_item, 29);
    // Numbers only need to be unique and positive. The entries from 30 on are not in name order,
    // and no lookup depends on insertion order.
    layoutIds.put(LayoutIds.item_detail_toolbar, 30);
    layoutIds.put(LayoutIds.toolbar_action, 31);
    layoutIds.put(LayoutIds.order_edit_header, 32);
    layoutIds.put(LayoutIds.order_edit_deleted_item, 33);
    layoutIds.put(LayoutIds.order_edit_action_button, 34);
  }

  /**
   * Resolves the local number for layoutId and requires the view v to carry a tag. It then builds
   * the binding class paired with that number, but only when the tag is exactly the expected
   * string for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View v,
      int layoutId) {
    // For a layoutId this module does not list, this is 0, so the method skips the tag check and
    // returns null without reading the view.
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      Object tag = v.getTag();
      // A listed layout whose view has no tag fails here with a RuntimeException, before any case
      // is chosen, so the string comparisons below never receive null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        // Example: with layoutId LayoutIds.order_edit_divisor and tag
        // "layout/order_edit_divisor_0", layoutIds gives 11, case 11 matches the string and
        // returns a new LoadingOverlayBindingImpl. With tag "layout/order_edit_divisor_1" the same
        // case throws IllegalArgumentException quoting that tag. Every case from 1 to 34 either
        // returns or throws, so none falls through to the next.
        switch(id) {
          case  1: {
            // The literal's equals is called with the tag. A tag object that is not a String, or a
            // string that differs in any character, therefore reaches the throw.
            if ("layout/fragment_patch_details_0".equals(tag)) {
              return new ToggleDataBindingImpl(bindingComponent, v);
            }
            // The message names the layout and appends the received tag, using that object's
            // string form.
            throw new IllegalArgumentException("The tag for fragment_patch_details is invalid. Received: " + tag);
          }
          case  2: {
            if ("layout/item_detail_fragment_0".equals(tag)) {
              // Some cases create their binding through BindingsByName.create with a fully
              // qualified class name instead of a constructor call. Both forms receive the same
              // bindingComponent and view.
              return BindingsByName.create("ui.binding5.OrderEditBinding", bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for item_detail_fragment is invalid. Received: " + tag);
          }
          case  3: {
            if ("layout/item_detail_simple_toolbar_0".equals(tag)) {
              return BindingsByName.create("ui.binding5.PriceSummaryBinding", bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for item_detail_simple_toolbar is invalid. Received: " + tag);
          }
          case  4: {
            if ("layout/order_edit_call_grocery_store_button_0".equals(tag)) {
              return new LoadingButtonFrameBinding(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_edit_call_grocery_store_button is invalid. Received: " + tag);
          }
          case  5: {
            if ("layout/order_edit_chat_disabled_message_0".equals(tag)) {
              return new CardTitleBinding(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_edit_chat_disabled_message is invalid. Received: " + tag);
          }
          case  6: {
            if ("layout/order_edit_confirm_payment_dialog_0".equals(tag)) {
              return BindingsByName.create("ui.binding5.ProductInfoBindingImpl", bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_edit_confirm_payment_dialog is invalid. Received: " + tag);
          }
          case  7: {
            if ("layout/order_edit_countdown_bottom_dialog_0".equals(tag)) {
              return new TimerSummaryBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_edit_countdown_bottom_dialog is invalid. Received: " + tag);
          }
          case  8: {
            if ("layout/order_edit_countdown_fragment_0".equals(tag)) {
              return BindingsByName.create("ui.binding5.OrderEditCountdownBindingImpl", bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_edit_countdown_fragment is invalid. Received: " + tag);
          }
          case  9: {
            if ("layout/order_edit_countdown_toolbar_0".equals(tag)) {
              return BindingsByName.create("ui.binding5.ReviewCardBindingImpl", bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_edit_countdown_toolbar is invalid. Received: " + tag);
          }
          case 10: {
            if ("layout/order_edit_delete_item_0".equals(tag)) {
              return BindingsByName.create("ui.binding5.OrderEditWideBindingImpl", bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_edit_delete_item is invalid. Received: " + tag);
          }
          case 11: {
            if ("layout/order_edit_divisor_0".equals(tag)) {
              return new LoadingOverlayBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_edit_divisor is invalid. Received: " + tag);
          }
          case 12: {
            if ("layout/order_edit_error_state_container_0".equals(tag)) {
              return new ErrorStateBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_edit_error_state_container is invalid. Received: " + tag);
          }
          case 13: {
            if ("layout/order_edit_fragment_0".equals(tag)) {
              return BindingsByName.create("ui.binding5.OrderEditBinding4", bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_edit_fragment is invalid. Received: " + tag);
          }
          case 14: {
            if ("layout/order_edit_header_item_0".equals(tag)) {
              return BindingsByName.create("ui.binding5.ListBindingImpl", bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_edit_header_item is invalid. Received: " + tag);
          }
          case 15: {
            if ("layout/order_edit_image_quantity_0".equals(tag)) {
              return BindingsByName.create("ui.binding5.CardBindingImpl", bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_edit_image_quantity is invalid. Received: " + tag);
          }
          case 16: {
            if ("layout/order_edit_item_summary_fragment_0".equals(tag)) {
              return BindingsByName.create("ui.binding5.OrderItemsListBinding", bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_edit_item_summary_fragment is invalid. Received: " + tag);
          }
          case 17: {
            if ("layout/order_edit_loading_bottom_dialog_0".equals(tag)) {
              return new ButtonBarWithTotalBinding(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_edit_loading_bottom_dialog is invalid. Received: " + tag);
          }
          case 18: {
            if ("layout/order_edit_option_item_0".equals(tag)) {
              return BindingsByName.create("ui.binding5.OrderEditBindingImpl", bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_edit_option_item is invalid. Received: " + tag);
          }
          case 19: {
            if ("layout/order_edit_patch_item_0".equals(tag)) {
              return BindingsByName.create("ui.binding5.ProductDetailBindingImpl", bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_edit_patch_item is invalid. Received: " + tag);
          }
          case 20: {
            if ("layout/order_edit_remove_action_all_items_0".equals(tag)) {
              return new CounterFrameBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_edit_remove_action_all_items is invalid. Received: " + tag);
          }
          case 21: {
            if ("layout/order_edit_remove_action_item_0".equals(tag)) {
              return new ProgressRowBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_edit_remove_action_item is invalid. Received: " + tag);
          }
          case 22: {
            if ("layout/order_edit_replace_item_0".equals(tag)) {
              return new ReviewLayoutBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_edit_replace_item is invalid. Received: " + tag);
          }
          case 23: {
            if ("layout/order_edit_replace_summary_item_0".equals(tag)) {
              return BindingsByName.create("ui.binding5.OrderEditBindingImpl2", bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_edit_replace_summary_item is invalid. Received: " + tag);
          }
          case 24: {
            if ("layout/order_edit_replaced_item_0".equals(tag)) {
              return BindingsByName.create("ui.binding5.OrderEditCompactBindingImpl", bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_edit_replaced_item is invalid. Received: " + tag);
          }
          case 25: {
            if ("layout/order_edit_save_button_0".equals(tag)) {
              return new LoadingButtonBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_edit_save_button is invalid. Received: " + tag);
          }
          case 26: {
            if ("layout/order_edit_simple_common_toolbar_0".equals(tag)) {
              return BindingsByName.create("ui.binding5.ChatItemBindingImpl", bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_edit_simple_common_toolbar is invalid. Received: " + tag);
          }
          case 27: {
            if ("layout/order_edit_simple_toolbar_0".equals(tag)) {
              return BindingsByName.create("ui.binding5.DetailHeaderBindingImpl", bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_edit_simple_toolbar is invalid. Received: " + tag);
          }
          case 28: {
            if ("layout/order_edit_subtitle_item_0".equals(tag)) {
              return new LabelBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_edit_subtitle_item is invalid. Received: " + tag);
          }
          case 29: {
            if ("layout/patch_detail_payment_summary_item_0".equals(tag)) {
              return BindingsByName.create("ui.binding5.SummaryBinding", bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for patch_detail_payment_summary_item is invalid. Received: " + tag);
          }
          case 30: {
            if ("layout/item_detail_toolbar_0".equals(tag)) {
              // From here on, binding classes are written fully qualified inline rather than
              // imported; the call is the same constructor form as the imported ones.
              return new ui.binding5.ItemDetailToolbarBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for item_detail_toolbar is invalid. Received: " + tag);
          }
          case 31: {
            if ("layout/toolbar_action_0".equals(tag)) {
              return new ui.binding5.ToolbarActionBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for toolbar_action is invalid. Received: " + tag);
          }
          case 32: {
            // order_edit_header builds the same ToggleDataBindingImpl class as
            // fragment_patch_details in case 1; only the expected tag string differs.
            if ("layout/order_edit_header_0".equals(tag)) {
              return new ToggleDataBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_edit_header is invalid. Received: " + tag);
          }
          case 33: {
            if ("layout/order_edit_deleted_item_0".equals(tag)) {
              return new ui.binding5.ReviewHeaderBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_edit_deleted_item is invalid. Received: " + tag);
          }
          case 34: {
            if ("layout/order_edit_action_button_0".equals(tag)) {
              // order_edit_action_button shares LoadingButtonBindingImpl with
              // order_edit_save_button in case 25, again with its own tag string.
              return new LoadingButtonBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_edit_action_button is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId, because every numbered case either
    // returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. It returns null for a null or empty array,
   * and for a listed layout it requires a tag on the first view. Every path ends in null, so this
   * mapper builds no binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked first so that views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int id = layoutIds.get(layoutId);
    if (id > 0) {
      // Only views[0] is inspected; the tags of the other views are never read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns a new list on each call, in a fixed order. The base adapters mapper comes first; the
   * rest are class names passed to DependencyMappers.add, with the navigation mapper built as an
   * instance between them. The initial capacity of 14 equals the number of entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // Two mappers are constructed directly, which needs their classes at compile time; the others
    // are handed to DependencyMappers.add only as class name strings, together with the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.bindingadapters.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.chat.android.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.chat.interfaces.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.deeplink.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.groceries.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.order.delivery.commons.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.order.details.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.mellara.interfaces.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.waiting.DataBinderMapperImpl");
    return result;
  }

  /**
   * Only localId 0 has a name here, "_all"; every other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  /**
   * Reverses the tag check in getDataBinder, turning a tag such as
   * "layout/order_edit_save_button_0" into LayoutIds.order_edit_save_button. A null tag, or one
   * this module does not list, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call with a non-null tag triggers initialization of InnerLayoutIdLookup, so its
    // map is filled on demand rather than when this mapper loads. Java runs that class
    // initialization once, even across threads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null from the HashMap; it is turned into 0 here rather than unboxed,
    // which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder for the tag-to-layout map; only getLayoutId reads it, so the map is built only if
   * getLayoutId is called with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys must match, character for character, the strings that the switch cases in getDataBinder
     * test; otherwise getLayoutId and getDataBinder disagree about a layout.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(29);

    static {
      // The value is the LayoutIds constant itself, not the local case number stored in layoutIds.
      sKeys.put("layout/fragment_patch_details_0", LayoutIds.fragment_patch_details);
      sKeys.put("layout/item_detail_fragment_0", LayoutIds.item_detail_fragment);
      sKeys.put("layout/item_detail_simple_toolbar_0", LayoutIds.item_detail_simple_toolbar);
      sKeys.put("layout/order_edit_call_grocery_store_button_0", LayoutIds.order_edit_call_grocery_store_button);
      sKeys.put("layout/order_edit_chat_disabled_message_0", LayoutIds.order_edit_chat_disabled_message);
      sKeys.put("layout/order_edit_confirm_payment_dialog_0", LayoutIds.order_edit_confirm_payment_dialog);
      sKeys.put("layout/order_edit_countdown_bottom_dialog_0", LayoutIds.order_edit_countdown_bottom_dialog);
      sKeys.put("layout/order_edit_countdown_fragment_0", LayoutIds.order_edit_countdown_fragment);
      sKeys.put("layout/order_edit_countdown_toolbar_0", LayoutIds.order_edit_countdown_toolbar);
      sKeys.put("layout/order_edit_delete_item_0", LayoutIds.order_edit_delete_item);
      sKeys.put("layout/order_edit_divisor_0", LayoutIds.order_edit_divisor);
      sKeys.put("layout/order_edit_error_state_container_0", LayoutIds.order_edit_error_state_container);
      sKeys.put("layout/order_edit_fragment_0", LayoutIds.order_edit_fragment);
      sKeys.put("layout/order_edit_header_item_0", LayoutIds.order_edit_header_item);
      sKeys.put("layout/order_edit_image_quantity_0", LayoutIds.order_edit_image_quantity);
      sKeys.put("layout/order_edit_item_summary_fragment_0", LayoutIds.order_edit_item_summary_fragment);
      sKeys.put("layout/order_edit_loading_bottom_dialog_0", LayoutIds.order_edit_loading_bottom_dialog);
      sKeys.put("layout/order_edit_option_item_0", LayoutIds.order_edit_option_item);
      sKeys.put("layout/order_edit_patch_item_0", LayoutIds.order_edit_patch_item);
      sKeys.put("layout/order_edit_remove_action_all_items_0", LayoutIds.order_edit_remove_action_all_items);
      sKeys.put("layout/order_edit_remove_action_item_0", LayoutIds.order_edit_remove_action_item);
      sKeys.put("layout/order_edit_replace_item_0", LayoutIds.order_edit_replace_item);
      sKeys.put("layout/order_edit_replace_summary_item_0", LayoutIds.order_edit_replace_summary_item);
      sKeys.put("layout/order_edit_replaced_item_0", LayoutIds.order_edit_replaced_item);
      sKeys.put("layout/order_edit_save_button_0", LayoutIds.order_edit_save_button);
      sKeys.put("layout/order_edit_simple_common_toolbar_0", LayoutIds.order_edit_simple_common_toolbar);
      sKeys.put("layout/order_edit_simple_toolbar_0", LayoutIds.order_edit_simple_toolbar);
      sKeys.put("layout/order_edit_subtitle_item_0", LayoutIds.order_edit_subtitle_item);
      sKeys.put("layout/patch_detail_payment_summary_item_0", LayoutIds.patch_detail_payment_summary_item);
      sKeys.put("layout/item_detail_toolbar_0", LayoutIds.item_detail_toolbar);
      sKeys.put("layout/toolbar_action_0", LayoutIds.toolbar_action);
      sKeys.put("layout/order_edit_header_0", LayoutIds.order_edit_header);
      sKeys.put("layout/order_edit_deleted_item_0", LayoutIds.order_edit_deleted_item);
      sKeys.put("layout/order_edit_action_button_0", LayoutIds.order_edit_action_button);
    }
  }
}
