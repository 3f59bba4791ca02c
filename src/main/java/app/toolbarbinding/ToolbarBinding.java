/*
 * Abstract binding for a layout with title, subtitle and icon views and an included simple
 * toolbar, driven by one DriverInfoPresenter variable. The static inflate methods bind a view that
 * already exists rather than inflating one. They use layout id LayoutIds.MAIN_LAYOUT and cast the
 * result to this type.
 */
package app.toolbarbinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding10.SimpleToolbarBinding;
import app.driverinfo.presenter.DriverInfoPresenter;
import app.layout.LayoutIds;

/**
 * Defines toolbar behavior.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView subtitleView;

  public final AppCompatImageView iconView;

  public final SimpleToolbarBinding toolbarBinding;

  protected DriverInfoPresenter viewModel;

  protected ToolbarBinding(Object bindingComponent, View root, int localFieldCount,
      TextView titleView, TextView subtitleView, AppCompatImageView iconView,
      SimpleToolbarBinding toolbarBinding) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setViewModel(DriverInfoPresenter viewModel);

  /**
   * Uses the default binding component registered with DataBindingUtil.
   */
  public static ToolbarBinding inflate(View view) {
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding inflate(View view, Object component) {
    // The cast throws ClassCastException if the binding produced for this view and layout id is
    // not a ToolbarBinding.
    return (ToolbarBinding)ViewDataBinding.bind(component, view, LayoutIds.MAIN_LAYOUT);
  }

  public DriverInfoPresenter getViewModel() {

      return viewModel;

  }
}
