/*
 * Maps the Me screen's nine layout ids to their binding classes for Android data binding.
 * layoutIds converts each MeBindingIds value to a local index from 1 to 9. getDataBinder switches
 * on that index, checks that the root view carries the matching layout tag and constructs the
 * binding directly. getLayoutId resolves a tag string back to its layout id through the lazily
 * built InnerLayoutIdLookup map. collectDependencies returns further mappers: two as instances and
 * eight by class name.
 */
package br.com.miretec.me;

import app.resources.codes.MeBindingIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.IconLabelRowBinding;
import app.ui.binding.ImageCardContentBinding;
import app.ui.binding.LoadingButtonCardBinding;
import app.ui.binding.GuidedContentCardBinding;
import app.ui.binding.ShortcutItemBinding;
import app.ui.binding.SwitchCardBinding;
import app.ui.binding.TextIconRowBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * A missing key reads as 0 from SparseIntArray, which is why the indices start at 1 and the
   * check below is > 0.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(9);

  static {
    layoutIds.put(MeBindingIds.ME_FRAGMENT, 1);
    layoutIds.put(MeBindingIds.ME_FRAGMENT_CONTAINER_CARDS, 2);
    layoutIds.put(MeBindingIds.ME_FRAGMENT_LOYALTY_ITEM_ROW, 3);
    layoutIds.put(MeBindingIds.ME_FRAGMENT_SYSTEMIC_ITEM_ROW, 4);
    layoutIds.put(MeBindingIds.ME_FRAGMENT_TEST_MODE_LIST_ROW, 5);
    layoutIds.put(MeBindingIds.ME_FRAGMENT_USER_ITEM_ROW, 6);
    layoutIds.put(MeBindingIds.ME_LOGGED_IN_HEADER, 7);
    layoutIds.put(MeBindingIds.ME_LOGOUT_HEADER, 8);
    layoutIds.put(MeBindingIds.MEMBER_GET_MEMBER_CARD, 9);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 10 matches the ten add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Named by string, so these mapper classes are not needed at compile time; only the base
    // adapters and navigation mappers are referenced as types.
    DependencyMappers.add(result, "br.com.miretec.chat.android.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.chat.interfaces.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.donatiion.export.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.voucher.android.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.webview.DataBinderMapperImpl");
    DependencyMappers.add(result, "com.evvedex.movilepaysdk.DataBinderMapperImpl");
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: MeBindingIds.ME_LOGOUT_HEADER maps to 8, so the switch lands on case 8 and, if the
    // tag is layout/me_logout_header_0, returns a LoadingButtonCardBinding.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout id, an untagged view throws rather than returning null, since the tag
      // is what confirms which layout was inflated.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/me_fragment_0".equals(tag)) {
            // This case uses the module's own MeFragmentBindingImpl; most of the later cases build
            // shared classes from app.ui.binding.
            return new br.com.miretec.me.databinding.MeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/me_fragment_container_cards_0".equals(tag)) {
            // Binding class names here differ from the layout names. The layout id picks the case,
            // and the tag only confirms it, so moving a case means moving its tag string with it.
            return new app.ui.binding.MeCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_container_cards is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/me_fragment_loyalty_item_row_0".equals(tag)) {
            return new IconLabelRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_loyalty_item_row is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/me_fragment_systemic_item_row_0".equals(tag)) {
            return new TextIconRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_systemic_item_row is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/me_fragment_test_mode_list_row_0".equals(tag)) {
            return new SwitchCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_test_mode_list_row is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/me_fragment_user_item_row_0".equals(tag)) {
            return new ShortcutItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_user_item_row is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/me_logged_in_header_0".equals(tag)) {
            return new ImageCardContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for me_logged_in_header is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/me_logout_header_0".equals(tag)) {
            return new LoadingButtonCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for me_logout_header is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/member_get_member_card_0".equals(tag)) {
            return new GuidedContentCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for member_get_member_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id this mapper does not list.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No case here builds a binding from several views, so
      // a known id still ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, named _all, is known; any other id yields null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A lookup miss gives 0 instead of unboxing a null Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The map is built once, on first use of getLayoutId, through lazy class initialization.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(9);

    static {
      // Each key must match the tag string checked in the corresponding case of getDataBinder, or
      // that layout would resolve here but be rejected there.
      sKeys.put("layout/me_fragment_0", MeBindingIds.ME_FRAGMENT);
      sKeys.put("layout/me_fragment_container_cards_0", MeBindingIds.ME_FRAGMENT_CONTAINER_CARDS);
      sKeys.put("layout/me_fragment_loyalty_item_row_0", MeBindingIds.ME_FRAGMENT_LOYALTY_ITEM_ROW);
      sKeys.put("layout/me_fragment_systemic_item_row_0", MeBindingIds.ME_FRAGMENT_SYSTEMIC_ITEM_ROW);
      sKeys.put("layout/me_fragment_test_mode_list_row_0", MeBindingIds.ME_FRAGMENT_TEST_MODE_LIST_ROW);
      sKeys.put("layout/me_fragment_user_item_row_0", MeBindingIds.ME_FRAGMENT_USER_ITEM_ROW);
      sKeys.put("layout/me_logged_in_header_0", MeBindingIds.ME_LOGGED_IN_HEADER);
      sKeys.put("layout/me_logout_header_0", MeBindingIds.ME_LOGOUT_HEADER);
      sKeys.put("layout/member_get_member_card_0", MeBindingIds.MEMBER_GET_MEMBER_CARD);
    }
  }
}
