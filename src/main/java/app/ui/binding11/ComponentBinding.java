/*
 * Declares the views of the details layout and two variables. The first is a view model whose
 * state feeds the texts and the loading button. The second is a CloseDetail value that
 * ComponentBindingImpl passes to the view model when actionButton is clicked. inflate() creates
 * the concrete binding through ViewDataBinding. The setters only mark the binding dirty, and the
 * views change on the next binding pass.
 */
package app.ui.binding11;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.wallet.presentation.DetailRouteAction;
import br.com.miretec.designsystem.button.LoadingButton;
import payment.midatia.viewmodel.MidaTiaDetailsBottomSheetDialogViewModel;
import privoto.R;

public abstract class ComponentBinding extends ViewDataBinding {
  /**
   * Read during each binding pass for its state LiveData and again at click time as the dispatch
   * target. When it is null, every state value read in a pass is null or false.
   */
  protected MidaTiaDetailsBottomSheetDialogViewModel mViewModel;

  /**
   * No bound view depends on it; it is read only when actionButton is clicked.
   */
  protected DetailRouteAction.CloseDetail mViewState;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView badgeText;

  public final TextView captionText;

  /**
   * An inner ConstraintLayout that receives a formatted content description; ComponentBindingImpl
   * holds the outermost container separately.
   */
  public final ConstraintLayout rootLayout;

  public final TextView priceText;

  public final LoadingButton actionButton;

  public final View divider;

  public final TextView labelText;

  public final View bottomDivider;

  protected ComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView badgeText, TextView captionText,
      ConstraintLayout rootLayout, TextView priceText, LoadingButton actionButton, View divider,
      TextView labelText, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.badgeText = badgeText;
    this.captionText = captionText;
    this.rootLayout = rootLayout;
    this.priceText = priceText;
    this.actionButton = actionButton;
    this.divider = divider;
    this.labelText = labelText;
    this.bottomDivider = bottomDivider;
  }

  public static ComponentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
    // No parent and no attachment: the caller must add getRoot() to its own hierarchy.
    return (ComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component, null, false, _bindingComponent);
  }

  public abstract void setViewState(DetailRouteAction.CloseDetail viewState);

  public abstract void setViewModel(MidaTiaDetailsBottomSheetDialogViewModel viewModel);
}
