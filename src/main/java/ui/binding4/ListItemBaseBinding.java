/*
 * Abstract data-binding base for the CheckoutViewIds.delivery_methods_plugin layout. It exposes
 * the root ConstraintLayout, a RecyclerView and two text views as final fields. It also declares
 * the MoreTimetableAction item and DeliveryMethodsPluginViewModel variables, whose setters a
 * subclass implements by storing into the protected fields.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ids2.CheckoutViewIds;
import checkout.deliverymethods.DeliveryMethodsAction;
import checkout.deliverymethods.DeliveryMethodsPluginViewModel;

public abstract class ListItemBaseBinding extends ViewDataBinding {

  protected ListItemBaseBinding(Object component, View root, int viewId,
      ConstraintLayout rootLayout, RecyclerView recyclerView, TextView titleText,
      TextView subtitleText) {
    super(component, root, viewId);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public final ConstraintLayout rootLayout;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * The action that the subclass sends to the view model when its title is clicked.
   */
  protected DeliveryMethodsAction.MoreTimetableAction item;

  protected DeliveryMethodsPluginViewModel viewModel;

  public static ListItemBaseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Falls back to the default DataBindingComponent from DataBindingUtil.
    return inflate(
        inflater,
        parent,
        attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBaseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // Inflates the layout and returns its binding, with the generic result inferred as
    // ListItemBaseBinding; the component argument is handed straight through.
    return ViewDataBinding.inflateInternal(
        inflater,
        CheckoutViewIds.delivery_methods_plugin,
        parent,
        attachToParent,
        component);
  }

  public abstract void setItem(DeliveryMethodsAction.MoreTimetableAction item);

  public abstract void setViewModel(DeliveryMethodsPluginViewModel viewModel);
}
