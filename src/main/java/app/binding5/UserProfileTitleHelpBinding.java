/*
 * Declares typed handles for the views of the user_profile_title_help layout, including an
 * included toolbar binding, and the static entry points that inflate it. The concrete subclass
 * receives a PhoneManagementViewModel through setViewModel and drives the visibility of these
 * views from it. inflate(inflater) forwards to the two-argument overload with the default binding
 * component. That overload passes the layout id to inflateInternal with no parent and no
 * attaching.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.miretec.core.toolkit.view.LoadingView;
import br.com.miretec.userprofile.view.custom.TitleHelpWidget;
import app.credential.PhoneManagementViewModel;
import app.resources.ids.LayoutIds;
import app.databinding10.ToolbarBinding;

public abstract class UserProfileTitleHelpBinding extends ViewDataBinding {
  public final TextView titleView;

  public final NestedScrollView scrollView;

  public final View firstDivider;

  public final View secondDivider;

  public final TitleHelpWidget firstHelpWidget;

  public final RecyclerView firstRecyclerView;

  public final ComposeView composeView;

  public final LoadingView loadingView;

  public final TitleHelpWidget secondHelpWidget;

  public final RecyclerView secondRecyclerView;

  /**
   * Binding of the included toolbar layout, invalidated and rebound together with this one.
   */
  public final ToolbarBinding toolbar;

  public final TextView footerView;

  /**
   * View model last given to setViewModel; it is null until then, in which case the binding reads
   * every LiveData as absent.
   */
  protected PhoneManagementViewModel viewModel;

  protected UserProfileTitleHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, NestedScrollView scrollView, View firstDivider, View secondDivider,
      TitleHelpWidget firstHelpWidget, RecyclerView firstRecyclerView, ComposeView composeView,
      LoadingView loadingView, TitleHelpWidget secondHelpWidget, RecyclerView secondRecyclerView,
      ToolbarBinding toolbar, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.scrollView = scrollView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.firstHelpWidget = firstHelpWidget;
    this.firstRecyclerView = firstRecyclerView;
    this.composeView = composeView;
    this.loadingView = loadingView;
    this.secondHelpWidget = secondHelpWidget;
    this.secondRecyclerView = secondRecyclerView;
    this.toolbar = toolbar;
    this.footerView = footerView;
  }

  public abstract void setViewModel(PhoneManagementViewModel viewModel);

  public static UserProfileTitleHelpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());

  }

  @Deprecated
  public static UserProfileTitleHelpBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent the root is returned detached, and the caller adds it to its container.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.user_profile_title_help, null, false, component)
    ;
  }
}
