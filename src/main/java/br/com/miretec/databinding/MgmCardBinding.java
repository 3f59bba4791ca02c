/*
 * Exposes the views of the mgm_card layout as typed fields and provides the static ways to get a
 * binding for it. The inflate overloads pass the layout id to DataBindingUtil.inflate and the bind
 * overloads pass it to ViewDataBinding's bind lookup, each returning the concrete subclass. The
 * constructor just keeps the five views that subclass finds, one of which is the layout's root.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.miretec.R;

public abstract class MgmCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView action;

  /**
   * Holds the root view itself, not a child, because the concrete class fills it from the root
   * slot.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView couponIcon;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Views arrive already found by the subclass. localFieldCount is 0 there, because nothing is
   * observed.
   */
  protected MgmCardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      AppCompatImageView action, LinearLayout container, ImageView couponIcon, TextView description,
      TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.action = action;
    this.container = container;
    this.couponIcon = couponIcon;
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static MgmCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MgmCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only lends layout parameters and the card is not added to it.
    return (MgmCardBinding) DataBindingUtil.inflate(inflater, R.layout.mgm_card, root, attachToRoot, component);
  }

  @NonNull
  public static MgmCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MgmCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates the card with no parent at all.
    return (MgmCardBinding) DataBindingUtil.inflate(inflater, R.layout.mgm_card, null, false, component);
  }

  public static MgmCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MgmCardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from mgm_card.
    return (MgmCardBinding)bind(component, view, R.layout.mgm_card);
  }
}
