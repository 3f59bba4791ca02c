package br.com.miretec.waiting.presentation.viewmodel;

import app.analytics.trackers.ScreenEventSink;

import replacements.ClearAllReplacementOptionByItemUseCase;
import replacements.ShouldCreateReplacementItemsUseCase;
import replacements.ShouldOpenRefundPreferencesDialogUseCase;
import replacements.GetAllReplacementOptionsByItemUseCase;
import replacements.ShouldOpenCreateReplacementItemsUseCase;
import replacements.ShouldShowReplacementProductUseCase;
import replacements.CreateReplacementItemsUseCase;

import account.actions.AccountSnapshotLoader;

import providers.Provider2;

import factories.Factory;

/**
 * Builds a new WaitingReplacementProductViewModel on each get call. All nine providers are
 * resolved only inside get, so constructing the factory touches none of them.
 */
public final class WaitingReplacementProductViewModel_Factory implements Factory<WaitingReplacementProductViewModel> {
  private final Provider2<CreateReplacementItemsUseCase> createReplacementItemsUseCaseProvider;

  private final Provider2<GetAllReplacementOptionsByItemUseCase> getAllReplacementOptionsByItemUseCaseProvider;

  private final Provider2<ClearAllReplacementOptionByItemUseCase> clearAllReplacementOptionByItemUseCaseProvider;

  private final Provider2<ShouldCreateReplacementItemsUseCase> shouldCreateReplacementItemsUseCaseProvider;

  private final Provider2<ShouldOpenCreateReplacementItemsUseCase> shouldOpenCreateReplacementItemsUseCaseProvider;

  private final Provider2<ShouldOpenRefundPreferencesDialogUseCase> shouldOpenRefundPreferencesDialogUseCaseProvider;

  private final Provider2<ShouldShowReplacementProductUseCase> shouldShowReplacementProductUseCaseProvider;

  private final Provider2<AccountSnapshotLoader> getUserAccountProvider;

  private final Provider2<ScreenEventSink> groceriesReplacementItemsEventsRouterProvider;

  /**
   * Stores the nine providers unchanged, without null checks. Several of them share the
   * "Should…UseCase" naming pattern but have distinct types, so the compiler catches a swapped
   * argument.
   */
  public WaitingReplacementProductViewModel_Factory(
      final Provider2<CreateReplacementItemsUseCase> createReplacementItemsUseCaseProvider,
      final Provider2<GetAllReplacementOptionsByItemUseCase> getAllReplacementOptionsByItemUseCaseProvider,
      final Provider2<ClearAllReplacementOptionByItemUseCase> clearAllReplacementOptionByItemUseCaseProvider,
      final Provider2<ShouldCreateReplacementItemsUseCase> shouldCreateReplacementItemsUseCaseProvider,
      final Provider2<ShouldOpenCreateReplacementItemsUseCase> shouldOpenCreateReplacementItemsUseCaseProvider,
      final Provider2<ShouldOpenRefundPreferencesDialogUseCase> shouldOpenRefundPreferencesDialogUseCaseProvider,
      final Provider2<ShouldShowReplacementProductUseCase> shouldShowReplacementProductUseCaseProvider,
      final Provider2<AccountSnapshotLoader> getUserAccountProvider,
      final Provider2<ScreenEventSink> groceriesReplacementItemsEventsRouterProvider) {
    this.createReplacementItemsUseCaseProvider = createReplacementItemsUseCaseProvider;
    this.getAllReplacementOptionsByItemUseCaseProvider = getAllReplacementOptionsByItemUseCaseProvider;
    this.clearAllReplacementOptionByItemUseCaseProvider = clearAllReplacementOptionByItemUseCaseProvider;
    this.shouldCreateReplacementItemsUseCaseProvider = shouldCreateReplacementItemsUseCaseProvider;
    this.shouldOpenCreateReplacementItemsUseCaseProvider = shouldOpenCreateReplacementItemsUseCaseProvider;
    this.shouldOpenRefundPreferencesDialogUseCaseProvider = shouldOpenRefundPreferencesDialogUseCaseProvider;
    this.shouldShowReplacementProductUseCaseProvider = shouldShowReplacementProductUseCaseProvider;
    this.getUserAccountProvider = getUserAccountProvider;
    this.groceriesReplacementItemsEventsRouterProvider = groceriesReplacementItemsEventsRouterProvider;
  }

