/*
 * Declares the binding base for the voucher details screen. It keeps final references to thirteen
 * views and an included toolbar binding, plus a bindable VoucherDetailsViewModel that the
 * generated subclass sets and observes. The static bind methods attach a binding to an already
 * inflated view by asking the data binding runtime for the class mapped to the voucher_details
 * layout, then cast the result.
 */
package app.databinding8;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.factory.VoucherDetailsViewModel;
import dralelor.LayoutRes;
import app.databinding10.SimpleToolbarBinding;
import br.com.miretec.voucher.view.custom.VoucherTimeCountdownDetails;

public abstract class VoucherDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView codeView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView termsView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final SimpleToolbarBinding toolbar;

  @NonNull
  public final RecyclerView itemsView;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final VoucherTimeCountdownDetails countdownDetails;

  @NonNull
  public final TextView expiryView;

  @NonNull
  public final TextView descriptionView;

  /**
   * Set only through setViewModel in the subclass; getViewModel returns it as is, so it is null
   * before the first set.
   */
  @Bindable
  protected VoucherDetailsViewModel mViewModel;

  protected VoucherDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView codeView, TextView valueView, TextView cancelView, AppCompatImageView iconView,
      TextView termsView, ScrollView scrollView, TextView footerView, TextView titleView,
      SimpleToolbarBinding toolbar, RecyclerView itemsView,
      LinearLayout detailsContainer, VoucherTimeCountdownDetails countdownDetails,
      TextView expiryView, TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeView = codeView;
    this.valueView = valueView;
    this.cancelView = cancelView;
    this.iconView = iconView;
    this.termsView = termsView;
    this.scrollView = scrollView;
    this.footerView = footerView;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.itemsView = itemsView;
    this.detailsContainer = detailsContainer;
    this.countdownDetails = countdownDetails;
    this.expiryView = expiryView;
    this.descriptionView = descriptionView;
  }

  @Nullable
  public VoucherDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable VoucherDetailsViewModel viewModel);

  /**
   * Uses the default component set on DataBindingUtil.
   */
  public static VoucherDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view's layout maps to a VoucherDetailsBinding.
   */
  @Deprecated
  public static VoucherDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (VoucherDetailsBinding)bind(component, view, LayoutRes.voucher_details);
  }
}
