/*
 * Resolves data-binding objects for ten tip layouts, including error, success, dialog and variant
 * B screens, and lists the nine mappers of modules it depends on. getDataBinder turns the layout
 * id into a local code via layoutIds, requires the root view's tag to equal the one string
 * accepted for that code, and creates the binding by passing a class name to
 * BindingsByName.create. getLayoutId reverses the tag-to-layout step, so a tag it resolves is
 * accepted by the matching case of getDataBinder.
 */
package br.com.miretec.tip;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tipres.TipLayouts;

import java.util.ArrayList;
import java.util.List;


public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes run from 1 to 10, so 0, the value SparseIntArray.get returns for a missing key, can
   * signal a layout outside this module.
   */
  private static final int LAYOUT_OLDTIPSUCCESSFRAGMENT = 1;

  private static final int LAYOUT_TIPDIALOG = 2;

  private static final int LAYOUT_TIPDIALOGDISLIKE = 3;

  private static final int LAYOUT_TIPERRORFRAGMENT = 4;

  private static final int LAYOUT_TIPFRAGMENT = 5;

  private static final int LAYOUT_TIPFRAGMENTAMOUNTCHIPGROUPVARIANTB = 6;

  private static final int LAYOUT_TIPFRAGMENTCONTENTVARIANTB = 7;

  private static final int LAYOUT_TIPFRAGMENTDRIVERVARIANTB = 8;

  private static final int LAYOUT_TIPFRAGMENTVARIANTB = 9;

  private static final int LAYOUT_TIPSUCCESSFRAGMENT = 10;

  /**
   * Translates layout resource ids into the codes above; capacity 10 matches the ten puts below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(10);

  static {
    layoutIds.put(TipLayouts.old_tip_success_fragment, LAYOUT_OLDTIPSUCCESSFRAGMENT);
    layoutIds.put(TipLayouts.tip_dialog, LAYOUT_TIPDIALOG);
    layoutIds.put(TipLayouts.tip_dialog_dislike, LAYOUT_TIPDIALOGDISLIKE);
    layoutIds.put(TipLayouts.tip_error_fragment, LAYOUT_TIPERRORFRAGMENT);
    layoutIds.put(TipLayouts.tip_fragment, LAYOUT_TIPFRAGMENT);
    layoutIds.put(TipLayouts.tip_fragment_amount_chip_group_variant_b, LAYOUT_TIPFRAGMENTAMOUNTCHIPGROUPVARIANTB);
    layoutIds.put(TipLayouts.tip_fragment_content_variant_b, LAYOUT_TIPFRAGMENTCONTENTVARIANTB);
    layoutIds.put(TipLayouts.tip_fragment_driver_variant_b, LAYOUT_TIPFRAGMENTDRIVERVARIANTB);
    layoutIds.put(TipLayouts.tip_fragment_variant_b, LAYOUT_TIPFRAGMENTVARIANTB);
    layoutIds.put(TipLayouts.tip_success_fragment, LAYOUT_TIPSUCCESSFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added: the base adapters and navigation mappers are
    // created directly, and the other seven go through DependencyMappers.add by class name.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.bindingadapters.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.order.delivery.commons.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.order.details.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.repository.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.tip.android.DataBinderMapperImpl");
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: TipLayouts.tip_fragment becomes code 5 and reaches the tip_fragment case; an id not
    // put into layoutIds becomes 0 and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag is read before the switch, so a registered layout with an untagged root view
        // throws, unlike an unknown id, which returns null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_OLDTIPSUCCESSFRAGMENT: {
          // Each case compares against one exact tag string; a view whose tag names another layout
          // throws the IllegalArgumentException below rather than getting a mismatched binding.
          if ("layout/old_tip_success_fragment_0".equals(tag)) {
            return BindingsByName.create("app.databinding.generated.ToolbarLayoutBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for old_tip_success_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TIPDIALOG: {
          // This case accepts "layout/button_layout_0", not a tag built from tip_dialog. sKeys
          // maps that same string to TipLayouts.tip_dialog, so
          // getLayoutId("layout/button_layout_0") returns that id, whose code 2 leads back here.
          // Changing the string in only one of the two places breaks that round trip.
          if ("layout/button_layout_0".equals(tag)) {
            return BindingsByName.create("app.databinding.generated.ActionLayoutBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for tip_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TIPDIALOGDISLIKE: {
          if ("layout/tip_dialog_dislike_0".equals(tag)) {
            return BindingsByName.create("app.databinding.generated.ContentLayoutBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for tip_dialog_dislike is invalid. Received: " + tag);
        }
        case  LAYOUT_TIPERRORFRAGMENT: {
          if ("layout/tip_error_fragment_0".equals(tag)) {
            return BindingsByName.create("app.databinding.generated.SimpleToolbarLayoutBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for tip_error_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TIPFRAGMENT: {
          if ("layout/tip_fragment_0".equals(tag)) {
            return BindingsByName.create("app.databinding.generated.ChipLayoutWithToolbarBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for tip_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TIPFRAGMENTAMOUNTCHIPGROUPVARIANTB: {
          if ("layout/tip_fragment_amount_chip_group_variant_b_0".equals(tag)) {
            return BindingsByName.create("app.databinding.generated.ChipFilterBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for tip_fragment_amount_chip_group_variant_b is invalid. Received: " + tag);
        }
        case  LAYOUT_TIPFRAGMENTCONTENTVARIANTB: {
          if ("layout/tip_fragment_content_variant_b_0".equals(tag)) {
            return BindingsByName.create("app.databinding.generated.TipVariantBBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for tip_fragment_content_variant_b is invalid. Received: " + tag);
        }
        case  LAYOUT_TIPFRAGMENTDRIVERVARIANTB: {
          if ("layout/tip_fragment_driver_variant_b_0".equals(tag)) {
            return BindingsByName.create("app.databinding.generated.TipDriverVariantBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for tip_fragment_driver_variant_b is invalid. Received: " + tag);
        }
        case  LAYOUT_TIPFRAGMENTVARIANTB: {
          if ("layout/tip_fragment_variant_b_0".equals(tag)) {
            return BindingsByName.create("app.databinding.generated.TipContentVariantBBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for tip_fragment_variant_b is invalid. Received: " + tag);
        }
        case  LAYOUT_TIPSUCCESSFRAGMENT: {
          if ("layout/tip_success_fragment_0".equals(tag)) {
            return BindingsByName.create("app.databinding.generated.TipChipGroupVariantBBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for tip_success_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside layoutIds, since each of the ten codes has a case that returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a registered id the first view must carry a tag, but the method returns null either way,
    // so no tip layout is bound from a view array here.
    if(layoutIds.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The only known id is 0, named "_all"; any other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the not-found result for both a null tag and a tag missing from sKeys.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nesting the map delays its creation until getLayoutId first reads sKeys, as the JVM
   * initializes the nested class only on that use.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(10);

    static {
      // Ten entries, one per layout, so each tag resolves to exactly one layout id and each layout
      // has exactly one accepted tag.
      sKeys.put("layout/old_tip_success_fragment_0", TipLayouts.old_tip_success_fragment);
      sKeys.put("layout/button_layout_0", TipLayouts.tip_dialog);
      sKeys.put("layout/tip_dialog_dislike_0", TipLayouts.tip_dialog_dislike);
      sKeys.put("layout/tip_error_fragment_0", TipLayouts.tip_error_fragment);
      sKeys.put("layout/tip_fragment_0", TipLayouts.tip_fragment);
      sKeys.put("layout/tip_fragment_amount_chip_group_variant_b_0", TipLayouts.tip_fragment_amount_chip_group_variant_b);
      sKeys.put("layout/tip_fragment_content_variant_b_0", TipLayouts.tip_fragment_content_variant_b);
      sKeys.put("layout/tip_fragment_driver_variant_b_0", TipLayouts.tip_fragment_driver_variant_b);
      sKeys.put("layout/tip_fragment_variant_b_0", TipLayouts.tip_fragment_variant_b);
      sKeys.put("layout/tip_success_fragment_0", TipLayouts.tip_success_fragment);
    }
  }
}
