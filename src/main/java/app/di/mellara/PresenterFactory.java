package app.di.mellara;

import app.mellara.domain.GetPatchSummaryUseCase;

import app.elrilio.PatchSummaryItemsProvider;

import chat.remoteconfig.RemoteConfigService;

import y63.a_2;

import z53.e_2;

/**
 * Each get() builds a new PatchDetailsViewModel from freshly resolved providers.
 */
public final class PresenterFactory implements e_2<PatchDetailsViewModel> {
  private final a_2<GetPatchSummaryUseCase> useCaseProvider;

  /**
   * routerProvider supplies PatchSummaryItemsProvider and settingsProvider supplies
   * RemoteConfigService; names do not follow types.
   */
  private final a_2<PatchSummaryItemsProvider> routerProvider;

  private final a_2<RemoteConfigService> settingsProvider;

  public PresenterFactory(a_2<GetPatchSummaryUseCase> useCaseProvider,
      a_2<PatchSummaryItemsProvider> routerProvider,
      a_2<RemoteConfigService> settingsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.routerProvider = routerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static PresenterFactory of(a_2<GetPatchSummaryUseCase> useCaseProvider,
      a_2<PatchSummaryItemsProvider> routerProvider,
      a_2<RemoteConfigService> settingsProvider) {
    return new PresenterFactory(useCaseProvider, routerProvider, settingsProvider);
  }

  /**
   * Order is use case, items provider, remote config, as in the view model constructor.
   */
  public static PatchDetailsViewModel create(GetPatchSummaryUseCase getPatchSummaryUseCase,
      PatchSummaryItemsProvider patchSummaryItemsProvider,
      RemoteConfigService remoteConfigService) {
    return new PatchDetailsViewModel(getPatchSummaryUseCase, patchSummaryItemsProvider, remoteConfigService);
  }

  @Override
  public PatchDetailsViewModel get() {
    // All three providers are queried on every call, in field order.
    return create(useCaseProvider.get(), routerProvider.get(), settingsProvider.get());
  }
}
