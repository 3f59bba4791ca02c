/*
 * Declares a binding with a loading action button, a root layout and an included total-preview
 * sheet binding, plus a presenter and view model for subclasses. It offers no inflate methods, and
 * the class is abstract, so instances come only from subclass constructors.
 */
package ui.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.checkout.injection.ElevationOutlineProvider;
import app.di.grocery.PluginCheckoutViewModel;
import br.com.miretec.designsystem.button.LoadingButton;

public abstract class LoadingActionBinding extends ViewDataBinding {
  @NonNull

  public final LoadingButton actionButton;

  @NonNull

  public final ConstraintLayout rootLayout;

  /**
   * Nested binding for the included total preview layout, owned by this binding.
   */
  @NonNull

  public final BaseSheetBinding totalPreviewLayout;

  /**
   * Held for subclasses. The setter is abstract and no getter exists here.
   */
  protected ElevationOutlineProvider mPresenter;

  protected PluginCheckoutViewModel mViewModel;

  protected LoadingActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton actionButton, ConstraintLayout rootLayout, BaseSheetBinding totalPreviewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    // The nested binding is stored as passed; nothing in this class sets its view model.
    this.totalPreviewLayout = totalPreviewLayout;
  }

  public abstract void setPresenter(@Nullable ElevationOutlineProvider presenter);

  public abstract void setViewModel(@Nullable PluginCheckoutViewModel viewModel);
}
