/*
 * Dagger factory for ContextCardViewModel. It keeps eight providers; each get call asks every
 * provider for an instance and passes them positionally to the ContextCardViewModel constructor
 * through newInstance, so every call builds a new view model. create is a static shortcut for the
 * constructor, and newInstance builds the view model directly from ready instances without
 * providers.
 */
package app.pix;

import app.analytics.di.PixAnalyticsTracker;

import app.providers3.GetCartStateFlowUseCase;

import app.ui.StringResolver;

import br.com.miretec.order.details.domain.usecase.GetOrderEventsUseCase;

import order.details.di.DefaultFeatureFlagCheckContract;

import order.details.di.GetLastPixPendingOrderUseCase;

import reorder.PerformReOrderUseCase;

import ui.style.Builder;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderEventsPresenterFactory implements Factory<ContextCardViewModel> {
    /**
     * The providers are kept in the order of the view model's constructor parameters, and get
     * reads them in that same order.
     */
    private final Provider<GetCartStateFlowUseCase> eventsRepositoryProvider;
    private final Provider<DefaultFeatureFlagCheckContract> eventsUseCaseProvider;
    private final Provider<GetLastPixPendingOrderUseCase> eventsGatewayProvider;
    private final Provider<Builder> eventsMapperProvider;
    private final Provider<StringResolver> eventsDispatcherProvider;
    private final Provider<PixAnalyticsTracker> eventsTrackerProvider;
    private final Provider<PerformReOrderUseCase> eventsFormatterProvider;
    private final Provider<GetOrderEventsUseCase> orderEventsUseCaseProvider;

    /**
     * Stores the providers without calling them; no instance is requested until get runs.
     */
    public OrderEventsPresenterFactory(final Provider<GetCartStateFlowUseCase> eventsRepositoryProvider,
                                       final Provider<DefaultFeatureFlagCheckContract> eventsUseCaseProvider,
                                       final Provider<GetLastPixPendingOrderUseCase> eventsGatewayProvider,
                                       final Provider<Builder> eventsMapperProvider,
                                       final Provider<StringResolver> eventsDispatcherProvider,
                                       final Provider<PixAnalyticsTracker> eventsTrackerProvider,
                                       final Provider<PerformReOrderUseCase> eventsFormatterProvider,
                                       final Provider<GetOrderEventsUseCase> orderEventsUseCaseProvider) {
        this.eventsRepositoryProvider = eventsRepositoryProvider;
        this.eventsUseCaseProvider = eventsUseCaseProvider;
        this.eventsGatewayProvider = eventsGatewayProvider;
        this.eventsMapperProvider = eventsMapperProvider;
        this.eventsDispatcherProvider = eventsDispatcherProvider;
        this.eventsTrackerProvider = eventsTrackerProvider;
        this.eventsFormatterProvider = eventsFormatterProvider;
        this.orderEventsUseCaseProvider = orderEventsUseCaseProvider;
    }

    public static OrderEventsPresenterFactory create(final Provider<GetCartStateFlowUseCase> eventsRepositoryProvider,
                                                     final Provider<DefaultFeatureFlagCheckContract> eventsUseCaseProvider,
                                                     final Provider<GetLastPixPendingOrderUseCase> eventsGatewayProvider,
                                                     final Provider<Builder> eventsMapperProvider,
                                                     final Provider<StringResolver> eventsDispatcherProvider,
                                                     final Provider<PixAnalyticsTracker> eventsTrackerProvider,
                                                     final Provider<PerformReOrderUseCase> eventsFormatterProvider,
                                                     final Provider<GetOrderEventsUseCase> orderEventsUseCaseProvider) {
        // Equivalent to calling the constructor with the same providers in the same order.
        return new OrderEventsPresenterFactory(eventsRepositoryProvider,
                eventsUseCaseProvider,
                eventsGatewayProvider,
                eventsMapperProvider,
                eventsDispatcherProvider,
                eventsTrackerProvider,
                eventsFormatterProvider,
                orderEventsUseCaseProvider);
    }

    /**
     * Lets a caller build the view model from ready instances, for example in a test, without any
     * providers.
     */
    public static ContextCardViewModel newInstance(final GetCartStateFlowUseCase eventsRepository,
                                                   final DefaultFeatureFlagCheckContract eventsUseCase,
                                                   final GetLastPixPendingOrderUseCase eventsGateway,
                                                   final Builder eventsMapper, final StringResolver eventsDispatcher,
                                                   final PixAnalyticsTracker eventsTracker,
                                                   final PerformReOrderUseCase eventsFormatter,
                                                   final GetOrderEventsUseCase orderEventsUseCase) {
        // The arguments are positional. Reordering ContextCardViewModel's constructor parameters
        // requires reordering them here and in get, and swapping two arguments of the same type
        // would compile silently.
        return new ContextCardViewModel(eventsRepository, eventsUseCase, eventsGateway, eventsMapper, eventsDispatcher, eventsTracker, eventsFormatter, orderEventsUseCase);
    }

    @Override
    public ContextCardViewModel get() {
        // Each call asks all eight providers once, left to right. Whether an argument is shared
        // with other objects depends on that provider's own scoping, not on this factory. An
        // exception from any provider propagates before the view model is built.
        return newInstance(this.eventsRepositoryProvider.get(), this.eventsUseCaseProvider.get(), this.eventsGatewayProvider.get(),
                this.eventsMapperProvider.get(), this.eventsDispatcherProvider.get(), this.eventsTrackerProvider.get(),
                this.eventsFormatterProvider.get(), this.orderEventsUseCaseProvider.get());
    }
}
