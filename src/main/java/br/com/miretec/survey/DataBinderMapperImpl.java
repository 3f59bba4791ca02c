/*
 * Resolves data-binding objects for nine survey layouts, covering app review, in-app and NPS
 * screens, and names the mappers of the modules it depends on. Each layout has a single tag under
 * the plain layout folder, so getDataBinder only confirms that the root view's tag matches the
 * layout its id points to before creating the binding. Five bindings are constructed directly from
 * imported classes, the other four by passing a class name to BindingsByName.create. getLayoutId
 * maps a tag back to its layout id.
 */
package br.com.miretec.survey;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import surveyres.SurveyLayouts;

import app.survey.databinding.FeedbackBindingImpl;
import app.survey.databinding.NpsBindingImpl;
import app.survey.databinding.NpsPageBindingImpl;
import app.survey.databinding.SurveyFormBindingImpl;
import app.survey.databinding.TextBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes run from 1 to 9; none is 0, which SparseIntArray.get returns for an absent key and which
   * getDataBinder treats as a layout not owned here.
   */
  private static final int LAYOUT_APPREVIEWBUTTONSFRAGMENT = 1;

  private static final int LAYOUT_APPREVIEWFEEDBACKRECEIVEDFRAGMENT = 2;

  private static final int LAYOUT_APPREVIEWINPUTANDBUTTONSFRAGMENT = 3;

  private static final int LAYOUT_APPREVIEWTHUMBSFRAGMENT = 4;

  private static final int LAYOUT_INAPP = 5;

  private static final int LAYOUT_NPSDIALOGFRAGMENT = 6;

  private static final int LAYOUT_NPSSEEKBARITEMWIDGET = 7;

  private static final int LAYOUT_NPSSEEKBARWIDGET = 8;

  private static final int LAYOUT_NPSSURVEYFRAGMENT = 9;

  /**
   * Capacity 9 matches the nine layouts registered in the static block below, each with its own
   * code.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(9);

  static {
    layoutIds.put(SurveyLayouts.app_review_buttons_fragment, LAYOUT_APPREVIEWBUTTONSFRAGMENT);
    layoutIds.put(SurveyLayouts.app_review_feedback_received_fragment, LAYOUT_APPREVIEWFEEDBACKRECEIVEDFRAGMENT);
    layoutIds.put(SurveyLayouts.app_review_input_and_buttons_fragment, LAYOUT_APPREVIEWINPUTANDBUTTONSFRAGMENT);
    layoutIds.put(SurveyLayouts.app_review_thumbs_fragment, LAYOUT_APPREVIEWTHUMBSFRAGMENT);
    layoutIds.put(SurveyLayouts.in_app, LAYOUT_INAPP);
    layoutIds.put(SurveyLayouts.nps_dialog_fragment, LAYOUT_NPSDIALOGFRAGMENT);
    layoutIds.put(SurveyLayouts.nps_seek_bar_item_widget, LAYOUT_NPSSEEKBARITEMWIDGET);
    layoutIds.put(SurveyLayouts.nps_seek_bar_widget, LAYOUT_NPSSEEKBARWIDGET);
    layoutIds.put(SurveyLayouts.nps_survey_fragment, LAYOUT_NPSSURVEYFRAGMENT);
  }

  /**
   * Six mappers go into the list: the base adapters and navigation mappers are constructed here,
   * and four more are handed to DependencyMappers.add by class name.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.deeplink.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: SurveyLayouts.in_app gives code 5 and reaches the in_app case; an id from another
    // module gives 0 and falls through to the null at the end.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The check comes before the switch, so an untagged view of a registered layout throws
      // rather than getting no binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPREVIEWBUTTONSFRAGMENT: {
          // Each case accepts exactly one tag, the layout's own name with the _0 suffix; a view
          // whose tag names another layout reaches the exception below.
          if ("layout/app_review_buttons_fragment_0".equals(tag)) {
            return BindingsByName.create("app.survey.databinding.InAppViewBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for app_review_buttons_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_APPREVIEWFEEDBACKRECEIVEDFRAGMENT: {
          if ("layout/app_review_feedback_received_fragment_0".equals(tag)) {
            // This and the other directly constructed bindings refer to the imported classes at
            // compile time, unlike the name-based ones.
            return new FeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_review_feedback_received_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_APPREVIEWINPUTANDBUTTONSFRAGMENT: {
          if ("layout/app_review_input_and_buttons_fragment_0".equals(tag)) {
            return BindingsByName.create("app.survey.databinding.SurveyDialogBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for app_review_input_and_buttons_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_APPREVIEWTHUMBSFRAGMENT: {
          if ("layout/app_review_thumbs_fragment_0".equals(tag)) {
            return BindingsByName.create("app.survey.databinding.SurveyItemBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for app_review_thumbs_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INAPP: {
          if ("layout/in_app_0".equals(tag)) {
            return new SurveyFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_app is invalid. Received: " + tag);
        }
        case  LAYOUT_NPSDIALOGFRAGMENT: {
          if ("layout/nps_dialog_fragment_0".equals(tag)) {
            return new NpsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nps_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NPSSEEKBARITEMWIDGET: {
          if ("layout/nps_seek_bar_item_widget_0".equals(tag)) {
            return new TextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nps_seek_bar_item_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_NPSSEEKBARWIDGET: {
          if ("layout/nps_seek_bar_widget_0".equals(tag)) {
            return new NpsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nps_seek_bar_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_NPSSURVEYFRAGMENT: {
          if ("layout/nps_survey_fragment_0".equals(tag)) {
            return BindingsByName.create("app.survey.databinding.NpsSurveyFragmentBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for nps_survey_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Only unregistered ids get here, since every code in layoutIds has a case that returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // With no views there is nothing to inspect, so null is returned before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked; even when it is present the method returns null, so a
    // view array never yields a binding from this mapper.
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
    // Only id 0 has a name here, "_all"; every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, the same result as a tag missing from sKeys.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The map lives in a nested class, so it is created on the first getLayoutId call rather than
   * when the mapper loads.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(9);

    static {
      // Keys are the same exact tag strings that getDataBinder compares, so a tag resolved here
      // passes the check in the matching case.
      sKeys.put("layout/app_review_buttons_fragment_0", SurveyLayouts.app_review_buttons_fragment);
      sKeys.put("layout/app_review_feedback_received_fragment_0", SurveyLayouts.app_review_feedback_received_fragment);
      sKeys.put("layout/app_review_input_and_buttons_fragment_0", SurveyLayouts.app_review_input_and_buttons_fragment);
      sKeys.put("layout/app_review_thumbs_fragment_0", SurveyLayouts.app_review_thumbs_fragment);
      sKeys.put("layout/in_app_0", SurveyLayouts.in_app);
      sKeys.put("layout/nps_dialog_fragment_0", SurveyLayouts.nps_dialog_fragment);
      sKeys.put("layout/nps_seek_bar_item_widget_0", SurveyLayouts.nps_seek_bar_item_widget);
      sKeys.put("layout/nps_seek_bar_widget_0", SurveyLayouts.nps_seek_bar_widget);
      sKeys.put("layout/nps_survey_fragment_0", SurveyLayouts.nps_survey_fragment);
    }
  }
}
