/*
 * Declares the binding for a list screen with three views: a RecyclerView, a LoadingView and an
 * empty-state text. It has one bindable input, a GroceriesBridaNixPluginViewModel stored as items,
 * which a subclass applies through setItems. inflate builds it from the layout found by
 * CheckoutViewIds.recyclerLoading.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.miretec.core.toolkit.view.LoadingView;

import app.ids2.CheckoutViewIds;
import app.modules.GroceriesBridaNixPluginViewModel;

public abstract class RecyclerLoadingBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView emptyText;

  @Bindable
  protected GroceriesBridaNixPluginViewModel items;

  protected RecyclerLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LoadingView loadingView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.emptyText = emptyText;
  }

  public abstract void setItems(
      @Nullable GroceriesBridaNixPluginViewModel items);

  @NonNull
  public static RecyclerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the recyclerLoading layout is bound to a subclass of this type; root
    // is used for layout parameters and receives the view only when attachToRoot is true.
    return (RecyclerLoadingBinding) ViewDataBinding.inflateInternal(inflater,
        CheckoutViewIds.recyclerLoading, root, attachToRoot, component);
  }

}
