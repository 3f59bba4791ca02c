/*
 * Creates PromotionalBannerDetailsViewModel objects. Each get() call pulls a VoucherBusiness and a
 * PromotionalBannerUseCases from their providers and hands both to the constructor, so each call
 * yields a new view model.
 */
package br.com.miretec.home.viewmodel;

import br.com.miretec.checkout.business.VoucherBusiness;
import br.com.miretec.core.events.PromotionalBannerUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionalBannerDetailsViewModel_Factory
    implements Factory<PromotionalBannerDetailsViewModel> {
  private final Provider<VoucherBusiness> voucherBusinessProvider;

  private final Provider<PromotionalBannerUseCases> useCasesProvider;

  public PromotionalBannerDetailsViewModel_Factory(
      Provider<VoucherBusiness> voucherBusinessProvider,
      Provider<PromotionalBannerUseCases> useCasesProvider) {
    this.voucherBusinessProvider = voucherBusinessProvider;
    this.useCasesProvider = useCasesProvider;
  }

  @Override
  public PromotionalBannerDetailsViewModel get() {
    // The voucher provider is resolved before the use-case provider, matching the constructor's
    // parameter order.
    return new PromotionalBannerDetailsViewModel(voucherBusinessProvider.get(), useCasesProvider.get());
  }

  public static PromotionalBannerDetailsViewModel_Factory create(
      Provider<VoucherBusiness> voucherBusinessProvider,
      Provider<PromotionalBannerUseCases> useCasesProvider) {
    // Equivalent to the public constructor called with the same two arguments.
    return new PromotionalBannerDetailsViewModel_Factory(voucherBusinessProvider, useCasesProvider);
  }
}
