// Stand-in for androidx.databinding.DataBinderMapper under the minified name the code extends.
package androidx.databinding;

import android.view.View;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DataBinderMapper with its members under their minified names: {@code a} collectDependencies,
 * {@code b} and {@code c} the two getDataBinder methods. The real methods hand on to them.
 */
public abstract class d_2 extends DataBinderMapper {

  /** collectDependencies. */
  public List<? extends DataBinderMapper> a() {
    return Collections.emptyList();
  }

  /** getDataBinder for one view. */
  public abstract ViewDataBinding b(DataBindingComponent component, View view, int layoutId);

  /** getDataBinder for several views. */
  public abstract ViewDataBinding c(DataBindingComponent component, View[] views, int layoutId);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<>(a());
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return b(component, view, layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    return c(component, views, layoutId);
  }

  /** These mappers hold no layouts of their own. */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
