/*
 * Creates GalsaVexViewModel instances for Dagger. The constructor and create() only store sixteen
 * providers, and get() resolves each one in turn and passes the results to newInstance(), which
 * calls the view model constructor positionally. Nothing is cached, so every get() returns a new
 * view model. Whether its dependencies are shared between view models depends only on how each
 * provider is scoped.
 */
package galsavex.args;

import api.request.ViewActionDelegateFactory;

import analytics.tracking.DynamicDalvoRix;
import analytics.tracking.PaymentMethodsTracking;

import app.action.handler.CardActionDispatcher;

import app.discovery.section.SectionListMapper;

import app.groceries.factories.PaymentItemsMapper;

import app.injection.singleton.DiscoverySectionEditor;

import app.payment.usecase.CardStackActionsProvider;
import app.payment.usecase.GetPaymentPageUseCase;
import app.payment.usecase.PaymentIdUseCase;
import app.payment.usecase.PaymentMethods;
import app.payment.usecase.PaymentPageFetcher;

import app.state4.ListStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.payment.remoteconfig.PaymentRemoteConfigService;

/**
 * Dagger factory for GalsaVexViewModel with sixteen dependencies. Field names do not always
 * match types: repositoryProvider holds a ListStore.
 */
public final class GalsaVexViewModelFactory implements Factory<GalsaVexViewModel> {
  private final Provider<ListStore> repositoryProvider;

  private final Provider<GetPaymentPageUseCase> getPaymentPageUseCaseProvider;

  private final Provider<PaymentPageFetcher> paymentPageFetcherProvider;

  private final Provider<PaymentMethods> paymentMethodsProvider;

  private final Provider<DiscoverySectionEditor> discoverySectionEditorProvider;

  private final Provider<SectionListMapper> sectionListMapperProvider;

  private final Provider<PaymentMethodsTracking> paymentMethodsTrackingProvider;

  private final Provider<PaymentItemsMapper> paymentItemsMapperProvider;

  private final Provider<CardActionDispatcher> cardActionDispatcherProvider;

  private final Provider<DynamicDalvoRix> dynamicDalvoRixProvider;

  /**
   * A Factory<GalsaVexArgsFactory> such as SingletonProviderFactory can supply this; that factory
   * builds a new GalsaVexArgsFactory on every get(), which would give each view model its own.
   */
  private final Provider<GalsaVexArgsFactory> galsaVexArgsFactoryProvider;

  /**
   * The field, parameter and type names coincide here: this is a
   * Provider<CardStackActionsProvider>, so calling .get() on it yields the
   * CardStackActionsProvider itself, not another Provider.
   */
  private final Provider<CardStackActionsProvider> cardStackActionsProvider;

  private final Provider<PaymentRemoteConfigService> paymentRemoteConfigServiceProvider;

  private final Provider<PaymentIdUseCase> paymentIdUseCaseProvider;

  private final Provider<ViewActionDelegateFactory> viewActionDelegateFactoryProvider;

  /**
   * This is the only plain library type among the dependencies. The String is resolved again on
   * each get() and passed last, as viewReferenceId.
   */
  private final Provider<String> viewReferenceIdProvider;

  /**
   * Parameter order is the contract shared with create(), newInstance() and the
   * GalsaVexViewModel constructor; reordering must be done in all four places together.
   */
  public GalsaVexViewModelFactory(Provider<ListStore> repositoryProvider,
      Provider<GetPaymentPageUseCase> getPaymentPageUseCaseProvider,
      Provider<PaymentPageFetcher> paymentPageFetcherProvider,
      Provider<PaymentMethods> paymentMethodsProvider,
      Provider<DiscoverySectionEditor> discoverySectionEditorProvider,
      Provider<SectionListMapper> sectionListMapperProvider,
      Provider<PaymentMethodsTracking> paymentMethodsTrackingProvider,
      Provider<PaymentItemsMapper> paymentItemsMapperProvider,
      Provider<CardActionDispatcher> cardActionDispatcherProvider,
      Provider<DynamicDalvoRix> dynamicDalvoRixProvider,
      Provider<GalsaVexArgsFactory> galsaVexArgsFactoryProvider,
      Provider<CardStackActionsProvider> cardStackActionsProvider,
      Provider<PaymentRemoteConfigService> paymentRemoteConfigServiceProvider,
      Provider<PaymentIdUseCase> paymentIdUseCaseProvider,
      Provider<ViewActionDelegateFactory> viewActionDelegateFactoryProvider,
      Provider<String> viewReferenceIdProvider) {
    // Storing the providers resolves nothing; no dependency is created until get() runs.
    this.repositoryProvider = repositoryProvider;
    this.getPaymentPageUseCaseProvider = getPaymentPageUseCaseProvider;
    this.paymentPageFetcherProvider = paymentPageFetcherProvider;
    this.paymentMethodsProvider = paymentMethodsProvider;
    this.discoverySectionEditorProvider = discoverySectionEditorProvider;
    this.sectionListMapperProvider = sectionListMapperProvider;
    this.paymentMethodsTrackingProvider = paymentMethodsTrackingProvider;
    this.paymentItemsMapperProvider = paymentItemsMapperProvider;
    this.cardActionDispatcherProvider = cardActionDispatcherProvider;
    this.dynamicDalvoRixProvider = dynamicDalvoRixProvider;
    this.galsaVexArgsFactoryProvider = galsaVexArgsFactoryProvider;
    this.cardStackActionsProvider = cardStackActionsProvider;
    this.paymentRemoteConfigServiceProvider = paymentRemoteConfigServiceProvider;
    this.paymentIdUseCaseProvider = paymentIdUseCaseProvider;
    this.viewActionDelegateFactoryProvider = viewActionDelegateFactoryProvider;
    this.viewReferenceIdProvider = viewReferenceIdProvider;
  }

