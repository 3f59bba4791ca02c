/*
 * Creates MerchantPaymentsFragment instances through constructor injection rather than field
 * injection. get resolves the two dependencies and passes them to the fragment's constructor via
 * newInstance. Every get returns a separate fragment object, so a fragment is never reused.
 */
package app.factory.payments;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.merchant.profile.payment.view.MerchantPaymentsFragment;

import app.caltefen.CalteFenRenderer;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Supplies MerchantPaymentsFragment with a ViewModelProvider.Factory view model factory and a
 * CalteFenRenderer.
 */
public final class MerchantPaymentsFactory implements Factory<MerchantPaymentsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Despite its name, this provider yields a CalteFenRenderer, which becomes the fragment's second
   * constructor argument.
   */
  private final Provider<CalteFenRenderer> paymentsViewModelProvider;

  public MerchantPaymentsFactory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CalteFenRenderer> paymentsViewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.paymentsViewModelProvider = paymentsViewModelProvider;
  }

  public static MerchantPaymentsFactory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CalteFenRenderer> paymentsViewModelProvider) {
    return new MerchantPaymentsFactory(viewModelFactoryProvider, paymentsViewModelProvider);
  }

  public static MerchantPaymentsFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      CalteFenRenderer paymentsViewModel) {
    return new MerchantPaymentsFragment(viewModelFactory, paymentsViewModel);
  }

  @Override
  public MerchantPaymentsFragment get() {
    // The view model factory is resolved first, then the renderer.
    return newInstance(viewModelFactoryProvider.get(), paymentsViewModelProvider.get());
  }
}
