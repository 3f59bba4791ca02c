/*
 * Maps six web-view layouts of this module to their binding classes for Android data binding.
 * getDataBinder turns a layout resource id into a local index 1–6 through layoutIds, then checks
 * the root view's tag against the expected "layout/<name>_0" string. On a match it creates the
 * binding by class name with BindingsByName. getLayoutId does the reverse, from tag to layout id,
 * and collectDependencies lists other modules' mappers, including
 * br.com.miretec.webview.DataBinderMapperImpl.
 */
package br.com.miretec.webview.impl;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.layout.ids.WelraFenLayoutIds;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps layout resource id to local index. A missing key reads as 0, which getDataBinder treats
     * as a layout this mapper does not handle.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        // The indices 1–6 here must match the case labels in getDataBinder. Changing one without
        // the other sends a layout to the wrong binding class or to the tag exception.
        layoutIds.put(WelraFenLayoutIds.alive_fragment, 1);
        layoutIds.put(WelraFenLayoutIds.simple_web_view_fragment, 2);
        layoutIds.put(WelraFenLayoutIds.welrafen_content, 3);
        layoutIds.put(WelraFenLayoutIds.welrafen_error_state, 4);
        layoutIds.put(WelraFenLayoutIds.welrafen_fragment, 5);
        layoutIds.put(WelraFenLayoutIds.wemiddleware_loading_view, 6);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 8 matches the eight mappers added below. The base adapters and navigation
        // mappers are instantiated directly; the other six are added by class name.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        DependencyMappers.add(result, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.bindingadapters.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
        result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
        DependencyMappers.add(result, "br.com.miretec.repository.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.webview.DataBinderMapperImpl");
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: WelraFenLayoutIds.welrafen_error_state gives 4. With tag
        // "layout/welrafen_error_state_0" the switch returns a TwoTextBindingImpl; with any other
        // tag it throws IllegalArgumentException.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root view with no tag on a known layout is an error rather than a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    if("layout/alive_fragment_0".equals(tag)) {
                        return BindingsByName.create("app.groceries.databinding.LoadingWebBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for alive_fragment is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/simple_web_view_fragment_0".equals(tag)) {
                        return BindingsByName.create("app.groceries.databinding.LoadingWebToolbarBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for simple_web_view_fragment is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/welrafen_content_0".equals(tag)) {
                        return BindingsByName.create("app.groceries.databinding.WebViewBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for welrafen_content is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/welrafen_error_state_0".equals(tag)) {
                        return BindingsByName.create("app.groceries.databinding.TwoTextBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for welrafen_error_state is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/welrafen_fragment_0".equals(tag)) {
                        return BindingsByName.create("app.groceries.databinding.StateContentBinding", component, view);
                    }
                    throw new IllegalArgumentException("The tag for welrafen_fragment is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/wemiddleware_loading_view_0".equals(tag)) {
                        return BindingsByName.create("app.groceries.databinding.LoadingBinding", component, view);
                    }
                    throw new IllegalArgumentException("The tag for wemiddleware_loading_view is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids missing from layoutIds; the switch itself returns or throws for
        // each of the six indices.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The array overload checks only the tag of views[0] and returns null for every input, so
        // none of these layouts is bound through it.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0 is named, as "_all"; other ids give null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag not in sKeys both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested holder for the tag table; its static block runs on the first read of sKeys from
   * getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(6);

    static {
      // Each key equals the tag string getDataBinder expects for the same layout. So
      // getLayoutId("layout/alive_fragment_0") returns WelraFenLayoutIds.alive_fragment, which
      // getDataBinder maps to index 1 and a LoadingWebBindingImpl.
      sKeys.put("layout/alive_fragment_0", WelraFenLayoutIds.alive_fragment);
      sKeys.put("layout/simple_web_view_fragment_0", WelraFenLayoutIds.simple_web_view_fragment);
      sKeys.put("layout/welrafen_content_0", WelraFenLayoutIds.welrafen_content);
      sKeys.put("layout/welrafen_error_state_0", WelraFenLayoutIds.welrafen_error_state);
      sKeys.put("layout/welrafen_fragment_0", WelraFenLayoutIds.welrafen_fragment);
      sKeys.put("layout/wemiddleware_loading_view_0", WelraFenLayoutIds.wemiddleware_loading_view);
    }
  }
}
