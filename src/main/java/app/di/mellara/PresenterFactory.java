/*
 * Provides PatchDetailsViewModel objects built from a GetPatchSummaryUseCase, a
 * PatchSummaryItemsProvider and a RemoteConfigService. get() fetches the three in that order from
 * the stored providers and passes them through create() to the constructor, so every call makes a
 * new view model. of() and the constructor just keep the providers.
 */
package app.di.mellara;

import app.mellara.domain.GetPatchSummaryUseCase;

import app.elrilio.PatchSummaryItemsProvider;

import chat.remoteconfig.RemoteConfigService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<PatchDetailsViewModel> {
  private final Provider<GetPatchSummaryUseCase> useCaseProvider;

  /**
   * routerProvider supplies the PatchSummaryItemsProvider, the second constructor argument.
   */
  private final Provider<PatchSummaryItemsProvider> routerProvider;

  /**
   * settingsProvider supplies the RemoteConfigService, which is passed last.
   */
  private final Provider<RemoteConfigService> settingsProvider;

  public PresenterFactory(Provider<GetPatchSummaryUseCase> useCaseProvider,
      Provider<PatchSummaryItemsProvider> routerProvider,
      Provider<RemoteConfigService> settingsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.routerProvider = routerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static PresenterFactory of(Provider<GetPatchSummaryUseCase> useCaseProvider,
      Provider<PatchSummaryItemsProvider> routerProvider,
      Provider<RemoteConfigService> settingsProvider) {
    return new PresenterFactory(useCaseProvider, routerProvider, settingsProvider);
  }

  /**
   * Usable without providers when all three values are already at hand.
   */
  public static PatchDetailsViewModel create(GetPatchSummaryUseCase getPatchSummaryUseCase,
      PatchSummaryItemsProvider patchSummaryItemsProvider,
      RemoteConfigService remoteConfigService) {
    return new PatchDetailsViewModel(getPatchSummaryUseCase, patchSummaryItemsProvider, remoteConfigService);
  }

  @Override
  public PatchDetailsViewModel get() {
    return create(useCaseProvider.get(), routerProvider.get(), settingsProvider.get());
  }
}
