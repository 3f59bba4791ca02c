package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding for the suggestion screen: a toolbar include and the suggestion form include, no views
 * or variables of its own.
 */
public abstract class SubmitSuggestionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SuggestRestaurantFormBinding form;

  @NonNull
  public final CommonSimpleToolbarBinding toolbar;

  protected SubmitSuggestionFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SuggestRestaurantFormBinding form, CommonSimpleToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.form = form;
    this.toolbar = toolbar;
    // Both includes are driven (lifecycle, pending bindings) through this binding.
    setContainedBinding(this.form);
    setContainedBinding(this.toolbar);
  }
}
