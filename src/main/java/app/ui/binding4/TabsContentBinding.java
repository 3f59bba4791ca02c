/*
 * Holds references to a tabbed screen's views: a tab strip, a pager, a spacer, a group of content
 * views, and a nested error-state binding. Both inflate methods end in inflateInternal with
 * LayoutIds.tabsContent, with no parent and no attaching, so callers must add the returned root
 * view themselves.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import constants.LayoutIds;
import designsystem.CommonErrorStateBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsContentBinding extends ViewDataBinding {
  /**
   * This is a nested binding for an included layout, not a plain view, and its own views are
   * reached through it.
   */
  public final CommonErrorStateBinding errorState;

  public final Group contentGroup;

  public final View spacer;

  public final TabLayout tabs;

  public final ViewPager2 pager;

  protected TabsContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonErrorStateBinding errorState, Group contentGroup, View spacer, TabLayout tabs,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorState = errorState;
    this.contentGroup = contentGroup;
    this.spacer = spacer;
    this.tabs = tabs;
    this.pager = pager;
  }

  @NonNull
  public static TabsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabsContentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent, the inflated root gets no layout parameters from one.
    return ViewDataBinding.<TabsContentBinding>inflateInternal(inflater, LayoutIds.tabsContent, null, false, component);
  }
}
