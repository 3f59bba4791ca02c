/*
 * Abstract data binding for a sheet header with an icon, a container, and title and subtitle
 * texts. A subclass maps the inflated views into the constructor and binds them from a
 * PluginCheckoutViewModel passed to setViewModel. Each view field is final and assigned once, so
 * the views cannot be swapped after construction.
 */
package ui.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.grocery.PluginCheckoutViewModel;

public abstract class BaseSheetBinding extends ViewDataBinding {
  @NonNull

  public final AppCompatImageView openSummaryIcon;

  @NonNull

  public final ConstraintLayout container;

  /**
   * Protected and unset here. DetailActionBinding2 assigns it in setViewModel and reads it both
   * when binding and on clicks.
   */
  protected PluginCheckoutViewModel mViewModel;

  @NonNull

  public final TextView subtitleText;

  @NonNull

  public final TextView titleText;

  protected BaseSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView openSummaryIcon, ConstraintLayout container, TextView subtitleText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openSummaryIcon = openSummaryIcon;
    this.container = container;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable PluginCheckoutViewModel viewModel);
}
