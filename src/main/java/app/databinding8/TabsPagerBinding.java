/*
 * Abstract binding for a tabbed screen made of an included toolbar binding, a TabLayout, a divider
 * view and a ViewPager. It has no variables, so it only offers typed view access and inflation
 * into an optional parent.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.databinding10.SimpleToolbarBinding;

public abstract class TabsPagerBinding extends ViewDataBinding {
  public final View tabsDivider;

  public final TabLayout tabLayout;

  /**
   * Included toolbar binding from another binding package; the Impl forwards invalidation, pending
   * checks and the lifecycle owner to it.
   */
  public final SimpleToolbarBinding toolbarInclude;

  public final ViewPager viewPager;

  protected TabsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View tabsDivider, TabLayout tabLayout, SimpleToolbarBinding toolbarInclude,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabsDivider = tabsDivider;
    this.tabLayout = tabLayout;
    this.toolbarInclude = toolbarInclude;
    this.viewPager = viewPager;
  }

  public static TabsPagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabsPagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passing the component on lets its binding adapters apply to this layout and its include.
    return ViewDataBinding.inflateInternal(inflater, dralelor.LayoutRes.tabs_pager, root, attachToRoot, component);
  }
}
