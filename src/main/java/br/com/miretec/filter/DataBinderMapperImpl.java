/*
 * Maps layout ids from LayoutIds to binding objects for a set of filter screens and their rows,
 * chips, sliders and dialogs, and lists the other mappers this one depends on. getDataBinder first
 * turns a layout id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the view's tag against the one expected string for that layout before building the matching
 * binding. getLayoutId runs the reverse path, from that tag string back to the LayoutIds value,
 * using a second table that is built only on first use. Both tables are static and are filled once
 * in static initializers.
 */
package br.com.miretec.filter;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import filterlayout.LayoutIds;

import app.ui.binding9.CompactRowBindingImpl;
import app.ui.binding9.ExpandableItemBindingImpl;
import app.ui.binding9.FlexSectionBinding;
import app.ui.binding9.FrameRecyclerBinding;
import app.ui.binding9.FrameRecyclerBinding2;
import app.ui.binding9.IconRowBindingImpl;
import app.ui.binding9.IconTextItemBinding;
import app.ui.binding9.ImageLabelBinding;
import app.ui.binding9.ImageLabelFrameBinding;
import app.ui.binding9.ImageLabelRowBinding;
import app.ui.binding9.LabelRowBinding;
import app.ui.binding9.LinearLabelsBinding;
import app.ui.binding9.LinearRecyclerBinding;
import app.ui.binding9.ListFooterItemBinding;
import app.ui.binding9.LoadingSliderBinding;
import app.ui.binding9.PriceSliderBinding;
import app.ui.binding9.RadioOptionBindingImpl;
import app.ui.binding9.RecyclerBinding;
import app.ui.binding9.SectionListBinding;
import app.ui.binding9.SelectableItemBindingImpl;
import app.ui.binding9.SimpleLabelBindingImpl;
import app.ui.binding9.SpacedRowBindingImpl;
import app.ui.binding9.TitledRowBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 24 with no gaps, and none is 0, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder reads 0 as a layout this mapper does not own. Adding a
   * layout needs four matching changes: a fresh constant here, an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_BADGEDTAB = 1;

  private static final int LAYOUT_COMMONFILTERITEMBAR = 2;

  private static final int LAYOUT_FILTERBARDIALOGCHIP = 3;

  private static final int LAYOUT_FILTERBARFILTEROPTIONS = 4;

  private static final int LAYOUT_FILTERBARQUICKFILTER = 5;

  private static final int LAYOUT_FILTERBARSORT = 6;

  private static final int LAYOUT_FILTERBARSORTOPTION = 7;

  private static final int LAYOUT_FILTERBARSORTOPTIONSDIALOG = 8;

  private static final int LAYOUT_FILTERCHIP = 9;

  private static final int LAYOUT_FILTERFRAGMENT = 10;

  private static final int LAYOUT_FILTERGRID = 11;

  private static final int LAYOUT_FILTERGRIDOPTION = 12;

  private static final int LAYOUT_FILTERMULTISELECTOPTIONSDIALOG = 13;

  private static final int LAYOUT_FILTERMULTISELECTOPTIONSITEM = 14;

  private static final int LAYOUT_FILTERROW = 15;

  private static final int LAYOUT_FILTERSECTIONHEADER = 16;

  private static final int LAYOUT_FILTERSINGLEOPTION = 17;

  private static final int LAYOUT_FILTERSLIDER = 18;

  private static final int LAYOUT_FILTERSLIDERDIALOG = 19;

  private static final int LAYOUT_FILTERSORTOPTIONSDIALOG = 20;

  private static final int LAYOUT_FILTERTABFRAGMENT = 21;

  private static final int LAYOUT_FILTERTOPBAR = 22;

  private static final int LAYOUT_FILTERWORDCLOUD = 23;

  private static final int LAYOUT_SINGLEFILTEROPTIONDIALOG = 24;

  /**
   * Keyed by LayoutIds values and valued by the local constants above. The capacity of 24 matches
   * the 24 puts below, and each put uses a different LayoutIds field.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Filled once when the class loads. After that, only the two getDataBinder overloads read the
    // table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.badgedTab, LAYOUT_BADGEDTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.commonFilterItemBar, LAYOUT_COMMONFILTERITEMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.filterBarDialogChip, LAYOUT_FILTERBARDIALOGCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.filterBarFilterOptions, LAYOUT_FILTERBARFILTEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.filterBarQuickFilter, LAYOUT_FILTERBARQUICKFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.filterBarSort, LAYOUT_FILTERBARSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.filterBarSortOption, LAYOUT_FILTERBARSORTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.filterBarSortOptionsDialog, LAYOUT_FILTERBARSORTOPTIONSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.filterChip, LAYOUT_FILTERCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.filterFragment, LAYOUT_FILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.filterGrid, LAYOUT_FILTERGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.filterGridOption, LAYOUT_FILTERGRIDOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.filterMultiSelectOptionsDialog, LAYOUT_FILTERMULTISELECTOPTIONSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.filterMultiSelectOptionsItem, LAYOUT_FILTERMULTISELECTOPTIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.filterRow, LAYOUT_FILTERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.filterSectionHeader, LAYOUT_FILTERSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.filterSingleOption, LAYOUT_FILTERSINGLEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.filterSlider, LAYOUT_FILTERSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.filterSliderDialog, LAYOUT_FILTERSLIDERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.filterSortOptionsDialog, LAYOUT_FILTERSORTOPTIONSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.filterTabFragment, LAYOUT_FILTERTABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.filterTopbar, LAYOUT_FILTERTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.filterWordCloud, LAYOUT_FILTERWORDCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.singleFilterOptionDialog, LAYOUT_SINGLEFILTEROPTIONDIALOG);
  }

  /**
   * Resolves one inflated root view to its binding. An unknown layout id skips every check and
   * returns null, so an untagged view is accepted there. A known id requires a non-null tag and
   * then exactly one tag string, and throws otherwise. Example: LayoutIds.filterChip looks up 9,
   * so a view tagged "layout/filter_chip_0" yields a new LinearLabelsBinding, while a tag
   * "layout/filter_chip_1" throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives 0, which fails the test below and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Checked before the switch, so every owned layout fails the same way on a missing tag:
      // RuntimeException rather than the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case falls through, since each one either returns or throws. There is no default
      // branch, but the lookup can only yield 1 to 24, and every one of those values has a case.
      switch(localizedLayoutId) {
        case  LAYOUT_BADGEDTAB: {
          // equals is called on the literal, so a tag of any type can be compared; a non-String
          // tag fails the match and reaches the throw.
          if ("layout/badged_tab_0".equals(tag)) {
            return new SimpleLabelBindingImpl(component, view);
          }
          // The message carries the layout's short name and the received tag, turned into text by
          // string concatenation.
          throw new IllegalArgumentException("The tag for badged_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFILTERITEMBAR: {
          if ("layout/common_filter_item_bar_0".equals(tag)) {
            return new IconRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_filter_item_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERBARDIALOGCHIP: {
          if ("layout/filter_bar_dialog_chip_0".equals(tag)) {
            return new CompactRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_bar_dialog_chip is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERBARFILTEROPTIONS: {
          if ("layout/filter_bar_filter_options_0".equals(tag)) {
            return new TitledRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_bar_filter_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERBARQUICKFILTER: {
          if ("layout/filter_bar_quick_filter_0".equals(tag)) {
            return new ImageLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_bar_quick_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERBARSORT: {
          if ("layout/filter_bar_sort_0".equals(tag)) {
            return new ImageLabelRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_bar_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERBARSORTOPTION: {
          if ("layout/filter_bar_sort_option_0".equals(tag)) {
            return new LabelRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_bar_sort_option is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERBARSORTOPTIONSDIALOG: {
          if ("layout/filter_bar_sort_options_dialog_0".equals(tag)) {
            return new LinearRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_bar_sort_options_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERCHIP: {
          if ("layout/filter_chip_0".equals(tag)) {
            return new LinearLabelsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_chip is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERFRAGMENT: {
          if ("layout/filter_fragment_0".equals(tag)) {
            // Unlike most cases, this binding comes from BindingsByName.create with a class name
            // given as a string, not from a constructor call. The compiler therefore does not
            // check that name.
            return BindingsByName.create("app.ui.binding9.SearchPageBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for filter_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERGRID: {
          if ("layout/filter_grid_0".equals(tag)) {
            return new FrameRecyclerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERGRIDOPTION: {
          if ("layout/filter_grid_option_0".equals(tag)) {
            return new IconTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_grid_option is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERMULTISELECTOPTIONSDIALOG: {
          if ("layout/filter_multi_select_options_dialog_0".equals(tag)) {
            return new ListFooterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_multi_select_options_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERMULTISELECTOPTIONSITEM: {
          if ("layout/filter_multi_select_options_item_0".equals(tag)) {
            return new SelectableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_multi_select_options_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERROW: {
          if ("layout/filter_row_0".equals(tag)) {
            return new ExpandableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_row is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERSECTIONHEADER: {
          if ("layout/filter_section_header_0".equals(tag)) {
            return new SpacedRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERSINGLEOPTION: {
          if ("layout/filter_single_option_0".equals(tag)) {
            return new RadioOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_single_option is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERSLIDER: {
          if ("layout/filter_slider_0".equals(tag)) {
            return new PriceSliderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERSLIDERDIALOG: {
          if ("layout/filter_slider_dialog_0".equals(tag)) {
            return new LoadingSliderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_slider_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERSORTOPTIONSDIALOG: {
          if ("layout/filter_sort_options_dialog_0".equals(tag)) {
            return new RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_sort_options_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERTABFRAGMENT: {
          if ("layout/filter_tab_fragment_0".equals(tag)) {
            return new FrameRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_tab_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERTOPBAR: {
          if ("layout/filter_topbar_0".equals(tag)) {
            return new ImageLabelFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_topbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERWORDCLOUD: {
          if ("layout/filter_word_cloud_0".equals(tag)) {
            return new FlexSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_word_cloud is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEFILTEROPTIONDIALOG: {
          if ("layout/single_filter_option_dialog_0".equals(tag)) {
            return new SectionListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for single_filter_option_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null at once. For an owned layout, only the
   * tag is checked for null and no binding is built, so every path that does not throw returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only index 0 is examined; later views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns a new list on each call, in a fixed order. The base-adapters mapper comes first, then
   * three mappers named by class string through DependencyMappers.add, then the navigation mapper
   * created directly. The capacity of 5 matches the five add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.filter.api.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Only local id 0 has a name, "_all"; every other id returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  /**
   * Inverse of the tag check in getDataBinder. A known tag string returns its LayoutIds value, and
   * a null or unknown tag returns 0. Example: "layout/filter_grid_0" returns LayoutIds.filterGrid,
   * which getDataBinder then maps to local id 11.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The map lives in a nested class, so under Java class initialization rules sKeys is filled when
   * getLayoutId first reads it, not when the outer class loads. Its 24 keys are the same strings
   * the switch in getDataBinder accepts, and the two must be kept in step.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(24);

    static {
      sKeys.put("layout/badged_tab_0", LayoutIds.badgedTab);
      sKeys.put("layout/common_filter_item_bar_0", LayoutIds.commonFilterItemBar);
      sKeys.put("layout/filter_bar_dialog_chip_0", LayoutIds.filterBarDialogChip);
      sKeys.put("layout/filter_bar_filter_options_0", LayoutIds.filterBarFilterOptions);
      sKeys.put("layout/filter_bar_quick_filter_0", LayoutIds.filterBarQuickFilter);
      sKeys.put("layout/filter_bar_sort_0", LayoutIds.filterBarSort);
      sKeys.put("layout/filter_bar_sort_option_0", LayoutIds.filterBarSortOption);
      sKeys.put("layout/filter_bar_sort_options_dialog_0", LayoutIds.filterBarSortOptionsDialog);
      sKeys.put("layout/filter_chip_0", LayoutIds.filterChip);
      sKeys.put("layout/filter_fragment_0", LayoutIds.filterFragment);
      sKeys.put("layout/filter_grid_0", LayoutIds.filterGrid);
      sKeys.put("layout/filter_grid_option_0", LayoutIds.filterGridOption);
      sKeys.put("layout/filter_multi_select_options_dialog_0", LayoutIds.filterMultiSelectOptionsDialog);
      sKeys.put("layout/filter_multi_select_options_item_0", LayoutIds.filterMultiSelectOptionsItem);
      sKeys.put("layout/filter_row_0", LayoutIds.filterRow);
      sKeys.put("layout/filter_section_header_0", LayoutIds.filterSectionHeader);
      sKeys.put("layout/filter_single_option_0", LayoutIds.filterSingleOption);
      sKeys.put("layout/filter_slider_0", LayoutIds.filterSlider);
      sKeys.put("layout/filter_slider_dialog_0", LayoutIds.filterSliderDialog);
      sKeys.put("layout/filter_sort_options_dialog_0", LayoutIds.filterSortOptionsDialog);
      sKeys.put("layout/filter_tab_fragment_0", LayoutIds.filterTabFragment);
      sKeys.put("layout/filter_topbar_0", LayoutIds.filterTopbar);
      sKeys.put("layout/filter_word_cloud_0", LayoutIds.filterWordCloud);
      sKeys.put("layout/single_filter_option_dialog_0", LayoutIds.singleFilterOptionDialog);
    }
  }
}
