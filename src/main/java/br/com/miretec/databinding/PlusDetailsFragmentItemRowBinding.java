/*
 * Declares the typed holder for one details item row: an icon, a title and a badge text, set once
 * by a subclass constructor. The inflate overloads build the row through DataBindingUtil with the
 * default component unless one is given, and bind wraps a view already inflated from the row
 * layout. The details screen binding holds two of these, as its terms and cancel fields.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class PlusDetailsFragmentItemRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView badge;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  protected PlusDetailsFragmentItemRowBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView badge, AppCompatImageView icon, TextView title) {
    // The count is the number of observed fields; the row's subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static PlusDetailsFragmentItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlusDetailsFragmentItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // As with LayoutInflater, when attachToRoot is false, root only lends layout params.
    return DataBindingUtil.<PlusDetailsFragmentItemRowBinding>inflate(inflater, br.com.miretec.R.layout.plus_details_fragment_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static PlusDetailsFragmentItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlusDetailsFragmentItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach, so the row root gets no layout params from a parent.
    return DataBindingUtil.<PlusDetailsFragmentItemRowBinding>inflate(inflater, br.com.miretec.R.layout.plus_details_fragment_item_row, null, false, component);
  }

  public static PlusDetailsFragmentItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PlusDetailsFragmentItemRowBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view is the root of a plus_details_fragment_item_row layout.
    return (PlusDetailsFragmentItemRowBinding) bind(component, view, br.com.miretec.R.layout.plus_details_fragment_item_row);
  }
}
