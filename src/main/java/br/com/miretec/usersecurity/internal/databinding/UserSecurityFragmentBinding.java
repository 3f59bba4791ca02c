package br.com.miretec.usersecurity.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding10.ToolbarBinding;
import app.usersecurity.di2.UserSecurityViewState;
import br.com.miretec.core.toolkit.view.LoadingView;
import br.com.miretec.designsystem.widgets.SectionItemWidget;
import usersecurityresources.SecurityLayoutIds;

/**
 * Binding of user_security_fragment: the included toolbar, the password (PIN) section, the device
 * timeline section and the loading view, all driven by a UserSecurityViewState.
 */
public abstract class UserSecurityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SectionItemWidget firstSection;

  @NonNull
  public final SectionItemWidget secondSection;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ToolbarBinding toolbar;

  protected UserSecurityViewState mViewModel;

  protected UserSecurityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SectionItemWidget firstSection, SectionItemWidget secondSection, LoadingView loadingView,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable UserSecurityViewState viewModel);

  @Nullable
  public UserSecurityViewState getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserSecurityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserSecurityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root.
    return ViewDataBinding.<UserSecurityFragmentBinding>inflateInternal(inflater, SecurityLayoutIds.primaryResId, null, false, component);
  }
}
