/*
 * Builds GetGamifiedCashbackRangesDescription from a provider of
 * GetGamifiedCashbackConfigurationUseCase and a provider of StringResolver. The description object
 * gets the configuration through whatever binding the graph holds for that use-case type, so it
 * sits one layer above the remote-config readers. Each get() resolves both providers and builds a
 * new instance.
 */
package br.com.miretec.order.delivery.commons.domain.usecase;

import app.ui.StringResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetGamifiedCashbackRangesDescription_Factory implements Factory<GetGamifiedCashbackRangesDescription> {
  private final Provider<GetGamifiedCashbackConfigurationUseCase> getGamifiedCashbackConfigurationProvider;

  private final Provider<StringResolver> stringResourceProvider;

  public GetGamifiedCashbackRangesDescription_Factory(
      Provider<GetGamifiedCashbackConfigurationUseCase> getGamifiedCashbackConfigurationProvider,
      Provider<StringResolver> stringResourceProvider) {
    this.getGamifiedCashbackConfigurationProvider = getGamifiedCashbackConfigurationProvider;
    this.stringResourceProvider = stringResourceProvider;
  }

  @Override
  public GetGamifiedCashbackRangesDescription get() {
    // The configuration use case is resolved before the string resolver, matching the
    // constructor's parameter order.
    return newInstance(getGamifiedCashbackConfigurationProvider.get(), stringResourceProvider.get());
  }

  public static GetGamifiedCashbackRangesDescription_Factory create(
      Provider<GetGamifiedCashbackConfigurationUseCase> getGamifiedCashbackConfigurationProvider,
      Provider<StringResolver> stringResourceProvider) {
    return new GetGamifiedCashbackRangesDescription_Factory(getGamifiedCashbackConfigurationProvider, stringResourceProvider);
  }

  /**
   * Takes already-resolved dependencies, so callers outside the graph can build the object
   * directly.
   */
  public static GetGamifiedCashbackRangesDescription newInstance(
      GetGamifiedCashbackConfigurationUseCase getGamifiedCashbackConfiguration,
      StringResolver stringResource) {
    return new GetGamifiedCashbackRangesDescription(getGamifiedCashbackConfiguration, stringResource);
  }
}
