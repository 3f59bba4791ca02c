/*
 * Declares the typed view handles for the catalog_item_add_observation layout and the static entry
 * points that inflate it, while the concrete subclass supplies setViewModel and the binding logic.
 * inflate(inflater) forwards to the two-argument overload with the default binding component. That
 * overload passes the layout id to inflateInternal with no parent, so the caller attaches the
 * returned root itself. The view fields are set once at construction and stay final.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.miretec.designsystem.LoadingView;
import contact.list.ContactInfoViewState;
import app.resources.ids.LayoutIds;
import app.databinding10.ToolbarBinding;

public abstract class CatalogItemAddObservationBinding extends ViewDataBinding {
  public final LoadingView loadingView;

  public final NestedScrollView scrollView;

  public final TextView titleView;

  public final RecyclerView itemsRecyclerView;

  public final ComposeView composeView;

  public final TextView subtitleView;

  public final RecyclerView optionsRecyclerView;

  public final ToolbarBinding toolbar;

  public final TextView footerView;

  /**
   * Last view state handed to setViewModel; getViewModel returns it as is and gives null before
   * the first call.
   */
  protected ContactInfoViewState viewModel;

  protected CatalogItemAddObservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingView loadingView, NestedScrollView scrollView, TextView titleView,
      RecyclerView itemsRecyclerView, ComposeView composeView, TextView subtitleView,
      RecyclerView optionsRecyclerView, ToolbarBinding toolbar, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.itemsRecyclerView = itemsRecyclerView;
    this.composeView = composeView;
    this.subtitleView = subtitleView;
    this.optionsRecyclerView = optionsRecyclerView;
    this.toolbar = toolbar;
    this.footerView = footerView;
  }

  public abstract void setViewModel(ContactInfoViewState viewModel);

  public ContactInfoViewState getViewModel() {
    return viewModel;
  }

  public static CatalogItemAddObservationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());

  }

  @Deprecated
  public static CatalogItemAddObservationBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToParent false, the root gets no layout params from a container
    // until the caller adds it to one.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.catalog_item_add_observation, null, false, component)
    ;
  }
}
