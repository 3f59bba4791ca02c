/*
 * Supplies WaitingReplacementProductViewModel instances through Dagger's Factory interface from
 * nine providers: seven replacement use cases (create, get all, clear all and four should-checks),
 * an AccountSnapshotLoader and a ScreenEventSink. The constructor and create only keep the
 * providers. Each get resolves all nine once, in field order, and newInstance passes them to the
 * view model constructor in the same order. Every get therefore returns a new view model, and the
 * factory holds no resolved object.
 */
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

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The class is final and all its fields are final, set in the constructor and read in get, so the
 * factory's state never changes after construction.
 */
public final class WaitingReplacementProductViewModel_Factory implements Factory<WaitingReplacementProductViewModel> {
  private final Provider<CreateReplacementItemsUseCase> createReplacementItemsUseCaseProvider;

  private final Provider<GetAllReplacementOptionsByItemUseCase> getAllReplacementOptionsByItemUseCaseProvider;

  private final Provider<ClearAllReplacementOptionByItemUseCase> clearAllReplacementOptionByItemUseCaseProvider;

  /**
   * ShouldCreate and ShouldOpenCreate are different types despite their similar names; they take
   * the fourth and fifth constructor slots.
   */
  private final Provider<ShouldCreateReplacementItemsUseCase> shouldCreateReplacementItemsUseCaseProvider;

  private final Provider<ShouldOpenCreateReplacementItemsUseCase> shouldOpenCreateReplacementItemsUseCaseProvider;

  /**
   * Typed ShouldOpenRefundPreferencesDialogUseCase; it is the sixth constructor argument.
   */
  private final Provider<ShouldOpenRefundPreferencesDialogUseCase> shouldOpenRefundPreferencesDialogUseCaseProvider;

  private final Provider<ShouldShowReplacementProductUseCase> shouldShowReplacementProductUseCaseProvider;

  /**
   * Typed AccountSnapshotLoader; its value is the eighth constructor argument.
   */
  private final Provider<AccountSnapshotLoader> getUserAccountProvider;

  /**
   * Typed ScreenEventSink; it is resolved last on each get and passed as the ninth and final
   * constructor argument.
   */
  private final Provider<ScreenEventSink> groceriesReplacementItemsEventsRouterProvider;

  /**
   * Stores the nine providers without null checks or resolution; a null provider is only hit when
   * get calls it.
   */
  public WaitingReplacementProductViewModel_Factory(
      final Provider<CreateReplacementItemsUseCase> createReplacementItemsUseCaseProvider,
      final Provider<GetAllReplacementOptionsByItemUseCase> getAllReplacementOptionsByItemUseCaseProvider,
      final Provider<ClearAllReplacementOptionByItemUseCase> clearAllReplacementOptionByItemUseCaseProvider,
      final Provider<ShouldCreateReplacementItemsUseCase> shouldCreateReplacementItemsUseCaseProvider,
      final Provider<ShouldOpenCreateReplacementItemsUseCase> shouldOpenCreateReplacementItemsUseCaseProvider,
      final Provider<ShouldOpenRefundPreferencesDialogUseCase> shouldOpenRefundPreferencesDialogUseCaseProvider,
      final Provider<ShouldShowReplacementProductUseCase> shouldShowReplacementProductUseCaseProvider,
      final Provider<AccountSnapshotLoader> getUserAccountProvider,
      final Provider<ScreenEventSink> groceriesReplacementItemsEventsRouterProvider) {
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

  @Override
  public WaitingReplacementProductViewModel get() {
    // Nine provider calls are evaluated left to right, starting with CreateReplacementItemsUseCase
    // and ending with ScreenEventSink. An exception from any of them ends get before the
    // constructor runs, so no view model is made.
    return newInstance(createReplacementItemsUseCaseProvider.get(), getAllReplacementOptionsByItemUseCaseProvider.get(), clearAllReplacementOptionByItemUseCaseProvider.get(), shouldCreateReplacementItemsUseCaseProvider.get(), shouldOpenCreateReplacementItemsUseCaseProvider.get(), shouldOpenRefundPreferencesDialogUseCaseProvider.get(), shouldShowReplacementProductUseCaseProvider.get(), getUserAccountProvider.get(), groceriesReplacementItemsEventsRouterProvider.get());
  }

  /**
   * Static form of the constructor. It forwards the providers in the same order and adds no
   * caching, so two create calls give two independent factories.
   */
  public static WaitingReplacementProductViewModel_Factory create(
      final Provider<CreateReplacementItemsUseCase> createReplacementItemsUseCaseProvider,
      final Provider<GetAllReplacementOptionsByItemUseCase> getAllReplacementOptionsByItemUseCaseProvider,
      final Provider<ClearAllReplacementOptionByItemUseCase> clearAllReplacementOptionByItemUseCaseProvider,
      final Provider<ShouldCreateReplacementItemsUseCase> shouldCreateReplacementItemsUseCaseProvider,
      final Provider<ShouldOpenCreateReplacementItemsUseCase> shouldOpenCreateReplacementItemsUseCaseProvider,
      final Provider<ShouldOpenRefundPreferencesDialogUseCase> shouldOpenRefundPreferencesDialogUseCaseProvider,
      final Provider<ShouldShowReplacementProductUseCase> shouldShowReplacementProductUseCaseProvider,
      final Provider<AccountSnapshotLoader> getUserAccountProvider,
      final Provider<ScreenEventSink> groceriesReplacementItemsEventsRouterProvider) {
    return new WaitingReplacementProductViewModel_Factory(createReplacementItemsUseCaseProvider, getAllReplacementOptionsByItemUseCaseProvider, clearAllReplacementOptionByItemUseCaseProvider, shouldCreateReplacementItemsUseCaseProvider, shouldOpenCreateReplacementItemsUseCaseProvider, shouldOpenRefundPreferencesDialogUseCaseProvider, shouldShowReplacementProductUseCaseProvider, getUserAccountProvider, groceriesReplacementItemsEventsRouterProvider);
  }

  /**
   * Takes ready instances instead of providers, so a caller can build the view model without any
   * resolution. The nine parameter types all differ, so a misordered call fails to compile unless
   * one type is assignable to another.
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
    // The arguments go to the constructor unchanged and in the order received.
    return new WaitingReplacementProductViewModel(createReplacementItemsUseCase, getAllReplacementOptionsByItemUseCase, clearAllReplacementOptionByItemUseCase, shouldCreateReplacementItemsUseCase, shouldOpenCreateReplacementItemsUseCase, shouldOpenRefundPreferencesDialogUseCase, shouldShowReplacementProductUseCase, getUserAccount, groceriesReplacementItemsEventsRouter);
  }
}