  /**
   * Resolves all nine providers in the view model constructor's order and returns a new instance
   * every call.
   */
  @Override
  public WaitingReplacementProductViewModel get() {
    return newInstance(createReplacementItemsUseCaseProvider.get(), getAllReplacementOptionsByItemUseCaseProvider.get(), clearAllReplacementOptionByItemUseCaseProvider.get(), shouldCreateReplacementItemsUseCaseProvider.get(), shouldOpenCreateReplacementItemsUseCaseProvider.get(), shouldOpenRefundPreferencesDialogUseCaseProvider.get(), shouldShowReplacementProductUseCaseProvider.get(), getUserAccountProvider.get(), groceriesReplacementItemsEventsRouterProvider.get());
  }

  /**
   * Static shortcut for the constructor; each call returns a separate factory.
   */
  public static WaitingReplacementProductViewModel_Factory create(
      final Provider2<CreateReplacementItemsUseCase> createReplacementItemsUseCaseProvider,
      final Provider2<GetAllReplacementOptionsByItemUseCase> getAllReplacementOptionsByItemUseCaseProvider,
      final Provider2<ClearAllReplacementOptionByItemUseCase> clearAllReplacementOptionByItemUseCaseProvider,
      final Provider2<ShouldCreateReplacementItemsUseCase> shouldCreateReplacementItemsUseCaseProvider,
      final Provider2<ShouldOpenCreateReplacementItemsUseCase> shouldOpenCreateReplacementItemsUseCaseProvider,
      final Provider2<ShouldOpenRefundPreferencesDialogUseCase> shouldOpenRefundPreferencesDialogUseCaseProvider,
      final Provider2<ShouldShowReplacementProductUseCase> shouldShowReplacementProductUseCaseProvider,
      final Provider2<AccountSnapshotLoader> getUserAccountProvider,
      final Provider2<ScreenEventSink> groceriesReplacementItemsEventsRouterProvider) {
    return new WaitingReplacementProductViewModel_Factory(createReplacementItemsUseCaseProvider, getAllReplacementOptionsByItemUseCaseProvider, clearAllReplacementOptionByItemUseCaseProvider, shouldCreateReplacementItemsUseCaseProvider, shouldOpenCreateReplacementItemsUseCaseProvider, shouldOpenRefundPreferencesDialogUseCaseProvider, shouldShowReplacementProductUseCaseProvider, getUserAccountProvider, groceriesReplacementItemsEventsRouterProvider);
  }

  /**
   * Creates the view model from ready instances. The parameter order must match the view model
   * constructor.
   */
  public static WaitingReplacementProductViewModel newInstance(
      final CreateReplacementItemsUseCase createReplacementItemsUseCase,
      final GetAllReplacementOptionsByItemUseCase getAllReplacementOptionsByItemUseCase,
      final ClearAllReplacementOptionByItemUseCase clearAllReplacementOptionByItemUseCase,
      final ShouldCreateReplacementItemsUseCase shouldCreateReplacementItemsUseCase,
      final ShouldOpenCreateReplacementItemsUseCase shouldOpenCreateReplacementItemsUseCase,
      final ShouldOpenRefundPreferencesDialogUseCase shouldOpenRefundPreferencesDialogUseCase,
      final ShouldShowReplacementProductUseCase shouldShowReplacementProductUseCase,
      final AccountSnapshotLoader getUserAccount, final ScreenEventSink groceriesReplacementItemsEventsRouter) {
    return new WaitingReplacementProductViewModel(createReplacementItemsUseCase, getAllReplacementOptionsByItemUseCase, clearAllReplacementOptionByItemUseCase, shouldCreateReplacementItemsUseCase, shouldOpenCreateReplacementItemsUseCase, shouldOpenRefundPreferencesDialogUseCase, shouldShowReplacementProductUseCase, getUserAccount, groceriesReplacementItemsEventsRouter);
  }
}
