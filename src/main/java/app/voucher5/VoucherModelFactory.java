/*
 * Builds a VoucherConfigImpl from the FeatureToggles supplied by the provider, constructing a new
 * VoucherConfigImpl on each get(); provideInstance does the same for a FeatureToggles passed in
 * directly.
 */
package app.voucher5;

import app.feature.flags.FeatureToggles;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherModelFactory implements Factory<VoucherConfigImpl> {
  private final Provider<FeatureToggles> provider;

  public VoucherModelFactory(Provider<FeatureToggles> provider) {
    this.provider = provider;
  }

  public static VoucherModelFactory create(
      Provider<FeatureToggles> provider) {
    return new VoucherModelFactory(provider);
  }

  public static VoucherConfigImpl provideInstance(FeatureToggles featureToggles) {
    return new VoucherConfigImpl(featureToggles);
  }

  @Override

  public VoucherConfigImpl get() {
    return provideInstance(provider.get());
  }
}