  /**
   * A static entry point that passes its arguments unchanged to the constructor, in the same
   * order.
   */
  public static GalsaVexViewModelFactory create(
      Provider<ListStore> repositoryProvider,
      Provider<GetPaymentPageUseCase> getPaymentPageUseCaseProvider,
      Provider<PaymentPageFetcher> paymentPageFetcherProvider,
      Provider<PaymentMethods> paymentMethodsProvider,
      Provider<DiscoverySectionEditor> discoverySectionEditorProvider,
      Provider<SectionListMapper> sectionListMapperProvider,
      Provider<PaymentMethodsTracking> paymentMethodsTrackingProvider,
      Provider<PaymentItemsMapper> paymentItemsMapperProvider,
      Provider<CardActionDispatcher> cardActionDispatcherProvider,
      Provider<DynamicDalvoRix> dynamicDalvoRixProvider,
      Provider<GalsaVexArgsFactory> galsaVexArgsFactoryProvider,
      Provider<CardStackActionsProvider> cardStackActionsProvider,
      Provider<PaymentRemoteConfigService> paymentRemoteConfigServiceProvider,
      Provider<PaymentIdUseCase> paymentIdUseCaseProvider,
      Provider<ViewActionDelegateFactory> viewActionDelegateFactoryProvider,
      Provider<String> viewReferenceIdProvider) {
    return new GalsaVexViewModelFactory(repositoryProvider, getPaymentPageUseCaseProvider, paymentPageFetcherProvider, paymentMethodsProvider, discoverySectionEditorProvider, sectionListMapperProvider, paymentMethodsTrackingProvider, paymentItemsMapperProvider, cardActionDispatcherProvider, dynamicDalvoRixProvider, galsaVexArgsFactoryProvider, cardStackActionsProvider, paymentRemoteConfigServiceProvider, paymentIdUseCaseProvider, viewActionDelegateFactoryProvider, viewReferenceIdProvider);
  }

  /**
   * Builds a view model from concrete values without any Provider, and is also the step that get()
   * uses once every provider has been resolved.
   */
  public static GalsaVexViewModel newInstance(ListStore repository,
      GetPaymentPageUseCase getPaymentPageUseCase, PaymentPageFetcher paymentPageFetcher,
      PaymentMethods paymentMethods, DiscoverySectionEditor discoverySectionEditor,
      SectionListMapper sectionListMapper, PaymentMethodsTracking paymentMethodsTracking,
      PaymentItemsMapper paymentItemsMapper, CardActionDispatcher cardActionDispatcher,
      DynamicDalvoRix dynamicDalvoRix, GalsaVexArgsFactory galsaVexArgsFactory,
      CardStackActionsProvider cardStackActionsProvider,
      PaymentRemoteConfigService paymentRemoteConfigService, PaymentIdUseCase paymentIdUseCase,
      ViewActionDelegateFactory viewActionDelegateFactory, String viewReferenceId) {
    // The sixteen parameter types here are all different from each other, so a misplaced argument
    // usually fails to compile instead of silently wiring the wrong object.
    return new GalsaVexViewModel(repository, getPaymentPageUseCase, paymentPageFetcher, paymentMethods, discoverySectionEditor, sectionListMapper, paymentMethodsTracking, paymentItemsMapper, cardActionDispatcher, dynamicDalvoRix, galsaVexArgsFactory, cardStackActionsProvider, paymentRemoteConfigService, paymentIdUseCase, viewActionDelegateFactory, viewReferenceId);
  }

  @Override
  public GalsaVexViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // from repositoryProvider to viewReferenceIdProvider. If one throws, the later providers are
    // never called and no view model is built.
    return newInstance(repositoryProvider.get(), getPaymentPageUseCaseProvider.get(), paymentPageFetcherProvider.get(), paymentMethodsProvider.get(), discoverySectionEditorProvider.get(), sectionListMapperProvider.get(), paymentMethodsTrackingProvider.get(), paymentItemsMapperProvider.get(), cardActionDispatcherProvider.get(), dynamicDalvoRixProvider.get(), galsaVexArgsFactoryProvider.get(), cardStackActionsProvider.get(), paymentRemoteConfigServiceProvider.get(), paymentIdUseCaseProvider.get(), viewActionDelegateFactoryProvider.get(), viewReferenceIdProvider.get());
  }
}
