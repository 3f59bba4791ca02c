/*
 * Binding type for the search tab layout, whose only exposed view is the TextView title. The
 * inflate overloads inflate R.layout.search_tab through DataBindingUtil and fill in the default
 * DataBindingComponent when none is given. The bind overloads attach a binding to an existing view
 * from that layout.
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

public abstract class SearchTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Stores the title view passed in by the subclass; the field is final and never reassigned.
   */
  protected SearchTabBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static SearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent and attachToRoot false, the view takes that parent's layout parameters but is
   * not added to it.
   */
  @NonNull
  public static SearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (SearchTabBinding)DataBindingUtil.<SearchTabBinding>inflate(inflater, R.layout.search_tab, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SearchTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and no attachment, so the caller places the returned root itself.
   */
  @NonNull
  public static SearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (SearchTabBinding)DataBindingUtil.<SearchTabBinding>inflate(inflater, R.layout.search_tab, null, false, bindingComponent);
  }

  /**
   * Expects a view inflated from search_tab and uses the default component.
   */
  public static SearchTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SearchTabBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (SearchTabBinding)bind(bindingComponent, view, R.layout.search_tab);
  }
}
