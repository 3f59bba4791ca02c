package app.handler.factory;

import app.ui.IntResourceProvider;

import app.ui.StringResolver;

import y63.a_2;

import z53.e_2;

/**
 * Builds a MerchantAboutMapper from a StringResolver and an IntResourceProvider.
 */
public final class PairFactory implements e_2<MerchantAboutMapper> {
  private final a_2<StringResolver> firstProvider;

  private final a_2<IntResourceProvider> secondProvider;

  public PairFactory(a_2<StringResolver> firstProvider,
      a_2<IntResourceProvider> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static PairFactory create(a_2<StringResolver> firstProvider,
      a_2<IntResourceProvider> secondProvider) {
    return new PairFactory(firstProvider, secondProvider);
  }

  /**
   * Argument order must match the MerchantAboutMapper constructor: string resolver first, then int
   * resource provider.
   */
  public static MerchantAboutMapper newInstance(StringResolver stringResolver,
      IntResourceProvider intResourceProvider) {
    return new MerchantAboutMapper(stringResolver, intResourceProvider);
  }

  @Override
  public MerchantAboutMapper get() {
    // Calls get() on both fields on every call, so nothing is shared between built mappers.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
