/*
 * Resolves this module's fifteen data-bound layouts to binding objects and lists the other
 * modules' mappers to consult for everything else. getDataBinder first translates a layout
 * resource id through layoutIds into a local number from 1 to 15. It then checks the root view's
 * tag against the one string expected for that layout and creates the matching binding, throwing
 * when the tag is missing or different. getLayoutId works the other way, from tag string to
 * resource id, through a HashMap that InnerLayoutIdLookup builds lazily. The two tables must stay
 * in step, with each layout appearing in both under the same tag.
 */
package br.com.miretec.evaluating.legacy.impl;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids5.LayoutIds;

import java.util.ArrayList;
import java.util.List;

import app.chat.databinding.LoadingButtonBindingImpl;
import app.chat.databinding.DualTextBindingImpl;
import app.chat.databinding.SurveyStatusBinding;
import app.chat.databinding.SurveyOptionsBindingImpl;
import app.chat.databinding.SurveyResultBindingImpl;
import app.chat.databinding.SurveyFooterBindingImpl;
import app.chat.databinding.CommentInputBindingImpl;
import app.chat.databinding.LabelBindingImpl;
import app.chat.databinding.TagsBindingImpl;
import app.chat.databinding.RatingBindingImpl;
import app.chat.databinding.SimpleTextBindingImpl;
import app.chat.databinding.TwoTextBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps LayoutIds constants to local numbers 1 to 15. The value 0 is kept free because
   * SparseIntArray.get returns 0 for an absent key, which is how unknown layouts are told apart.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(15);

  static {
    layoutIds.put(LayoutIds.ORDER_EVALUATE_FRAGMENT, 1);
    layoutIds.put(LayoutIds.SURVEY_ITEM_SUBMIT_BUTTON, 2);
    layoutIds.put(LayoutIds.SURVEY_ORDER_HEADER, 3);
    layoutIds.put(LayoutIds.SURVEY_ORDER_ITEM, 4);
    layoutIds.put(LayoutIds.SURVEY_QUESTION_BINARY, 5);
    layoutIds.put(LayoutIds.SURVEY_QUESTION_COMMENTS, 6);
    layoutIds.put(LayoutIds.SURVEY_QUESTION_HEADER, 7);
    layoutIds.put(LayoutIds.SURVEY_QUESTION_INPUT_TEXT, 8);
    layoutIds.put(LayoutIds.SURVEY_QUESTION_LINK, 9);
    layoutIds.put(LayoutIds.SURVEY_QUESTION_MULTIPLE_SELECT, 10);
    layoutIds.put(LayoutIds.SURVEY_QUESTION_NPS, 11);
    layoutIds.put(LayoutIds.SURVEY_QUESTION_RATING_HORIZONTAL, 12);
    layoutIds.put(LayoutIds.SURVEY_QUESTION_RATING_VERTICAL, 13);
    layoutIds.put(LayoutIds.SURVEY_QUESTION_SELECT_ITEM, 14);
    layoutIds.put(LayoutIds.SURVEY_QUESTION_TITLE_AND_DESCRIPTION, 15);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 matches the ten mappers added below: two are constructed directly and eight are
    // passed by fully qualified class name.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.bindingadapters.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.evaluating.legacy.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.order.delivery.commons.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.order.details.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.webview.DataBinderMapperImpl");
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout this module does not own, the lookup yields 0 and the method returns null,
    // which tells the caller this mapper has no binding for it.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a missing tag fails the same way for every layout:
      // with a RuntimeException, not the per-layout IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so none falls through. Because layoutIds holds only 1
      // to 15 and each has a case, the final return null is reached only for unmapped layouts. For
      // example, LayoutIds.SURVEY_QUESTION_NPS maps to 11, so the tag must equal
      // "layout/survey_question_nps_0"; any other tag throws, with the received value in the
      // message.
      switch(localizedLayoutId) {
        case  1:
        if ("layout/order_evaluate_fragment_0".equals(tag)) {
          // This case and cases 11 and 13 go through BindingsByName.create with a class name
          // string instead of a constructor call; all other cases construct their binding class
          // directly.
          return BindingsByName.create("app.chat.databinding.ChatListBindingImpl", component, view);
        }
        throw new IllegalArgumentException("The tag for order_evaluate_fragment is invalid. Received: " + tag);
        case  2:
        if ("layout/survey_item_submit_button_0".equals(tag)) {
          return new LoadingButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_item_submit_button is invalid. Received: " + tag);
        case  3:
        if ("layout/survey_order_header_0".equals(tag)) {
          return new DualTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_order_header is invalid. Received: " + tag);
        case  4:
        if ("layout/survey_order_item_0".equals(tag)) {
          return new SurveyStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_order_item is invalid. Received: " + tag);
        case  5:
        if ("layout/survey_question_binary_0".equals(tag)) {
          return new SurveyOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_question_binary is invalid. Received: " + tag);
        case  6:
        if ("layout/survey_question_comments_0".equals(tag)) {
          return new SurveyResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_question_comments is invalid. Received: " + tag);
        case  7:
        if ("layout/survey_question_header_0".equals(tag)) {
          return new SurveyFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_question_header is invalid. Received: " + tag);
        case  8:
        if ("layout/survey_question_input_text_0".equals(tag)) {
          return new CommentInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_question_input_text is invalid. Received: " + tag);
        case  9:
        if ("layout/survey_question_link_0".equals(tag)) {
          return new LabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_question_link is invalid. Received: " + tag);
        case  10:
        if ("layout/survey_question_multiple_select_0".equals(tag)) {
          return new TagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_question_multiple_select is invalid. Received: " + tag);
        case  11:
        if ("layout/survey_question_nps_0".equals(tag)) {
          return BindingsByName.create("app.chat.databinding.SeekBarBindingImpl", component, view);
        }
        throw new IllegalArgumentException("The tag for survey_question_nps is invalid. Received: " + tag);
        case  12:
        if ("layout/survey_question_rating_horizontal_0".equals(tag)) {
          return new RatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_question_rating_horizontal is invalid. Received: " + tag);
        case  13:
        if ("layout/survey_question_rating_vertical_0".equals(tag)) {
          return BindingsByName.create("app.chat.databinding.SurveyQuestionRatingBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for survey_question_rating_vertical is invalid. Received: " + tag);
        case  14:
        if ("layout/survey_question_select_item_0".equals(tag)) {
          return new SimpleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_question_select_item is invalid. Received: " + tag);
        case  15:
        if ("layout/survey_question_title_and_description_0".equals(tag)) {
          return new TwoTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_question_title_and_description is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also keeps the read of views[0]
    // from throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even for a mapped layout with a valid tag this
      // overload returns null, so in this class only the single-view overload builds bindings.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 has a name here, "_all"; every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so it does not trigger initialisation of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw a NullPointerException. An
    // unknown tag therefore returns 0, the same value as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The map is kept in a nested class so that Java fills it only when the class is first
   * initialised, at the first getLayoutId call with a non-null tag, not when the mapper itself
   * loads.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(15);

    static {
      // The keys are the exact tag strings that the switch in getDataBinder compares against. For
      // example, "layout/survey_order_item_0" resolves to LayoutIds.SURVEY_ORDER_ITEM, which
      // layoutIds in turn maps to 4.
      sKeys.put("layout/order_evaluate_fragment_0", LayoutIds.ORDER_EVALUATE_FRAGMENT);
      sKeys.put("layout/survey_item_submit_button_0", LayoutIds.SURVEY_ITEM_SUBMIT_BUTTON);
      sKeys.put("layout/survey_order_header_0", LayoutIds.SURVEY_ORDER_HEADER);
      sKeys.put("layout/survey_order_item_0", LayoutIds.SURVEY_ORDER_ITEM);
      sKeys.put("layout/survey_question_binary_0", LayoutIds.SURVEY_QUESTION_BINARY);
      sKeys.put("layout/survey_question_comments_0", LayoutIds.SURVEY_QUESTION_COMMENTS);
      sKeys.put("layout/survey_question_header_0", LayoutIds.SURVEY_QUESTION_HEADER);
      sKeys.put("layout/survey_question_input_text_0", LayoutIds.SURVEY_QUESTION_INPUT_TEXT);
      sKeys.put("layout/survey_question_link_0", LayoutIds.SURVEY_QUESTION_LINK);
      sKeys.put("layout/survey_question_multiple_select_0", LayoutIds.SURVEY_QUESTION_MULTIPLE_SELECT);
      sKeys.put("layout/survey_question_nps_0", LayoutIds.SURVEY_QUESTION_NPS);
      sKeys.put("layout/survey_question_rating_horizontal_0", LayoutIds.SURVEY_QUESTION_RATING_HORIZONTAL);
      sKeys.put("layout/survey_question_rating_vertical_0", LayoutIds.SURVEY_QUESTION_RATING_VERTICAL);
      sKeys.put("layout/survey_question_select_item_0", LayoutIds.SURVEY_QUESTION_SELECT_ITEM);
      sKeys.put("layout/survey_question_title_and_description_0", LayoutIds.SURVEY_QUESTION_TITLE_AND_DESCRIPTION);
    }
  }
}
