/*
 * Resolves fourteen authentication layouts to their binding classes and declares nine dependency
 * mappers. A layout resource id is first reduced through layoutIds to a local case number from 1
 * to 14. getDataBinder then requires the root view's tag to equal that layout's '_0' tag string
 * and returns the matching binding, either constructed directly or created from a class name
 * through BindingsByName. getLayoutId runs the reverse path, from tag string to resource id,
 * through InnerLayoutIdLookup, so both tables must list the same layouts and tags for the two
 * directions to agree.
 */
package br.com.miretec.authentication.internal;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;

import app.ui.binding13.ButtonsPanelBindingImpl;
import app.ui.binding13.CheckoutFormBindingImpl;
import app.ui.binding13.ExpandableStatusBindingImpl;
import app.ui.binding13.FormBindingImpl;
import app.ui.binding13.FourButtonsBindingImpl;
import app.ui.binding13.InformationViewBindingImpl;
import app.ui.binding13.InputFieldBindingImpl;
import app.ui.binding13.LoadingButtonPairBindingImpl;
import app.ui.binding13.LoginFormBindingImpl;

import app.layoutres.LayoutResources;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity 14 matches the fourteen puts below; a key that is absent reads back as 0, which
   * getDataBinder treats as a layout it does not handle.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(14);

  static {
    // The numbers 1 to 14 must match the case labels in getDataBinder; renumbering only one side
    // would give a view the wrong binding class or the wrong layout's exception.
    layoutIds.put(LayoutResources.ACCOUNT_ACCESS_BLOCKED_FRAGMENT, 1);
    layoutIds.put(LayoutResources.AUTHENTICATION_COMPLETE_PHONE_FRAGMENT, 2);
    layoutIds.put(LayoutResources.AUTHENTICATION_CONFIRM_EMAIL_FRAGMENT, 3);
    layoutIds.put(LayoutResources.AUTHENTICATION_CONTINUE_AS_FRAGMENT, 4);
    layoutIds.put(LayoutResources.AUTHENTICATION_EMAIL_CHALLENGE_FRAGMENT, 5);
    layoutIds.put(LayoutResources.AUTHENTICATION_EMAIL_FRAGMENT, 6);
    layoutIds.put(LayoutResources.AUTHENTICATION_FRAGMENT, 7);
    layoutIds.put(LayoutResources.AUTHENTICATION_GOOGLE_OPTIONS_FRAGMENT, 8);
    layoutIds.put(LayoutResources.AUTHENTICATION_METHODS_BOTTOM_SHEET, 9);
    layoutIds.put(LayoutResources.AUTHENTICATION_METHODS_FRAGMENT, 10);
    layoutIds.put(LayoutResources.AUTHENTICATION_NAME_FRAGMENT, 11);
    layoutIds.put(LayoutResources.AUTHENTICATION_PHONE_FRAGMENT, 12);
    layoutIds.put(LayoutResources.AUTHENTICATION_STEP_TERMS, 13);
    layoutIds.put(LayoutResources.EMPTY_EMAIL_DIALOG, 14);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Nine entries are added, matching the capacity: the base-adapter and navigation mappers are
    // created as instances, and the other seven are passed to DependencyMappers.add as class-name
    // strings.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.repository.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.raltelio.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.usertwofactorauthentication.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.webview.DataBinderMapperImpl");
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // Example: AUTHENTICATION_NAME_FRAGMENT reads back as 11 and reaches case 11, where the tag
    // 'layout/authentication_name_fragment_0' yields a LoginFormBindingImpl; an id outside the
    // table reads 0 and returns null without touching the view.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before any case is tried, so every listed layout needs a tagged root
      // view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch because layoutIds only yields 1 to 14, and each of those cases
      // either returns a binding or throws.
      switch(localizedLayoutId) {
        case  1: {
          // The comparison starts from the string literal, so a tag of any other type simply fails
          // the match and leads to the exception below.
          if("layout/account_access_blocked_fragment_0".equals(tag)) {
            return new InformationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_access_blocked_fragment is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/authentication_complete_phone_fragment_0".equals(tag)) {
            return new FormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for authentication_complete_phone_fragment is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/authentication_confirm_email_fragment_0".equals(tag)) {
            // This binding is created through BindingsByName from a fully qualified class name
            // rather than a constructor call, so the class is not imported here.
            return BindingsByName.create("app.ui.binding13.EditTextFormBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for authentication_confirm_email_fragment is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/authentication_continue_as_fragment_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding13.ButtonPairBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for authentication_continue_as_fragment is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/authentication_email_challenge_fragment_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding13.ViewModelFormBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for authentication_email_challenge_fragment is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/authentication_email_fragment_0".equals(tag)) {
            return new InputFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for authentication_email_fragment is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/authentication_fragment_0".equals(tag)) {
            return new ExpandableStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for authentication_fragment is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/authentication_google_options_fragment_0".equals(tag)) {
            return new LoadingButtonPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for authentication_google_options_fragment is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/authentication_methods_bottom_sheet_0".equals(tag)) {
            return new ButtonsPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for authentication_methods_bottom_sheet is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/authentication_methods_fragment_0".equals(tag)) {
            return new FourButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for authentication_methods_fragment is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/authentication_name_fragment_0".equals(tag)) {
            return new LoginFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for authentication_name_fragment is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/authentication_phone_fragment_0".equals(tag)) {
            return new CheckoutFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for authentication_phone_fragment is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/authentication_step_terms_0".equals(tag)) {
            // Unlike the other name-based cases, this class name is in the app.databinding10
            // package rather than app.ui.binding13.
            return BindingsByName.create("app.databinding10.AuthenticationTermsBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for authentication_step_terms is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/empty_email_dialog_0".equals(tag)) {
            // Created by class name like cases 3, 4, 5 and 13; the tag and the error text follow
            // the same '_0' and layout-name pattern as the fragment cases.
            return BindingsByName.create("app.ui.binding13.TextPairLayoutBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for empty_email_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids this mapper does not list.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No multi-root binding exists here, so once the tag
      // is present a listed layout still ends at return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name here, "_all".
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A tag that is not in the map gives 0 instead of a NullPointerException from auto-unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    /**
     * A holder class: under Java's class-initialization rules its map is built the first time
     * getLayoutId reads it, not when the outer mapper loads.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(14);

    static {
      // Each tag here must equal the string tested in the matching getDataBinder case; otherwise
      // getLayoutId would return an id whose view getDataBinder then rejects.
      sKeys.put("layout/account_access_blocked_fragment_0", LayoutResources.ACCOUNT_ACCESS_BLOCKED_FRAGMENT);
      sKeys.put("layout/authentication_complete_phone_fragment_0", LayoutResources.AUTHENTICATION_COMPLETE_PHONE_FRAGMENT);
      sKeys.put("layout/authentication_confirm_email_fragment_0", LayoutResources.AUTHENTICATION_CONFIRM_EMAIL_FRAGMENT);
      sKeys.put("layout/authentication_continue_as_fragment_0", LayoutResources.AUTHENTICATION_CONTINUE_AS_FRAGMENT);
      sKeys.put("layout/authentication_email_challenge_fragment_0", LayoutResources.AUTHENTICATION_EMAIL_CHALLENGE_FRAGMENT);
      sKeys.put("layout/authentication_email_fragment_0", LayoutResources.AUTHENTICATION_EMAIL_FRAGMENT);
      sKeys.put("layout/authentication_fragment_0", LayoutResources.AUTHENTICATION_FRAGMENT);
      sKeys.put("layout/authentication_google_options_fragment_0", LayoutResources.AUTHENTICATION_GOOGLE_OPTIONS_FRAGMENT);
      sKeys.put("layout/authentication_methods_bottom_sheet_0", LayoutResources.AUTHENTICATION_METHODS_BOTTOM_SHEET);
      sKeys.put("layout/authentication_methods_fragment_0", LayoutResources.AUTHENTICATION_METHODS_FRAGMENT);
      sKeys.put("layout/authentication_name_fragment_0", LayoutResources.AUTHENTICATION_NAME_FRAGMENT);
      sKeys.put("layout/authentication_phone_fragment_0", LayoutResources.AUTHENTICATION_PHONE_FRAGMENT);
      sKeys.put("layout/authentication_step_terms_0", LayoutResources.AUTHENTICATION_STEP_TERMS);
      sKeys.put("layout/empty_email_dialog_0", LayoutResources.EMPTY_EMAIL_DIALOG);
    }
  }
}
