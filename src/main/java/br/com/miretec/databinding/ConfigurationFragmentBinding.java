/*
 * Exposes the configuration_fragment layout as a set of nested bindings: five list rows sharing
 * one item layout, a toolbar and a full-screen loading overlay. It also offers static factories to
 * inflate that layout or bind to an existing view of it. The constructor stores each nested
 * binding and links it back to this one, so the subclass can propagate invalidation, lifecycle and
 * execution to all of them.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Each public field is itself a binding, so callers reach the row views through, for example,
 * edit's own fields rather than through this class.
 */
public abstract class ConfigurationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConfigurationListItemBinding aboutVersion;

  @NonNull
  public final ConfigurationListItemBinding cleanHistory;

  @NonNull
  public final ConfigurationListItemBinding edit;

  @NonNull
  public final ConfigurationListItemBinding leave;

  /**
   * Unlike the rows, this is a separate WhiteScreenLoadingBinding type, which the subclass
   * includes under the root frame rather than inside the row list.
   */
  @NonNull
  public final WhiteScreenLoadingBinding loading;

  @NonNull
  public final ConfigurationListItemBinding notifications;

  @NonNull
  public final CommonSimpleToolbarBinding toolbar;

  protected ConfigurationFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConfigurationListItemBinding aboutVersion,
      ConfigurationListItemBinding cleanHistory, ConfigurationListItemBinding edit,
      ConfigurationListItemBinding leave, WhiteScreenLoadingBinding loading,
      ConfigurationListItemBinding notifications, CommonSimpleToolbarBinding toolbar) {
    // Each assignment is paired with setContainedBinding, so every nested binding sends its rebind
    // requests through this binding. A nested binding assigned without that call would schedule
    // its own rebinds separately.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutVersion = aboutVersion;
    setContainedBinding(this.aboutVersion);
    this.cleanHistory = cleanHistory;
    setContainedBinding(this.cleanHistory);
    this.edit = edit;
    setContainedBinding(this.edit);
    this.leave = leave;
    setContainedBinding(this.leave);
    this.loading = loading;
    setContainedBinding(this.loading);
    this.notifications = notifications;
    setContainedBinding(this.notifications);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ConfigurationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfigurationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Uses the configuration_fragment resource. attachToRoot decides whether the inflated view is
    // added to root.
    return DataBindingUtil.<ConfigurationFragmentBinding>inflate(inflater, br.com.miretec.R.layout.configuration_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ConfigurationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfigurationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so layout params from the layout's root element are not applied
    // until the view is added somewhere.
    return DataBindingUtil.<ConfigurationFragmentBinding>inflate(inflater, br.com.miretec.R.layout.configuration_fragment, null, false, bindingComponent);
  }

  public static ConfigurationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ConfigurationFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is valid only for a view inflated from configuration_fragment.
    return (ConfigurationFragmentBinding)bind(bindingComponent, view, br.com.miretec.R.layout.configuration_fragment);
  }
}
