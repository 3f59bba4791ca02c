/*
 * Binding type for the search suggestion toolbar layout, exposing its root container, search icon,
 * clearable text input and cancel button as final fields. The protected constructor stores the
 * four views it receives. The static inflate and bind overloads resolve to
 * R.layout.search_suggestion_fragment_toolbar and use the default DataBindingComponent when none
 * is given. The screen binding holds an instance of this type as its toolbar include.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.miretec.R;
import br.com.miretec.toolkit.view.ClearableEditText;

public abstract class SearchSuggestionFragmentToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  /**
   * In the implementation, container comes from slot 0, which is the root of the layout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ClearableEditText input;

  @NonNull
  public final ImageView search;

  /**
   * The views arrive in alphabetical order of field name, not layout order, so the subclass must
   * cast each slot to the matching parameter.
   */
  protected SearchSuggestionFragmentToolbarBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView cancelButton, LinearLayout container,
      ClearableEditText input, ImageView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.container = container;
    this.input = input;
    this.search = search;
  }

  @NonNull
  public static SearchSuggestionFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot false lends its layout parameters without attaching the
   * view, as with LayoutInflater.
   */
  @NonNull
  public static SearchSuggestionFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (SearchSuggestionFragmentToolbarBinding)DataBindingUtil.<SearchSuggestionFragmentToolbarBinding>inflate(inflater, R.layout.search_suggestion_fragment_toolbar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SearchSuggestionFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, so the caller attaches the returned root.
   */
  @NonNull
  public static SearchSuggestionFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (SearchSuggestionFragmentToolbarBinding)DataBindingUtil.<SearchSuggestionFragmentToolbarBinding>inflate(inflater, R.layout.search_suggestion_fragment_toolbar, null, false, bindingComponent);
  }

  public static SearchSuggestionFragmentToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from the toolbar layout.
   */
  public static SearchSuggestionFragmentToolbarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (SearchSuggestionFragmentToolbarBinding)bind(bindingComponent, view, R.layout.search_suggestion_fragment_toolbar);
  }
}
