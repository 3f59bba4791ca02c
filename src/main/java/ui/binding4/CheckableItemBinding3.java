/*
 * Declares the binding for one checkable donation option: a single checked text view, plus the
 * item, presenter and view model variables that a subclass binds. The static inflate methods build
 * the layout through ViewDataBinding.inflateInternal and cast the result to this type. The getters
 * return these protected fields as they are.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.ViewDataBinding;

import app.donation3.DonationOptionUiModel;
import app.donation3.DonationPluginAction;
import app.donation3.DonationPluginViewModel;
import app.ids2.R;

/**
 * Abstract binding for br.com.miretec.R.layout.checkout_donation_option, one checked text per donation option.
 */
public abstract class CheckableItemBinding3 extends ViewDataBinding {
  @NonNull

  public final AppCompatCheckedTextView checkedText;

  /**
   * getItem returns this field unchanged, so it reads null until a subclass assigns it.
   */
  protected DonationOptionUiModel item;

  protected DonationPluginAction.SetDonationOption presenter;

  protected DonationPluginViewModel viewModel;

  protected CheckableItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckedTextView checkedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedText = checkedText;
  }

  @Nullable
  @Deprecated
  public static CheckableItemBinding3 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout resolving to a binding that extends this class. A mismatch
    // throws ClassCastException at runtime.
    return (CheckableItemBinding3)ViewDataBinding.inflateInternal(inflater,br.com.miretec.R.layout.checkout_donation_option, root, attachToRoot, component);
  }

  @NonNull
  public static CheckableItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so binding adapters resolve as they would
    // for a plain DataBindingUtil inflate.
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public DonationOptionUiModel getItem() {
    return item;
  }

  @Nullable
  public DonationPluginAction.SetDonationOption getPresenter() {
    return presenter;
  }

  @Nullable
  public DonationPluginViewModel getViewModel() {
    // Returns the stored view model as is. It is null until a subclass stores one through its
    // setViewModel.
    return viewModel;
  }

  public abstract void setItem(@Nullable DonationOptionUiModel item);

  public abstract void setPresenter(@Nullable DonationPluginAction.SetDonationOption presenter);

  public abstract void setViewModel(@Nullable DonationPluginViewModel viewModel);
}
