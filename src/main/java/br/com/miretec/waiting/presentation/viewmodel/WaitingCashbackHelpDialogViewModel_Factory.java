/*
 * Builds WaitingCashbackHelpDialogViewModel instances from three injected providers. The
 * constructor or create stores them, and each get() resolves all three and passes the results to
 * newInstance, which calls the view model constructor. The factory keeps nothing beyond its final
 * provider fields and never caches a view model, so two get() calls yield two separate instances.
 */
package br.com.miretec.waiting.presentation.viewmodel;

import br.com.miretec.order.delivery.commons.domain.usecase.GetGamifiedCashbackRangesDescriptionUseCase;

import app.waiting.remoteconfig.WaitingSettings;

import app.ui.StringResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WaitingCashbackHelpDialogViewModel_Factory implements Factory<WaitingCashbackHelpDialogViewModel> {
  private final Provider<WaitingSettings> waitingRemoteConfigServiceProvider;

  private final Provider<StringResolver> stringResourceProvider;

  private final Provider<GetGamifiedCashbackRangesDescriptionUseCase> getGamifiedCashbackRangesDescriptionProvider;

  public WaitingCashbackHelpDialogViewModel_Factory(
      Provider<WaitingSettings> waitingRemoteConfigServiceProvider,
      Provider<StringResolver> stringResourceProvider,
      Provider<GetGamifiedCashbackRangesDescriptionUseCase> getGamifiedCashbackRangesDescriptionProvider) {
    this.waitingRemoteConfigServiceProvider = waitingRemoteConfigServiceProvider;
    this.stringResourceProvider = stringResourceProvider;
    this.getGamifiedCashbackRangesDescriptionProvider = getGamifiedCashbackRangesDescriptionProvider;
  }

  @Override
  public WaitingCashbackHelpDialogViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order. If
    // one throws, the later ones are never called and no view model is made.
    return newInstance(waitingRemoteConfigServiceProvider.get(), stringResourceProvider.get(), getGamifiedCashbackRangesDescriptionProvider.get());
  }

  public static WaitingCashbackHelpDialogViewModel_Factory create(
      Provider<WaitingSettings> waitingRemoteConfigServiceProvider,
      Provider<StringResolver> stringResourceProvider,
      Provider<GetGamifiedCashbackRangesDescriptionUseCase> getGamifiedCashbackRangesDescriptionProvider) {
    return new WaitingCashbackHelpDialogViewModel_Factory(waitingRemoteConfigServiceProvider, stringResourceProvider, getGamifiedCashbackRangesDescriptionProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding plain instances can build
   * the view model without wrapping them in providers.
   */
  public static WaitingCashbackHelpDialogViewModel newInstance(
      WaitingSettings waitingRemoteConfigService, StringResolver stringResource,
      GetGamifiedCashbackRangesDescriptionUseCase getGamifiedCashbackRangesDescription) {
    return new WaitingCashbackHelpDialogViewModel(waitingRemoteConfigService, stringResource, getGamifiedCashbackRangesDescription);
  }
}
