/*
 * Declares the header layout's views and its two variables, a result view model and a CloseScreen
 * value. HeaderBindingImpl binds title and subtitle to the view model's state and sends the stored
 * value when actionButton is clicked.
 */
package app.ui.binding11;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.wallet.presentation.WalletRouteAction;
import br.com.miretec.designsystem.button.LoadingButton;
import payment.midatia.viewmodel.MidaTiaResultViewModel;
import privoto.R;

/**
 * Binding for R.layout.header. The click on actionButton dispatches the CloseScreen state to
 * MidaTiaResultViewModel.
 */
public abstract class HeaderBinding extends ViewDataBinding {
  protected MidaTiaResultViewModel mViewModel;

  /**
   * Read only at click time; no bound view depends on it.
   */
  protected WalletRouteAction.CloseScreen mViewState;

  public final LoadingButton actionButton;

  public final TextView title;

  public final View divider;

  /**
   * HeaderBindingImpl fills title from state.text and subtitle from state.hint; divider receives
   * no binding.
   */
  public final TextView subtitle;

  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton actionButton, TextView title, View divider, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.title = title;
    this.divider = divider;
    this.subtitle = subtitle;
  }

  public static HeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
    // Inflated without a parent and not attached.
    return (HeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.header, null, false, _bindingComponent);
  }

  public abstract void setViewState(WalletRouteAction.CloseScreen viewState);

  public abstract void setViewModel(MidaTiaResultViewModel viewModel);
}
