/*
 * Declares the binding base for the countdown progress layout. It exposes the progress bar view
 * and holds the presenter and voucher variables that the concrete subclass sets and binds. The
 * static inflate methods create the layout through the data binding runtime, which returns the
 * generated implementation. The getters only return the stored fields, so they are null until a
 * setter has run.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.countdown.CountDownViewModel;
import dralelor.LayoutRes;
import app.screen2.Voucher;
import br.com.miretec.core.toolkit.view.CustomProgressBar;

public abstract class LoadingBinding extends ViewDataBinding {
  @NonNull
  public final CustomProgressBar progressBar;

  @Bindable
  protected CountDownViewModel mPresenter;

  @Bindable
  protected Voucher mItem;

  protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setItem(@Nullable Voucher item);

  public abstract void setPresenter(@Nullable CountDownViewModel presenter);

  @Nullable
  public Voucher getItem() {
    return mItem;
  }

  @Nullable
  public CountDownViewModel getPresenter() {
    return mPresenter;
  }

  /**
   * Passes the default component set on DataBindingUtil, which may be null when none was
   * registered.
   */
  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingBinding>inflateInternal(inflater, LayoutRes.voucherCountdownProgress, root, attachToRoot, component);
  }
}
