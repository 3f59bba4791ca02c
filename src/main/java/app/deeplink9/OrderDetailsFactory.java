/*
 * Builds DeepLinkRepository instances for Dagger from twelve injected providers. get() passes four
 * dependencies as resolved values and wraps the other eight in DoubleCheck.lazy, so those eight
 * are only created when DeepLinkRepository first calls get() on the matching Lazy. The static
 * create() builds the factory. The static newInstance() calls the constructor directly.
 */
package app.deeplink9;

import br.com.miretec.order.details.domain.usecase.GetNextOrderPageUseCase;
import br.com.miretec.order.details.domain.usecase.GetPendingOrderUseCase;

import account.factory.QrCodeResolver;

import app.dispatch.ThreadDispatcher;

import app.menu.mapper.MerchantRepository;

import app.evvedex.factories.WalletCheckoutRepository;

import app.restaurant.menu2.MenuItemFetcher;

import app.session7.SessionPrefs;

import dish.navigation2.DeeplinkNavigator;

import dispatchers.DispatcherProvider;

import restaurant.RestaurantRepository;

import address3.SessionRepository2;

import dagger.Lazy;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.DoubleCheck;

/**
 * The field names do not follow their types, so match each provider to its constructor slot by
 * type and position, not by name.
 */
public final class OrderDetailsFactory implements Factory<DeepLinkRepository> {
    private final Provider<ThreadDispatcher> repository;

    private final Provider<RestaurantRepository> sessionProvider;

    private final Provider<MenuItemFetcher> analytics;

    private final Provider<QrCodeResolver> dispatchers;

    private final Provider<SessionRepository2> eventBus;

    private final Provider<WalletCheckoutRepository> resourceProvider;

    private final Provider<GetPendingOrderUseCase> pendingOrderUseCaseProvider;

    private final Provider<MerchantRepository> logger;

    private final Provider<SessionPrefs> orderMapperProvider;

    private final Provider<DispatcherProvider> stringsProvider;

    private final Provider<GetNextOrderPageUseCase> nextOrderPageUseCaseProvider;

    private final Provider<DeeplinkNavigator> presenterProvider;

    public OrderDetailsFactory(Provider<ThreadDispatcher> repository,
            Provider<RestaurantRepository> sessionProvider, Provider<MenuItemFetcher> analytics,
            Provider<QrCodeResolver> dispatchers, Provider<SessionRepository2> eventBus,
            Provider<WalletCheckoutRepository> resourceProvider,
            Provider<GetPendingOrderUseCase> pendingOrderUseCaseProvider,
            Provider<MerchantRepository> logger,
            Provider<SessionPrefs> orderMapperProvider,
            Provider<DispatcherProvider> stringsProvider,
            Provider<GetNextOrderPageUseCase> nextOrderPageUseCaseProvider,
            Provider<DeeplinkNavigator> presenterProvider) {
        this.repository = repository;
        this.sessionProvider = sessionProvider;
        this.analytics = analytics;
        this.dispatchers = dispatchers;
        this.eventBus = eventBus;
        this.resourceProvider = resourceProvider;
        this.pendingOrderUseCaseProvider = pendingOrderUseCaseProvider;
        this.logger = logger;
        this.orderMapperProvider = orderMapperProvider;
        this.stringsProvider = stringsProvider;
        this.nextOrderPageUseCaseProvider = nextOrderPageUseCaseProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Eager and lazy arguments are chosen per slot. ThreadDispatcher, SessionPrefs,
     * DispatcherProvider and DeeplinkNavigator are resolved right away. The other eight are
     * wrapped in Lazy. Each call creates new Lazy wrappers, so a lazily created value is cached
     * within one returned repository and is not shared across calls through the wrapper. Changing
     * a slot between Provider.get() and DoubleCheck.lazy must be mirrored in newInstance's
     * parameter types.
     */
    @Override
    public DeepLinkRepository get() {
        return newInstance(repository.get(), DoubleCheck.lazy(sessionProvider), DoubleCheck.lazy(analytics), DoubleCheck.lazy(dispatchers), DoubleCheck.lazy(eventBus), DoubleCheck.lazy(resourceProvider), DoubleCheck.lazy(pendingOrderUseCaseProvider), DoubleCheck.lazy(logger), orderMapperProvider.get(), stringsProvider.get(), DoubleCheck.lazy(nextOrderPageUseCaseProvider), presenterProvider.get());
    }

    public static OrderDetailsFactory create(Provider<ThreadDispatcher> repository,
            Provider<RestaurantRepository> sessionProvider,
            Provider<MenuItemFetcher> analytics,
            Provider<QrCodeResolver> dispatchers,
            Provider<SessionRepository2> eventBus,
            Provider<WalletCheckoutRepository> resourceProvider,
            Provider<GetPendingOrderUseCase> pendingOrderUseCaseProvider,
            Provider<MerchantRepository> logger,
            Provider<SessionPrefs> orderMapperProvider,
            Provider<DispatcherProvider> stringsProvider,
            Provider<GetNextOrderPageUseCase> nextOrderPageUseCaseProvider,
            Provider<DeeplinkNavigator> presenterProvider) {
        return new OrderDetailsFactory(repository, sessionProvider, analytics, dispatchers, eventBus, resourceProvider, pendingOrderUseCaseProvider, logger, orderMapperProvider, stringsProvider, nextOrderPageUseCaseProvider, presenterProvider);
    }

    /**
     * The argument order must match the DeepLinkRepository constructor exactly. Several
     * neighbouring slots share the Lazy wrapper type, so the compiler catches a swap only when the
     * wrapped types differ.
     */
    public static DeepLinkRepository newInstance(ThreadDispatcher repository,
            Lazy<RestaurantRepository> sessionProvider,
            Lazy<MenuItemFetcher> analytics,
            Lazy<QrCodeResolver> dispatchers,
            Lazy<SessionRepository2> eventBus,
            Lazy<WalletCheckoutRepository> resourceProvider,
            Lazy<GetPendingOrderUseCase> pendingOrderUseCaseProvider,
            Lazy<MerchantRepository> logger,
            SessionPrefs orderMapperProvider, DispatcherProvider stringsProvider,
            Lazy<GetNextOrderPageUseCase> nextOrderPageUseCaseProvider,
            DeeplinkNavigator presenterProvider) {
        // No null checks are made here, so any null passed in goes straight to the constructor.
        return new DeepLinkRepository(repository, sessionProvider, analytics, dispatchers, eventBus, resourceProvider, pendingOrderUseCaseProvider, logger, orderMapperProvider, stringsProvider, nextOrderPageUseCaseProvider, presenterProvider);
    }
}
