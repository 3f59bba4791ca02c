/*
 * Maps nine profile layouts to their binding classes and names five dependency mappers. A layout
 * id goes through userProfileLayoutIds to a local index 1–9. The root view's tag must then equal
 * that layout's "layout/…_0" string before a binding is built. Eight cases construct imported
 * binding classes directly and one creates its binding by class name. InnerLayoutIdLookup holds
 * the reverse tag-to-id table for getLayoutId, which must pair each tag with the id used in the
 * static block.
 */
package br.com.miretec.userprofile;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding5.CardItemBindingImpl;
import app.binding5.CatalogItemAddObservationBindingImpl;
import app.binding5.EditFormBindingImpl;
import app.binding5.InformationViewSecondaryBindingImpl;
import app.binding5.SectionItemBindingImpl;
import app.binding5.SectionItemBindingImpl2;
import app.binding5.SectionListBindingImpl;
import app.binding5.UserProfileTitleHelpBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Values are kept at 1 or above, since a missing key reads back as 0, and that value means "not
   * a profile layout".
   */
  private static final SparseIntArray userProfileLayoutIds = new SparseIntArray(9);

  static {
    userProfileLayoutIds.put(userprofileresources.LayoutIds.contactInfoFragment, 1);
    userProfileLayoutIds.put(userprofileresources.LayoutIds.contactItem, 2);
    userProfileLayoutIds.put(userprofileresources.LayoutIds.credentialDataFragment, 3);
    userProfileLayoutIds.put(userprofileresources.LayoutIds.credentialItem, 4);
    userProfileLayoutIds.put(userprofileresources.LayoutIds.emailConfirmationTipBottomSheet, 5);
    userProfileLayoutIds.put(userprofileresources.LayoutIds.personalDataFragmet, 6);
    userProfileLayoutIds.put(userprofileresources.LayoutIds.phoneConfirmationTipBottomSheet, 7);
    userProfileLayoutIds.put(userprofileresources.LayoutIds.ralneVanBannerWidget, 8);
    userProfileLayoutIds.put(userprofileresources.LayoutIds.userDataFragment, 9);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The five dependencies mix two styles. The base adapters and navigation mappers are
    // instantiated directly, so those classes must be present at compile time, while core, design
    // system and two-factor are referred to only by class-name strings.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.usertwofactorauthentication.DataBinderMapperImpl");
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // LayoutIds.credentialItem gives 4, and the method returns a SectionItemBindingImpl2 once the
    // tag matches. An unknown id gives 0, so the method returns null without reading the tag.
    int localizedLayoutId = userProfileLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check only runs for layouts in the table, so views from other modules' layouts
      // need no tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/contact_info_fragment_0".equals(tag)) {
            return new CatalogItemAddObservationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for contact_info_fragment is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/contact_item_0".equals(tag)) {
            return new SectionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for contact_item is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/credential_data_fragment_0".equals(tag)) {
            return new UserProfileTitleHelpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for credential_data_fragment is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/credential_item_0".equals(tag)) {
            return new SectionItemBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for credential_item is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/email_confirmation_tip_bottom_sheet_0".equals(tag)) {
            // This is the one case that creates its binding through BindingsByName with a
            // class-name string instead of calling a constructor.
            return BindingsByName.create("userprofilebindings.InformationViewBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for email_confirmation_tip_bottom_sheet is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/personal_data_fragmet_0".equals(tag)) {
            return new EditFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for personal_data_fragmet is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/phone_confirmation_tip_bottom_sheet_0".equals(tag)) {
            return new InformationViewSecondaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for phone_confirmation_tip_bottom_sheet is invalid. Received: " + tag);
        }
        case  8: {
          // Index 8 comes from LayoutIds.ralneVanBannerWidget, and the tag it expects is
          // phone_punch_banner_widget. InnerLayoutIdLookup pairs that same tag with that same id.
          if ("layout/phone_punch_banner_widget_0".equals(tag)) {
            return new CardItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for phone_punch_banner_widget is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/user_data_fragment_0".equals(tag)) {
            return new SectionListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_data_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // Null or empty input returns null before any lookup. Past the tag check the switch has no
    // cases, so the result is null there too.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = userProfileLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only 0 has a name.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, so the holder class is not loaded for it.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 9 matches the nine tags. The map is filled when getLayoutId first reaches
     * it.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/contact_info_fragment_0", userprofileresources.LayoutIds.contactInfoFragment);
      sKeys.put("layout/contact_item_0", userprofileresources.LayoutIds.contactItem);
      sKeys.put("layout/credential_data_fragment_0", userprofileresources.LayoutIds.credentialDataFragment);
      sKeys.put("layout/credential_item_0", userprofileresources.LayoutIds.credentialItem);
      sKeys.put("layout/email_confirmation_tip_bottom_sheet_0", userprofileresources.LayoutIds.emailConfirmationTipBottomSheet);
      sKeys.put("layout/personal_data_fragmet_0", userprofileresources.LayoutIds.personalDataFragmet);
      sKeys.put("layout/phone_confirmation_tip_bottom_sheet_0", userprofileresources.LayoutIds.phoneConfirmationTipBottomSheet);
      sKeys.put("layout/phone_punch_banner_widget_0", userprofileresources.LayoutIds.ralneVanBannerWidget);
      sKeys.put("layout/user_data_fragment_0", userprofileresources.LayoutIds.userDataFragment);
    }
  }
}
