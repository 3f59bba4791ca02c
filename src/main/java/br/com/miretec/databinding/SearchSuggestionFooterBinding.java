/*
 * Exposes the binding type for the search_suggestion_footer layout, whose one public view is the
 * TextView suggestButton. Every inflate overload ends in DataBindingUtil.inflate with that layout
 * id, and the overloads that take no component fill in DataBindingUtil.getDefaultComponent(). The
 * bind overloads wrap a view that was already inflated from the same layout. The concrete subclass
 * finds the view and passes it in through the protected constructor.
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
import android.widget.TextView;

import br.com.miretec.R;

public abstract class SearchSuggestionFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView suggestButton;

  /**
   * Passes the root and local field count on to ViewDataBinding and stores the view the subclass
   * found. The field is final, so it never changes after construction.
   */
  protected SearchSuggestionFooterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView suggestButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suggestButton = suggestButton;
  }

  @NonNull
  public static SearchSuggestionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot false gives the inflated view that parent's layout
   * parameters without adding it, as LayoutInflater does.
   */
  @NonNull
  public static SearchSuggestionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (SearchSuggestionFooterBinding)DataBindingUtil.<SearchSuggestionFooterBinding>inflate(inflater, R.layout.search_suggestion_footer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SearchSuggestionFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static SearchSuggestionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (SearchSuggestionFooterBinding)DataBindingUtil.<SearchSuggestionFooterBinding>inflate(inflater, R.layout.search_suggestion_footer, null, false, bindingComponent);
  }

  /**
   * Expects a view inflated from search_suggestion_footer and uses the default component.
   */
  public static SearchSuggestionFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SearchSuggestionFooterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (SearchSuggestionFooterBinding)bind(bindingComponent, view, R.layout.search_suggestion_footer);
  }
}
