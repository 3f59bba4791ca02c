/*
 * Exposes the common_simple_toolbar layout as six typed fields: a LinearLayout container, back
 * button and space image views, title and subtitle text views, and a divider view. Overloads
 * without a component fill in DataBindingUtil's default and forward. The full forms inflate or
 * bind through DataBindingUtil with R.layout.common_simple_toolbar. CommonSimpleToolbarBindingImpl
 * resolves the views, with container as the root, and hands them to the protected constructor.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.miretec.R;

public abstract class CommonSimpleToolbarBinding extends android.databinding.ViewDataBinding {
  // views
    @NonNull
  public final android.widget.ImageView backButton;
    @NonNull
  public final android.widget.LinearLayout container;
    @NonNull
  public final android.view.View divider;
    @NonNull
  public final android.widget.ImageView space;
    @NonNull
  public final android.widget.TextView subtitle;
    @NonNull
  public final android.widget.TextView title;

  /**
   * Arguments follow alphabetical field order. backButton and space are both ImageViews, and
   * subtitle and title are both TextViews, so a swap within either pair still compiles but stores
   * the wrong view.
   */
  protected CommonSimpleToolbarBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldId
      , android.widget.ImageView backButton, android.widget.LinearLayout container, android.view.View divider, android.widget.ImageView space, android.widget.TextView subtitle, android.widget.TextView title
      ) {
    super(bindingComponent, root_, localFieldId);
    this.backButton = backButton;
    this.container = container;
    this.divider = divider;
    this.space = space;
    this.subtitle = subtitle;
    this.title = title;
  }
  
  @NonNull
  public static CommonSimpleToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated toolbar is added to root; the default component is
    // filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CommonSimpleToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<CommonSimpleToolbarBinding>inflate(inflater, R.layout.common_simple_toolbar,
            root, attachToRoot, component);
  }
  @NonNull
  public static CommonSimpleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CommonSimpleToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attach, so the toolbar root comes back detached.
        return DataBindingUtil.<CommonSimpleToolbarBinding>inflate(inflater, R.layout.common_simple_toolbar, null, false, component);
  }
  public static CommonSimpleToolbarBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static CommonSimpleToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Finds or creates the binding for an already inflated toolbar view under the
        // common_simple_toolbar layout id.
        return (CommonSimpleToolbarBinding)bind(component, view, R.layout.common_simple_toolbar);
  }
}
