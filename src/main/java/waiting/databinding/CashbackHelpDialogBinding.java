/*
 * Gives typed access to the views of the cashback help dialog layout and declares the view-model
 * variable that a concrete subclass binds. A caller inflates it through the static inflate
 * methods, which pass the layout id to ViewDataBinding.inflateInternal. The library then builds
 * the concrete subclass, whose constructor passes every view into this one, so the fields are set
 * before any use. The view model reaches the layout only through the abstract setViewModel.
 */
package waiting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.waiting.presentation.viewmodel.WaitingCashbackHelpDialogViewModel;
import waiting.LayoutIds;

public abstract class CashbackHelpDialogBinding extends ViewDataBinding {

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView firstItemView;

  @NonNull
  public final TextView secondItemView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final View dividerView;

  /**
   * Starts as null, and nothing in this class writes it, so a value arrives only through a
   * subclass's setViewModel.
   */
  protected WaitingCashbackHelpDialogViewModel mViewModel;

  protected CashbackHelpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scrollView, TextView titleView, TextView descriptionView, TextView firstItemView,
      TextView secondItemView, ImageView closeIcon, TextView actionView, TextView footerView,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.firstItemView = firstItemView;
    this.secondItemView = secondItemView;
    this.closeIcon = closeIcon;
    this.actionView = actionView;
    this.footerView = footerView;
    this.dividerView = dividerView;
  }

  public abstract void setViewModel(@Nullable WaitingCashbackHelpDialogViewModel ViewModel);

  @NonNull
  public static CashbackHelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the process-wide default binding component, so most callers never deal with the
    // deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashbackHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false inflates the dialog detached, and the caller attaches
    // the root view, for example as dialog content.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.cashbackHelpDialog, null, false, _bindingComponent);
  }
}
