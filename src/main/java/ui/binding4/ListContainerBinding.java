/*
 * Declares the binding for the items plugin layout, which holds one RecyclerView and an
 * ItemsPluginViewModel variable that a subclass binds through setViewModel. inflate delegates to
 * the deprecated inflateWithComponent with the default component, which builds the view tree and
 * casts the resulting binding to this type.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.presentation.ItemsPluginViewModel;
import app.ids2.R;

/**
 * Abstract binding for br.com.miretec.R.layout.checkout_items_plugin holding one list.
 */
public abstract class ListContainerBinding extends ViewDataBinding {

  /**
   * Protected and unset here, so it stays null until a subclass assigns it.
   */
  protected ItemsPluginViewModel mViewModel;
  @NonNull

  public final RecyclerView list;

  protected ListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @Nullable
  @Deprecated
  public static ListContainerBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the layout's binding class does not extend this type.
    return (ListContainerBinding)ViewDataBinding.inflateInternal(inflater,br.com.miretec.R.layout.checkout_items_plugin, root, attachToRoot, component);
  }

  @NonNull
  public static ListContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable ItemsPluginViewModel viewModel);
}
