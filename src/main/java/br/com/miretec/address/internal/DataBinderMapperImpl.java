/*
 * Resolves data-binding objects for this address module's eighteen layouts and lists the mappers
 * of the modules it depends on. layoutIds maps a layout resource id to a local index from 1 to 18,
 * and getDataBinder switches on that index. Each case checks the root view's tag against
 * "layout/<name>_0" and then builds the binding, either with its constructor or by class name
 * through BindingsByName. getLayoutId reverses the step, from tag to resource id, through
 * InnerLayoutIdLookup. The two tables and the switch must stay in step: a layout missing from
 * layoutIds or from the switch gives null, and a tag missing from sKeys gives 0.
 */
package br.com.miretec.address.internal;

import androidx.databinding.BindingsByName;

import app.databinding.ContainerBinding;
import app.databinding.ExtendedFormBinding;
import app.databinding.FormFieldsBindingImpl;
import app.databinding.InfoBinding;
import app.databinding.InputRowBinding;
import app.databinding.ItemBinding;
import app.databinding.LayoutDetailBindingImpl;
import app.databinding.MapScreenBinding;
import app.databinding.StateBinding;

import addresslayout.LayoutIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the binder index used below.
  private static final SparseIntArray layoutIds = new SparseIntArray(18);

  static {
    // No index is reused, and 0 is left free because SparseIntArray.get returns 0 for a missing
    // key, which getDataBinder reads as a layout from another module.
    layoutIds.put(LayoutIds.address_auto_complete_list_item, 1);
    layoutIds.put(LayoutIds.address_confirm_street_number_dialog, 2);
    layoutIds.put(LayoutIds.address_detail_expanded_fragment, 3);
    layoutIds.put(LayoutIds.address_detail_fragment, 4);
    layoutIds.put(LayoutIds.address_fragment, 5);
    layoutIds.put(LayoutIds.address_list_fragment, 6);
    layoutIds.put(LayoutIds.address_list_item, 7);
    layoutIds.put(LayoutIds.address_map_fragment, 8);
    layoutIds.put(LayoutIds.address_map_toolbar, 9);
    layoutIds.put(LayoutIds.address_search_footer, 10);
    layoutIds.put(LayoutIds.address_search_fragment, 11);
    layoutIds.put(LayoutIds.address_search_fragment_error_state, 12);
    layoutIds.put(LayoutIds.address_toolbar_light, 13);
    layoutIds.put(LayoutIds.card_address_list_item, 14);
    layoutIds.put(LayoutIds.edit_address_bottom_dialog, 15);
    layoutIds.put(LayoutIds.location_address_list_item, 16);
    layoutIds.put(LayoutIds.optioned_view, 17);
    layoutIds.put(LayoutIds.sitimapa_address_provider_fragment, 18);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Seven mappers are added: the base-adapters and navigation mappers are built directly, and
    // the other five are passed to DependencyMappers.add as class-name strings, so the compiler
    // does not check those five names.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.discovery.legacy.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.repository.DataBinderMapperImpl");
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, LayoutIds.address_map_fragment gives 8, so case 8 runs; an id from another
    // module gives 0, and the method returns null at the end.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag does not choose the binding; it only confirms that the view matches the layout id
      // passed in. An untagged view throws before any case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows one pattern: the tag must equal the layout's "_0" string exactly, or
        // IllegalArgumentException reports the tag received. Putting the constant first also
        // rejects non-String tags.
        case  1: {
          if ("layout/address_auto_complete_list_item_0".equals(tag)) {
            // Binding class names do not follow layout names, so the binding used for each layout
            // is known only from this switch.
            return new LayoutDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_auto_complete_list_item is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/address_confirm_street_number_dialog_0".equals(tag)) {
            return new FormFieldsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_confirm_street_number_dialog is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/address_detail_expanded_fragment_0".equals(tag)) {
            // Cases 3, 6, 11 to 16 and 18 build through BindingsByName.create with a qualified
            // class name instead of a constructor, so a renamed or moved class is not caught at
            // compile time.
            return BindingsByName.create("app.databinding.ProfileFormBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for address_detail_expanded_fragment is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/address_detail_fragment_0".equals(tag)) {
            return new ExtendedFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for address_detail_fragment is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/address_fragment_0".equals(tag)) {
            return new ContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for address_fragment is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/address_list_fragment_0".equals(tag)) {
            return BindingsByName.create("app.databinding.ListScreenBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for address_list_fragment is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/address_list_item_0".equals(tag)) {
            return new InfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for address_list_item is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/address_map_fragment_0".equals(tag)) {
            return new MapScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for address_map_fragment is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/address_map_toolbar_0".equals(tag)) {
            return new StateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for address_map_toolbar is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/address_search_footer_0".equals(tag)) {
            return new ItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for address_search_footer is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/address_search_fragment_0".equals(tag)) {
            // The name-based classes for cases 11, 12, 13 and 15 sit in the addressbinding
            // package; case 14 and the other name-based cases use app.databinding.
            return BindingsByName.create("addressbinding.AddressSearchFragmentBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for address_search_fragment is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/address_search_fragment_error_state_0".equals(tag)) {
            return BindingsByName.create("addressbinding.AddressSearchFragmentErrorStateBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for address_search_fragment_error_state is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/address_toolbar_light_0".equals(tag)) {
            return BindingsByName.create("addressbinding.AddressToolbarLightBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for address_toolbar_light is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/card_address_list_item_0".equals(tag)) {
            return BindingsByName.create("app.databinding.CardAddressBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for card_address_list_item is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/edit_address_bottom_dialog_0".equals(tag)) {
            return BindingsByName.create("addressbinding.EditAddressBottomDialogBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for edit_address_bottom_dialog is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/location_address_list_item_0".equals(tag)) {
            return BindingsByName.create("app.databinding.AddressSectionBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for location_address_list_item is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/optioned_view_0".equals(tag)) {
            return new InputRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for optioned_view is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/sitimapa_address_provider_fragment_0".equals(tag)) {
            // 18 is the highest index, so a new layout would take 19 in layoutIds, a new case here
            // and a matching entry in sKeys.
            return BindingsByName.create("app.databinding.AddressFormBinding2", component, view);
          }
          throw new IllegalArgumentException("The tag for sitimapa_address_provider_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null; otherwise only the first view's tag is checked, no case
    // builds a binding from several views, and the result is null for every layout.
    if(views == null || views.length == 0) {
      return null;
    }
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
    // Only local id 0 has a name, "_all"; any other id returns null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // For example, "layout/address_list_item_0" returns LayoutIds.address_list_item, while a tag
    // with another suffix such as "_1", or a null tag, returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * As a nested holder, its 18-entry map is built on the first use of getLayoutId rather than when
   * the mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings getDataBinder compares against, so a changed tag must be
     * changed in both places.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/address_auto_complete_list_item_0", LayoutIds.address_auto_complete_list_item);
      sKeys.put("layout/address_confirm_street_number_dialog_0", LayoutIds.address_confirm_street_number_dialog);
      sKeys.put("layout/address_detail_expanded_fragment_0", LayoutIds.address_detail_expanded_fragment);
      sKeys.put("layout/address_detail_fragment_0", LayoutIds.address_detail_fragment);
      sKeys.put("layout/address_fragment_0", LayoutIds.address_fragment);
      sKeys.put("layout/address_list_fragment_0", LayoutIds.address_list_fragment);
      sKeys.put("layout/address_list_item_0", LayoutIds.address_list_item);
      sKeys.put("layout/address_map_fragment_0", LayoutIds.address_map_fragment);
      sKeys.put("layout/address_map_toolbar_0", LayoutIds.address_map_toolbar);
      sKeys.put("layout/address_search_footer_0", LayoutIds.address_search_footer);
      sKeys.put("layout/address_search_fragment_0", LayoutIds.address_search_fragment);
      sKeys.put("layout/address_search_fragment_error_state_0", LayoutIds.address_search_fragment_error_state);
      sKeys.put("layout/address_toolbar_light_0", LayoutIds.address_toolbar_light);
      sKeys.put("layout/card_address_list_item_0", LayoutIds.card_address_list_item);
      sKeys.put("layout/edit_address_bottom_dialog_0", LayoutIds.edit_address_bottom_dialog);
      sKeys.put("layout/location_address_list_item_0", LayoutIds.location_address_list_item);
      sKeys.put("layout/optioned_view_0", LayoutIds.optioned_view);
      sKeys.put("layout/sitimapa_address_provider_fragment_0", LayoutIds.sitimapa_address_provider_fragment);
    }
  }
}
