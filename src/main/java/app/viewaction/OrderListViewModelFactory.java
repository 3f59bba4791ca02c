/*
 * Dagger factory for OrderListViewModel. It keeps twenty providers, one per dependency, and on
 * each get() pulls a value from every provider and hands them to provideInstance, which calls the
 * view model constructor. Nothing is cached, so every get() yields a new view model, and whether
 * its dependencies are shared depends on each provider's scope. Generated component code can keep
 * the factory via create, or call provideInstance with values it already holds.
 */
package app.viewaction;

import br.com.miretec.order.details.domain.usecase.GetOrderEventsUseCase;
import br.com.miretec.order.details.domain.usecase.GetOrdersFlowUseCase;
import br.com.miretec.order.details.domain.usecase.GetOrdersUseCase;
import br.com.miretec.order.list.presentation.viewmodel.OrderListViewModel;

import app.analytics.di.PixAnalyticsTracker;
import app.cart3.ConfigProvider;
import app.cart3.DateProvider;
import app.cart3.FeatureFlag;
import app.cart3.StringProvider;
import app.cart3.TopMerchantsUseCase;
import app.di.checkout.OrderListMapper;
import app.settings.di3.NavigationResolver;
import analytics4.OrderListCallbacks;
import checkout.items.RefreshCheckoutAction;
import dispatchers.DispatcherProvider;
import order.details.di.DefaultFeatureFlagCheckContract;
import address3.SessionRepository2;
import reorder.OrderUuidUseCase;
import reorder.PerformReOrderUseCase;
import support.help.HelpCallback;
import reorderevents.ReOrderEventsRouter;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class OrderListViewModelFactory implements Factory<OrderListViewModel> {
    /**
     * The provider fields are read only in get(); the constructor and create never call a
     * provider, so building the factory creates none of the dependencies.
     */
    private final Provider<GetOrdersUseCase> getOrdersUseCaseProvider;

    private final Provider<SessionRepository2> sessionRepositoryProvider;

    private final Provider<TopMerchantsUseCase> topMerchantsUseCaseProvider;

    private final Provider<OrderListMapper> orderListMapperProvider;

    /**
     * Provider of a DispatcherProvider: get() on this field yields the dispatcher source itself,
     * not a dispatcher.
     */
    private final Provider<DispatcherProvider> dispatcherProvider;

    private final Provider<OrderListCallbacks> orderListCallbacksProvider;

    private final Provider<ReOrderEventsRouter> reOrderEventsRouterProvider;

    private final Provider<OrderUuidUseCase> orderUuidUseCaseProvider;

    /**
     * Supplies the RefreshCheckoutAction that reaches the view model in ninth position, as
     * replacementArgs.
     */
    private final Provider<RefreshCheckoutAction> replacementArgsProvider;

    private final Provider<HelpCallback> helpCallbackProvider;

    private final Provider<PixAnalyticsTracker> pixAnalyticsTrackerProvider;

    private final Provider<PerformReOrderUseCase> performReOrderUseCaseProvider;

    private final Provider<GetOrderEventsUseCase> getOrderEventsUseCaseProvider;

    private final Provider<FeatureFlag> featureFlagProvider;

    /**
     * A Provider named after the type it yields; call get() to reach the DateProvider.
     * stringProvider and configProvider follow the same pattern.
     */
    private final Provider<DateProvider> dateProvider;

    private final Provider<StringProvider> stringProvider;

    private final Provider<GetOrdersFlowUseCase> getOrdersFlowUseCaseProvider;

    private final Provider<NavigationResolver> navigationResolverProvider;

    private final Provider<ConfigProvider> configProvider;

    /**
     * The last dependency in every list. The constructor, create, provideInstance and get all pass
     * arguments by position, so a new dependency must go in the same place in all four.
     */
    private final Provider<DefaultFeatureFlagCheckContract> defaultFeatureFlagCheckContractProvider;

    /**
     * Stores the providers without checking them; a null provider shows up only as a
     * NullPointerException on the first get().
     */
    public OrderListViewModelFactory(Provider<GetOrdersUseCase> getOrdersUseCaseProvider,
            Provider<SessionRepository2> sessionRepositoryProvider,
            Provider<TopMerchantsUseCase> topMerchantsUseCaseProvider,
            Provider<OrderListMapper> orderListMapperProvider,
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<OrderListCallbacks> orderListCallbacksProvider,
            Provider<ReOrderEventsRouter> reOrderEventsRouterProvider,
            Provider<OrderUuidUseCase> orderUuidUseCaseProvider,
            Provider<RefreshCheckoutAction> replacementArgsProvider,
            Provider<HelpCallback> helpCallbackProvider,
            Provider<PixAnalyticsTracker> pixAnalyticsTrackerProvider,
            Provider<PerformReOrderUseCase> performReOrderUseCaseProvider,
            Provider<GetOrderEventsUseCase> getOrderEventsUseCaseProvider,
            Provider<FeatureFlag> featureFlagProvider, Provider<DateProvider> dateProvider,
            Provider<StringProvider> stringProvider,
            Provider<GetOrdersFlowUseCase> getOrdersFlowUseCaseProvider,
            Provider<NavigationResolver> navigationResolverProvider,
            Provider<ConfigProvider> configProvider,
            Provider<DefaultFeatureFlagCheckContract> defaultFeatureFlagCheckContractProvider) {
        this.getOrdersUseCaseProvider = getOrdersUseCaseProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.topMerchantsUseCaseProvider = topMerchantsUseCaseProvider;
        this.orderListMapperProvider = orderListMapperProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.orderListCallbacksProvider = orderListCallbacksProvider;
        this.reOrderEventsRouterProvider = reOrderEventsRouterProvider;
        this.orderUuidUseCaseProvider = orderUuidUseCaseProvider;
        this.replacementArgsProvider = replacementArgsProvider;
        this.helpCallbackProvider = helpCallbackProvider;
        this.pixAnalyticsTrackerProvider = pixAnalyticsTrackerProvider;
        this.performReOrderUseCaseProvider = performReOrderUseCaseProvider;
        this.getOrderEventsUseCaseProvider = getOrderEventsUseCaseProvider;
        this.featureFlagProvider = featureFlagProvider;
        this.dateProvider = dateProvider;
        this.stringProvider = stringProvider;
        this.getOrdersFlowUseCaseProvider = getOrdersFlowUseCaseProvider;
        this.navigationResolverProvider = navigationResolverProvider;
        this.configProvider = configProvider;
        this.defaultFeatureFlagCheckContractProvider = defaultFeatureFlagCheckContractProvider;
    }

    /**
     * Same parameters as the constructor, giving generated code a static entry point.
     */
    public static OrderListViewModelFactory create(
            Provider<GetOrdersUseCase> getOrdersUseCaseProvider,
            Provider<SessionRepository2> sessionRepositoryProvider,
            Provider<TopMerchantsUseCase> topMerchantsUseCaseProvider,
            Provider<OrderListMapper> orderListMapperProvider,
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<OrderListCallbacks> orderListCallbacksProvider,
            Provider<ReOrderEventsRouter> reOrderEventsRouterProvider,
            Provider<OrderUuidUseCase> orderUuidUseCaseProvider,
            Provider<RefreshCheckoutAction> replacementArgsProvider,
            Provider<HelpCallback> helpCallbackProvider,
            Provider<PixAnalyticsTracker> pixAnalyticsTrackerProvider,
            Provider<PerformReOrderUseCase> performReOrderUseCaseProvider,
            Provider<GetOrderEventsUseCase> getOrderEventsUseCaseProvider,
            Provider<FeatureFlag> featureFlagProvider, Provider<DateProvider> dateProvider,
            Provider<StringProvider> stringProvider,
            Provider<GetOrdersFlowUseCase> getOrdersFlowUseCaseProvider,
            Provider<NavigationResolver> navigationResolverProvider,
            Provider<ConfigProvider> configProvider,
            Provider<DefaultFeatureFlagCheckContract> defaultFeatureFlagCheckContractProvider) {
        return new OrderListViewModelFactory(getOrdersUseCaseProvider, sessionRepositoryProvider, topMerchantsUseCaseProvider, orderListMapperProvider, dispatcherProvider, orderListCallbacksProvider, reOrderEventsRouterProvider, orderUuidUseCaseProvider, replacementArgsProvider, helpCallbackProvider, pixAnalyticsTrackerProvider, performReOrderUseCaseProvider, getOrderEventsUseCaseProvider, featureFlagProvider, dateProvider, stringProvider, getOrdersFlowUseCaseProvider, navigationResolverProvider, configProvider, defaultFeatureFlagCheckContractProvider);
    }

    /**
     * Arguments go by position to the OrderListViewModel constructor, so this parameter order must
     * follow that constructor's.
     */
    public static OrderListViewModel provideInstance(GetOrdersUseCase getOrdersUseCase,
            SessionRepository2 sessionRepository, TopMerchantsUseCase topMerchantsUseCase,
            OrderListMapper orderListMapper, DispatcherProvider dispatcherProvider,
            OrderListCallbacks orderListCallbacks, ReOrderEventsRouter reOrderEventsRouter,
            OrderUuidUseCase orderUuidUseCase, RefreshCheckoutAction replacementArgs,
            HelpCallback helpCallback, PixAnalyticsTracker pixAnalyticsTracker,
            PerformReOrderUseCase performReOrderUseCase, GetOrderEventsUseCase getOrderEventsUseCase,
            FeatureFlag featureFlag, DateProvider dateProvider, StringProvider stringProvider,
            GetOrdersFlowUseCase getOrdersFlowUseCase, NavigationResolver navigationResolver,
            ConfigProvider configProvider,
            DefaultFeatureFlagCheckContract defaultFeatureFlagCheckContract) {
        return new OrderListViewModel(getOrdersUseCase, sessionRepository, topMerchantsUseCase, orderListMapper, dispatcherProvider, orderListCallbacks, reOrderEventsRouter, orderUuidUseCase, replacementArgs, helpCallback, pixAnalyticsTracker, performReOrderUseCase, getOrderEventsUseCase, featureFlag, dateProvider, stringProvider, getOrdersFlowUseCase, navigationResolver, configProvider, defaultFeatureFlagCheckContract);
    }

    @Override
    public OrderListViewModel get() {
        // Java evaluates arguments left to right, so each provider is called once per get(), in
        // field order. If one throws, the providers after it are not called and no view model is
        // created.
        return provideInstance(getOrdersUseCaseProvider.get(), sessionRepositoryProvider.get(), topMerchantsUseCaseProvider.get(), orderListMapperProvider.get(), dispatcherProvider.get(), orderListCallbacksProvider.get(), reOrderEventsRouterProvider.get(), orderUuidUseCaseProvider.get(), replacementArgsProvider.get(), helpCallbackProvider.get(), pixAnalyticsTrackerProvider.get(), performReOrderUseCaseProvider.get(), getOrderEventsUseCaseProvider.get(), featureFlagProvider.get(), dateProvider.get(), stringProvider.get(), getOrdersFlowUseCaseProvider.get(), navigationResolverProvider.get(), configProvider.get(), defaultFeatureFlagCheckContractProvider.get());
    }
}
