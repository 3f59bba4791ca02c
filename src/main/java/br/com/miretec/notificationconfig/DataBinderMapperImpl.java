package br.com.miretec.notificationconfig;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources5.ResourceIds;

/**
 * Maps the notification settings module's layouts (the settings screen and its list item) to their bindings. Layouts it does not know fall through to null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  private static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

  static {
    layoutIds.put(ResourceIds.RESOURCE_ID_FIRST, 1);
    layoutIds.put(ResourceIds.RESOURCE_ID_SECOND, 2);
    sKeys.put("layout/notification_settings_0", ResourceIds.RESOURCE_ID_FIRST);
    sKeys.put("layout/notification_list_item_0", ResourceIds.RESOURCE_ID_SECOND);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId == 0) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch (localizedLayoutId) {
      case 1:
        if ("layout/notification_settings_0".equals(tag)) {
          return new databinding2.ViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_settings is invalid. Received: " + tag);
      case 2:
        if ("layout/notification_list_item_0".equals(tag)) {
          return new databinding2.ViewBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer id = tag == null ? null : sKeys.get(tag);
    return id == null ? 0 : id;
  }
}
