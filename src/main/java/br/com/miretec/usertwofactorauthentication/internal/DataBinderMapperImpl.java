/*
 * Maps thirteen two-factor screens to binding classes, each created by name through
 * BindingsByName. A layout id is first turned into a local index 1–13 via
 * velriLixAuthenticationInternalLayoutIds. The root view's tag must then equal the matching
 * "layout/…_0" string, or the call throws. InnerLayoutIdLookup holds the same thirteen pairs
 * reversed, from tag to layout id, for getLayoutId. Adding a screen means a new entry in both
 * tables plus a switch case using the next index. The dependency list includes the outer
 * two-factor mapper, which itself lists core, design system and navigation again.
 */
package br.com.miretec.usertwofactorauthentication.internal;

import androidx.databinding.BindingsByName;


import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indexes run 1 to 13 with no gaps or repeats, and each matches one switch case below. Index 0
   * stays unused because it is the value SparseIntArray.get returns for an unknown id.
   */
  private static final SparseIntArray velriLixAuthenticationInternalLayoutIds = new SparseIntArray(13);

  static {
    velriLixAuthenticationInternalLayoutIds.put(twofactorresources.LayoutIds.twoFaBlockedPinDetailBottomSheet, 1);
    velriLixAuthenticationInternalLayoutIds.put(twofactorresources.LayoutIds.twoFaCreatePinFragment, 2);
    velriLixAuthenticationInternalLayoutIds.put(twofactorresources.LayoutIds.twoFaEmailValidationBottomSheet, 3);
    velriLixAuthenticationInternalLayoutIds.put(twofactorresources.LayoutIds.twoFaNewDeviceBottomSheet, 4);
    velriLixAuthenticationInternalLayoutIds.put(twofactorresources.LayoutIds.twoFaOnboardingFragment, 5);
    velriLixAuthenticationInternalLayoutIds.put(twofactorresources.LayoutIds.twoFaPhoneValidationBottomSheet, 6);
    velriLixAuthenticationInternalLayoutIds.put(twofactorresources.LayoutIds.twoFaPinDetailsFragment, 7);
    velriLixAuthenticationInternalLayoutIds.put(twofactorresources.LayoutIds.twoFaPinPermanentlyBlockedBottomSheet, 8);
    velriLixAuthenticationInternalLayoutIds.put(twofactorresources.LayoutIds.twoFaPinTemporarilyBlockedBottomSheet, 9);
    velriLixAuthenticationInternalLayoutIds.put(twofactorresources.LayoutIds.twoFaProtectYourDataBottomSheet, 10);
    velriLixAuthenticationInternalLayoutIds.put(twofactorresources.LayoutIds.twoFaValidatePinBottomSheet, 11);
    velriLixAuthenticationInternalLayoutIds.put(twofactorresources.LayoutIds.twoFaValidatePinFragment, 12);
    velriLixAuthenticationInternalLayoutIds.put(twofactorresources.LayoutIds.twoFaValidateSecondDevicePinFragment, 13);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    // This refers to the outer package's mapper by class name. That mapper owns no layouts and
    // returns null for all of them.
    DependencyMappers.add(result, "br.com.miretec.usertwofactorauthentication.DataBinderMapperImpl");
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // LayoutIds.twoFaPinDetailsFragment gives 7, which leads to the ClearableEditTextBindingImpl
    // case. Any id outside the static block gives 0, so the method returns null.
    int localizedLayoutId = velriLixAuthenticationInternalLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws RuntimeException before any case runs. A non-null tag for the wrong
      // layout is caught inside the case and raises IllegalArgumentException instead.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each case passes the class name, the binding component and the view to
          // BindingsByName.create and returns its result. The cases differ only in the tag and
          // class-name strings.
          if ("layout/two_fa_blocked_pin_detail_bottom_sheet_0".equals(tag)) {
            return BindingsByName.create("app.binding.InformationViewBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for two_fa_blocked_pin_detail_bottom_sheet is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/two_fa_create_pin_fragment_0".equals(tag)) {
            return BindingsByName.create("app.binding.ButtonInputBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for two_fa_create_pin_fragment is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/two_fa_email_validation_bottom_sheet_0".equals(tag)) {
            return BindingsByName.create("app.binding.TextViewsBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for two_fa_email_validation_bottom_sheet is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/two_fa_new_device_bottom_sheet_0".equals(tag)) {
            return BindingsByName.create("app.binding.InformationViewOnlyBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for two_fa_new_device_bottom_sheet is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/two_fa_onboarding_fragment_0".equals(tag)) {
            // The class-name string is passed exactly as written. Some entries here, like this
            // one, have no Impl suffix.
            return BindingsByName.create("app.binding.ToolbarInformationBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for two_fa_onboarding_fragment is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/two_fa_phone_validation_bottom_sheet_0".equals(tag)) {
            return BindingsByName.create("app.binding.FiveTextViewBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for two_fa_phone_validation_bottom_sheet is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/two_fa_pin_details_fragment_0".equals(tag)) {
            return BindingsByName.create("app.binding.ClearableEditTextBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for two_fa_pin_details_fragment is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/two_fa_pin_permanently_blocked_bottom_sheet_0".equals(tag)) {
            return BindingsByName.create("app.binding.InformationViewBindingImpl2", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for two_fa_pin_permanently_blocked_bottom_sheet is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/two_fa_pin_temporarily_blocked_bottom_sheet_0".equals(tag)) {
            return BindingsByName.create("app.binding.InformationViewAltBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for two_fa_pin_temporarily_blocked_bottom_sheet is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/two_fa_protect_your_data_bottom_sheet_0".equals(tag)) {
            return BindingsByName.create("app.binding.InformationViewOtherBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for two_fa_protect_your_data_bottom_sheet is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/two_fa_validate_pin_bottom_sheet_0".equals(tag)) {
            return BindingsByName.create("app.binding.TextFormBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for two_fa_validate_pin_bottom_sheet is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/two_fa_validate_pin_fragment_0".equals(tag)) {
            return BindingsByName.create("app.binding.FormContentBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for two_fa_validate_pin_fragment is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/two_fa_validate_second_device_pin_fragment_0".equals(tag)) {
            return BindingsByName.create("app.binding.ScrollFormBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for two_fa_validate_second_device_pin_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The checks run in order: empty input, then table lookup, then the tag of the first view. The
    // empty switch makes every call that gets this far return null.
    int localizedLayoutId = velriLixAuthenticationInternalLayoutIds.get(layoutId);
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
    // Every id except 0 gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without loading InnerLayoutIdLookup. A tag not in the map also gives 0,
    // because the boxed lookup result is null.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    /**
     * The map is sized for the thirteen tags and is built the first time getLayoutId reads sKeys,
     * not when the outer class loads.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(13);

    static {
      // Each key is the exact string getDataBinder compares the view tag against, so a tag changed
      // in one place must change in both.
      sKeys.put("layout/two_fa_blocked_pin_detail_bottom_sheet_0", twofactorresources.LayoutIds.twoFaBlockedPinDetailBottomSheet);
      sKeys.put("layout/two_fa_create_pin_fragment_0", twofactorresources.LayoutIds.twoFaCreatePinFragment);
      sKeys.put("layout/two_fa_email_validation_bottom_sheet_0", twofactorresources.LayoutIds.twoFaEmailValidationBottomSheet);
      sKeys.put("layout/two_fa_new_device_bottom_sheet_0", twofactorresources.LayoutIds.twoFaNewDeviceBottomSheet);
      sKeys.put("layout/two_fa_onboarding_fragment_0", twofactorresources.LayoutIds.twoFaOnboardingFragment);
      sKeys.put("layout/two_fa_phone_validation_bottom_sheet_0", twofactorresources.LayoutIds.twoFaPhoneValidationBottomSheet);
      sKeys.put("layout/two_fa_pin_details_fragment_0", twofactorresources.LayoutIds.twoFaPinDetailsFragment);
      sKeys.put("layout/two_fa_pin_permanently_blocked_bottom_sheet_0", twofactorresources.LayoutIds.twoFaPinPermanentlyBlockedBottomSheet);
      sKeys.put("layout/two_fa_pin_temporarily_blocked_bottom_sheet_0", twofactorresources.LayoutIds.twoFaPinTemporarilyBlockedBottomSheet);
      sKeys.put("layout/two_fa_protect_your_data_bottom_sheet_0", twofactorresources.LayoutIds.twoFaProtectYourDataBottomSheet);
      sKeys.put("layout/two_fa_validate_pin_bottom_sheet_0", twofactorresources.LayoutIds.twoFaValidatePinBottomSheet);
      sKeys.put("layout/two_fa_validate_pin_fragment_0", twofactorresources.LayoutIds.twoFaValidatePinFragment);
      sKeys.put("layout/two_fa_validate_second_device_pin_fragment_0", twofactorresources.LayoutIds.twoFaValidateSecondDevicePinFragment);
    }
  }
}
