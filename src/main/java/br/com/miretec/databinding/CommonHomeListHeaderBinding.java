/*
 * Exposes the common_home_list_header layout as four typed fields: the LinearLayout root
 * container, the name and see-more text views, and a divider view. Overloads without a component
 * fill in DataBindingUtil's default one and forward. The full forms inflate or bind through
 * DataBindingUtil with R.layout.common_home_list_header. CommonHomeListHeaderBindingImpl resolves
 * the views and calls the protected constructor, which only stores them.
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

public abstract class CommonHomeListHeaderBinding extends android.databinding.ViewDataBinding {
  // views
    @NonNull
  public final android.view.View divider;
    @NonNull
  public final android.widget.TextView name;
    @NonNull
  public final android.widget.LinearLayout rootContainer;
    @NonNull
  public final android.widget.TextView seeMoreButton;

  /**
   * Views arrive in alphabetical order of the field names, not in layout order. name and
   * seeMoreButton are both TextViews, so swapping those two arguments still compiles but stores
   * each view under the other field.
   */
  protected CommonHomeListHeaderBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldId
      , android.view.View divider, android.widget.TextView name, android.widget.LinearLayout rootContainer, android.widget.TextView seeMoreButton
      ) {
    super(bindingComponent, root_, localFieldId);
    this.divider = divider;
    this.name = name;
    this.rootContainer = rootContainer;
    this.seeMoreButton = seeMoreButton;
  }
  
  @NonNull
  public static CommonHomeListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true, the header is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CommonHomeListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<CommonHomeListHeaderBinding>inflate(inflater, R.layout.common_home_list_header,
            root, attachToRoot, component);
  }
  @NonNull
  public static CommonHomeListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CommonHomeListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attach, so the returned header root comes back detached.
        return DataBindingUtil.<CommonHomeListHeaderBinding>inflate(inflater, R.layout.common_home_list_header, null, false, component);
  }
  public static CommonHomeListHeaderBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static CommonHomeListHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Finds or creates the binding for an already inflated header view, then narrows it to
        // this type.
        return (CommonHomeListHeaderBinding)bind(component, view, R.layout.common_home_list_header);
  }
}
