/*
 * Declares the binding type for the search suggestion screen layout. It gives typed, final access
 * to the scroll container, the list, two loading views and the see-more controls, plus the
 * bindings of five included layouts: toolbar, list footer, empty state and two error states. The
 * protected constructor stores each reference and registers every included binding as contained by
 * this one, so their rebinds run through this binding. The static inflate and bind overloads all
 * resolve to R.layout.search_suggestion_fragment and use the default DataBindingComponent when
 * none is passed.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import br.com.miretec.R;
import br.com.miretec.toolkit.view.LoadingView;

public abstract class SearchSuggestionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView contentContainer;

  /**
   * Included layouts appear as their own binding objects, not as views, so their widgets are
   * reached through the nested binding's fields.
   */
  @NonNull
  public final SearchSuggestionEmptyStateBinding emptyState;

  @NonNull
  public final CommonErrorStateBinding error;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SearchSuggestionFooterBinding listFooter;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final TextView seeMoreButton;

  @NonNull
  public final FrameLayout seeMoreButtonContainer;

  /**
   * A separate CommonErrorStateBinding instance from error, built from the same layout type.
   */
  @NonNull
  public final CommonErrorStateBinding seeMoreError;

  @NonNull
  public final LoadingView seeMoreLoading;

  @NonNull
  public final SearchSuggestionFragmentToolbarBinding toolbar;

  protected SearchSuggestionFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView contentContainer,
      SearchSuggestionEmptyStateBinding emptyState, CommonErrorStateBinding error,
      RecyclerView list, SearchSuggestionFooterBinding listFooter, LoadingView loading,
      TextView seeMoreButton, FrameLayout seeMoreButtonContainer,
      CommonErrorStateBinding seeMoreError, LoadingView seeMoreLoading,
      SearchSuggestionFragmentToolbarBinding toolbar) {
    // Only the five included bindings get setContainedBinding, because plain views need no link.
    // Leaving out that call for a new include would leave the child requesting rebinds on its own
    // instead of through this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.emptyState = emptyState;
    setContainedBinding(this.emptyState);
    this.error = error;
    setContainedBinding(this.error);
    this.list = list;
    this.listFooter = listFooter;
    setContainedBinding(this.listFooter);
    this.loading = loading;
    this.seeMoreButton = seeMoreButton;
    this.seeMoreButtonContainer = seeMoreButtonContainer;
    this.seeMoreError = seeMoreError;
    setContainedBinding(this.seeMoreError);
    this.seeMoreLoading = seeMoreLoading;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static SearchSuggestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchSuggestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Every overload funnels here or into the no-parent variant below, and both cast
    // DataBindingUtil's result to this type.
    return (SearchSuggestionFragmentBinding)DataBindingUtil.<SearchSuggestionFragmentBinding>inflate(inflater, R.layout.search_suggestion_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SearchSuggestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchSuggestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached with a null parent, so the caller attaches the returned root.
    return (SearchSuggestionFragmentBinding)DataBindingUtil.<SearchSuggestionFragmentBinding>inflate(inflater, R.layout.search_suggestion_fragment, null, false, bindingComponent);
  }

  /**
   * Expects a view inflated from search_suggestion_fragment and uses the default component.
   */
  public static SearchSuggestionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SearchSuggestionFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (SearchSuggestionFragmentBinding)bind(bindingComponent, view, R.layout.search_suggestion_fragment);
  }
}
