/*
 * Gives typed access to the views of the discovery_search_fragment layout: a search field with
 * clear and cancel controls, a result list, and an empty-state panel with its message. The static
 * inflate and bind methods cast what DataBindingUtil or ViewDataBinding returns for this layout
 * resource to this type, and a concrete subclass such as DiscoverySearchFragmentBindingImpl fills
 * every final view field once in its constructor. The shorter overloads only add the default
 * binding component before delegating, so every path ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with the same layout.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.miretec.R;

public abstract class DiscoverySearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final TextView emptyStateMessage;

  @NonNull
  public final EditText input;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final AppCompatImageView search;

  /**
   * Protected so that only a subclass can supply the views; _localFieldCount tells the base class
   * how many observable fields to track, and each view is stored exactly as passed.
   */
  protected DiscoverySearchFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, AppCompatImageView clearButton,
      LinearLayout emptyState, TextView emptyStateMessage, EditText input, RecyclerView list,
      LinearLayout rootContainer, AppCompatImageView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.clearButton = clearButton;
    this.emptyState = emptyState;
    this.emptyStateMessage = emptyStateMessage;
    this.input = input;
    this.list = list;
    this.rootContainer = rootContainer;
    this.search = search;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with root null the layout
   * parameters of the layout's top element are not applied.
   */
  @NonNull
  public static DiscoverySearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscoverySearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (DiscoverySearchFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.discovery_search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverySearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
   * container itself.
   */
  @NonNull
  public static DiscoverySearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (DiscoverySearchFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.discovery_search_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view; because the result is cast to this type, the view is expected
   * to come from discovery_search_fragment.
   */
  public static DiscoverySearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DiscoverySearchFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (DiscoverySearchFragmentBinding)bind(component, view, R.layout.discovery_search_fragment);
  }
}
