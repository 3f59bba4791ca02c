/*
 * Builds MerchantAboutMapper from a StringResolver and an IntResourceProvider. get() takes one of
 * each from firstProvider and secondProvider and forwards them to newInstance, which matches the
 * constructor's order: strings first, int resources second.
 */
package app.handler.factory;

import app.ui.IntResourceProvider;

import app.ui.StringResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PairFactory implements Factory<MerchantAboutMapper> {
  private final Provider<StringResolver> firstProvider;

  private final Provider<IntResourceProvider> secondProvider;

  public PairFactory(Provider<StringResolver> firstProvider,
      Provider<IntResourceProvider> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static PairFactory create(Provider<StringResolver> firstProvider,
      Provider<IntResourceProvider> secondProvider) {
    return new PairFactory(firstProvider, secondProvider);
  }

  public static MerchantAboutMapper newInstance(StringResolver stringResolver,
      IntResourceProvider intResourceProvider) {
    return new MerchantAboutMapper(stringResolver, intResourceProvider);
  }

  @Override
  public MerchantAboutMapper get() {
    // Each call builds a separate mapper; sharing of the two dependencies, if any, depends on what
    // the providers return.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
