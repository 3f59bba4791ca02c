/*
 * Base binding for a shopping list view. It holds the button, icon, two dividers, the
 * RecyclerView, the title, the container and three labels that a subclass locates, plus a
 * protected ShoppingListDetailsViewModel2 reference. The subclass implements setViewModel, keeps
 * the model in viewModel and reads its LiveData values when its bindings run.
 */
package app.databinding9;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.miretec.designsystem.button.LoadingButton;
import groceries.shoppinglistdetails.ShoppingListDetailsViewModel2;

public abstract class AbstractListViewBinding extends ViewDataBinding {
  public final LoadingButton button;

  public final AppCompatImageView icon;

  public final View divider;

  public final View secondDivider;

  public final RecyclerView list;

  public final AppCompatTextView title;

  public final ConstraintLayout container;

  public final AppCompatTextView firstLabel;

  public final AppCompatTextView secondLabel;

  public final AppCompatTextView thirdLabel;

  /**
   * Null until setViewModel is called; ShoppingListBinding treats null as "write empty values" and
   * reads nothing from it.
   */
  protected ShoppingListDetailsViewModel2 viewModel;

  protected AbstractListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton button, AppCompatImageView icon, View divider, View secondDivider,
      RecyclerView list, AppCompatTextView title, ConstraintLayout container,
      AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
    this.divider = divider;
    this.secondDivider = secondDivider;
    this.list = list;
    this.title = title;
    this.container = container;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }

  /**
   * In ShoppingListBinding this stores the model, marks every branch dirty, reports BR.viewModel
   * as changed and schedules a rebind.
   */
  public abstract void setViewModel(ShoppingListDetailsViewModel2 viewModel);
}
