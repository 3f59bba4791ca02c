package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.miretec.R;

/**
 * Base binding for search_suggestion_empty_state, the layout that the fragment bindings include; it binds no variables.
 */
public abstract class SearchSuggestionEmptyStateBinding extends android.databinding.ViewDataBinding {

  protected SearchSuggestionEmptyStateBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldId) {
    super(bindingComponent, root_, localFieldId);
  }

  @NonNull
  public static SearchSuggestionEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchSuggestionEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<SearchSuggestionEmptyStateBinding>inflate(inflater, R.layout.search_suggestion_empty_state, root, attachToRoot, component);
  }

  public static SearchSuggestionEmptyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SearchSuggestionEmptyStateBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (SearchSuggestionEmptyStateBinding) bind(component, view, R.layout.search_suggestion_empty_state);
  }
}
