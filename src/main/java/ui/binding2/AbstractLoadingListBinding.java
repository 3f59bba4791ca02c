/*
 * Declares the binding for a layout with a LoadingButton and a RecyclerView, plus the presenter
 * and model a subclass stores. The view is built from CatalogLayoutIds.DELIVERY_MODES_DIALOG by
 * the static inflate pair, where the one-argument form passes the default component to the
 * two-argument form.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ids2.CatalogLayoutIds;
import br.com.miretec.core.toolkit.view.LoadingButton;
import delivery.modes.dialog.EvneVoDialogPresenter;
import deliverymode.EvneVoViewModel;

public abstract class AbstractLoadingListBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton button;

  @NonNull
  public final RecyclerView list;

  protected EvneVoDialogPresenter presenter;

  protected EvneVoViewModel viewModel;

  protected AbstractLoadingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingButton button, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.list = list;
  }

  @NonNull
  public static AbstractLoadingListBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent argument, so the view is never attached here and the caller must place
    // the binding's root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractLoadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns the inflated view detached from any parent.
    return ViewDataBinding.<AbstractLoadingListBinding>inflateInternal(inflater, CatalogLayoutIds.DELIVERY_MODES_DIALOG, null, false, component);
  }

  public abstract void setPresenter(@Nullable EvneVoDialogPresenter presenter);

  public abstract void setViewModel(@Nullable EvneVoViewModel viewModel);
}
