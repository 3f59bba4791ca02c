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
 * Base binding for discovery_details_sort_chip, the layout that the fragment bindings include; it binds no variables.
 */
public abstract class DiscoveryDetailsSortChipBinding extends android.databinding.ViewDataBinding {

  protected DiscoveryDetailsSortChipBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldId) {
    super(bindingComponent, root_, localFieldId);
  }

  @NonNull
  public static DiscoveryDetailsSortChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscoveryDetailsSortChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DiscoveryDetailsSortChipBinding>inflate(inflater, R.layout.discovery_details_sort_chip, root, attachToRoot, component);
  }

  public static DiscoveryDetailsSortChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DiscoveryDetailsSortChipBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (DiscoveryDetailsSortChipBinding) bind(component, view, R.layout.discovery_details_sort_chip);
  }
}
