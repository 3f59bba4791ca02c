package br.com.miretec.droppoint;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DependencyMappers;
import androidx.databinding.ViewDataBinding;

import app.databinding.survey.CardCheckBindingImpl;
import app.databinding.survey.IconTextBindingImpl;
import app.databinding.survey.SurveyScreenBindingImpl;

import br.com.miretec.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The drop point module's data binding mapper: maps the drop point screen's layout (survey_screen),
 * its place marker (drop_point_marker) and its list rows (drop_point_item) to their bindings. The root mapper loads it by this package's name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SURVEYSCREEN = 1;

  private static final int LAYOUT_DROPPOINTMARKER = 2;

  private static final int LAYOUT_DROPPOINTITEM = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_screen, LAYOUT_SURVEYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drop_point_marker, LAYOUT_DROPPOINTMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drop_point_item, LAYOUT_DROPPOINTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_SURVEYSCREEN: {
          if ("layout/survey_screen_0".equals(tag)) {
            return new SurveyScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for survey_screen is invalid. Received: " + tag);
        }
        case LAYOUT_DROPPOINTMARKER: {
          if ("layout/drop_point_marker_0".equals(tag)) {
            return new IconTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drop_point_marker is invalid. Received: " + tag);
        }
        case LAYOUT_DROPPOINTITEM: {
          if ("layout/drop_point_item_0".equals(tag)) {
            return new CardCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drop_point_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/survey_screen_0", R.layout.survey_screen);
      sKeys.put("layout/drop_point_marker_0", R.layout.drop_point_marker);
      sKeys.put("layout/drop_point_item_0", R.layout.drop_point_item);
    }
  }
}
