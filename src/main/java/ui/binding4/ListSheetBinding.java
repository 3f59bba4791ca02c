/*
 * Declares a binding with a list and an empty-state text, driven by a BridaNixPluginViewModel that
 * a subclass binds. The constructor takes the list before the empty text, the reverse of the field
 * order, so subclasses must pass the views in that order. ExpandableListBinding passes the mapped
 * top bar as the empty text.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ids2.R;
import bridanix.BridaNixPluginViewModel;

/**
 * Abstract binding for R.layout.checkout_cross_selling_plugin, with an empty-state text and a list.
 */
public abstract class ListSheetBinding extends ViewDataBinding {
  @NonNull

  public final TextView emptyText;

  @NonNull

  public final RecyclerView list;

  /**
   * ExpandableListBinding assigns this field in setViewModel and reads it as a
   * CheckoutPluginViewModel when binding.
   */
  protected BridaNixPluginViewModel mViewModel;

  protected ListSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.emptyText = emptyText;
  }

  @Nullable
  @Deprecated
  public static ListSheetBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListSheetBinding)ViewDataBinding.inflateInternal(inflater,R.layout.checkout_cross_selling_plugin, root, attachToRoot, component);
  }

  @Nullable
  public static ListSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns whatever inflateWithComponent casts, using the default component.
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable BridaNixPluginViewModel viewModel);
}
