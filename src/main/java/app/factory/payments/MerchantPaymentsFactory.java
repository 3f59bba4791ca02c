package app.factory.payments;

import androidx.lifecycle.d1_2;

import br.com.miretec.merchant.profile.payment.view.MerchantPaymentsFragment;

import app.caltefen.CalteFenRenderer;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Supplies MerchantPaymentsFragment with a d1_2.b_2 view model factory and a
 * CalteFenRenderer.
 */
public final class MerchantPaymentsFactory implements Factory<MerchantPaymentsFragment> {
  private final Provider<d1_2.b_2> viewModelFactoryProvider;

  private final Provider<CalteFenRenderer> paymentsViewModelProvider;

  public MerchantPaymentsFactory(Provider<d1_2.b_2> viewModelFactoryProvider,
      Provider<CalteFenRenderer> paymentsViewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.paymentsViewModelProvider = paymentsViewModelProvider;
  }

  public static MerchantPaymentsFactory create(
      Provider<d1_2.b_2> viewModelFactoryProvider,
      Provider<CalteFenRenderer> paymentsViewModelProvider) {
    return new MerchantPaymentsFactory(viewModelFactoryProvider, paymentsViewModelProvider);
  }

  public static MerchantPaymentsFragment newInstance(d1_2.b_2 viewModelFactory,
      CalteFenRenderer paymentsViewModel) {
    return new MerchantPaymentsFragment(viewModelFactory, paymentsViewModel);
  }

  @Override
  public MerchantPaymentsFragment get() {
    // The view model factory is fetched first, then the renderer; each call builds a new fragment
    // through its constructor instead of through field injection.
    return newInstance(viewModelFactoryProvider.get(), paymentsViewModelProvider.get());
  }
}
