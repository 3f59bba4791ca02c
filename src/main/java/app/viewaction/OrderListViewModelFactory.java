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
import provider.Provider2;
import factory.Factory;

/**
 * Builds a new OrderListViewModel on every get(); none of the twenty dependencies is resolved
 * until then.
 */
public final class OrderListViewModelFactory implements Factory<OrderListViewModel> {
    private final Provider2<GetOrdersUseCase> getOrdersUseCaseProvider;

    private final Provider2<SessionRepository2> sessionRepositoryProvider;

    private final Provider2<TopMerchantsUseCase> topMerchantsUseCaseProvider;

    private final Provider2<OrderListMapper> orderListMapperProvider;

    private final Provider2<DispatcherProvider> dispatcherProvider;

    private final Provider2<OrderListCallbacks> orderListCallbacksProvider;

    private final Provider2<ReOrderEventsRouter> reOrderEventsRouterProvider;

    private final Provider2<OrderUuidUseCase> orderUuidUseCaseProvider;

    private final Provider2<RefreshCheckoutAction> replacementArgsProvider;

    private final Provider2<HelpCallback> helpCallbackProvider;

    private final Provider2<PixAnalyticsTracker> pixAnalyticsTrackerProvider;

    private final Provider2<PerformReOrderUseCase> performReOrderUseCaseProvider;

    private final Provider2<GetOrderEventsUseCase> getOrderEventsUseCaseProvider;

    private final Provider2<FeatureFlag> featureFlagProvider;

    private final Provider2<DateProvider> dateProvider;

    private final Provider2<StringProvider> stringProvider;

    private final Provider2<GetOrdersFlowUseCase> getOrdersFlowUseCaseProvider;

    private final Provider2<NavigationResolver> navigationResolverProvider;

    private final Provider2<ConfigProvider> configProvider;

    private final Provider2<DefaultFeatureFlagCheckContract> defaultFeatureFlagCheckContractProvider;

    /**
     * Constructor, create, provideInstance and get all list the twenty dependencies in the same
     * order; adding or removing one means editing all four lists and the OrderListViewModel
     * constructor together.
     */
    public OrderListViewModelFactory(Provider2<GetOrdersUseCase> getOrdersUseCaseProvider,
            Provider2<SessionRepository2> sessionRepositoryProvider,
            Provider2<TopMerchantsUseCase> topMerchantsUseCaseProvider,
            Provider2<OrderListMapper> orderListMapperProvider,
            Provider2<DispatcherProvider> dispatcherProvider,
            Provider2<OrderListCallbacks> orderListCallbacksProvider,
            Provider2<ReOrderEventsRouter> reOrderEventsRouterProvider,
            Provider2<OrderUuidUseCase> orderUuidUseCaseProvider,
            Provider2<RefreshCheckoutAction> replacementArgsProvider,
            Provider2<HelpCallback> helpCallbackProvider,
            Provider2<PixAnalyticsTracker> pixAnalyticsTrackerProvider,
            Provider2<PerformReOrderUseCase> performReOrderUseCaseProvider,
            Provider2<GetOrderEventsUseCase> getOrderEventsUseCaseProvider,
            Provider2<FeatureFlag> featureFlagProvider, Provider2<DateProvider> dateProvider,
            Provider2<StringProvider> stringProvider,
            Provider2<GetOrdersFlowUseCase> getOrdersFlowUseCaseProvider,
            Provider2<NavigationResolver> navigationResolverProvider,
            Provider2<ConfigProvider> configProvider,
            Provider2<DefaultFeatureFlagCheckContract> defaultFeatureFlagCheckContractProvider) {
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
     * Static entry point that only forwards to the constructor; keep its parameter order identical
     * to the constructor's.
     */
    public static OrderListViewModelFactory create(
            Provider2<GetOrdersUseCase> getOrdersUseCaseProvider,
            Provider2<SessionRepository2> sessionRepositoryProvider,
            Provider2<TopMerchantsUseCase> topMerchantsUseCaseProvider,
            Provider2<OrderListMapper> orderListMapperProvider,
            Provider2<DispatcherProvider> dispatcherProvider,
            Provider2<OrderListCallbacks> orderListCallbacksProvider,
            Provider2<ReOrderEventsRouter> reOrderEventsRouterProvider,
            Provider2<OrderUuidUseCase> orderUuidUseCaseProvider,
            Provider2<RefreshCheckoutAction> replacementArgsProvider,
            Provider2<HelpCallback> helpCallbackProvider,
            Provider2<PixAnalyticsTracker> pixAnalyticsTrackerProvider,
            Provider2<PerformReOrderUseCase> performReOrderUseCaseProvider,
            Provider2<GetOrderEventsUseCase> getOrderEventsUseCaseProvider,
            Provider2<FeatureFlag> featureFlagProvider, Provider2<DateProvider> dateProvider,
            Provider2<StringProvider> stringProvider,
            Provider2<GetOrdersFlowUseCase> getOrdersFlowUseCaseProvider,
            Provider2<NavigationResolver> navigationResolverProvider,
            Provider2<ConfigProvider> configProvider,
            Provider2<DefaultFeatureFlagCheckContract> defaultFeatureFlagCheckContractProvider) {
        return new OrderListViewModelFactory(getOrdersUseCaseProvider, sessionRepositoryProvider, topMerchantsUseCaseProvider, orderListMapperProvider, dispatcherProvider, orderListCallbacksProvider, reOrderEventsRouterProvider, orderUuidUseCaseProvider, replacementArgsProvider, helpCallbackProvider, pixAnalyticsTrackerProvider, performReOrderUseCaseProvider, getOrderEventsUseCaseProvider, featureFlagProvider, dateProvider, stringProvider, getOrdersFlowUseCaseProvider, navigationResolverProvider, configProvider, defaultFeatureFlagCheckContractProvider);
    }

    /**
     * Positional arguments must line up with the OrderListViewModel constructor. Because every
     * parameter has a distinct type, a misordering fails to compile instead of passing the wrong
     * object.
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
        // Every provider is resolved on each call, left to right, so a failure in a later provider
        // leaves earlier dependencies already created but unused.
        return provideInstance(getOrdersUseCaseProvider.get(), sessionRepositoryProvider.get(), topMerchantsUseCaseProvider.get(), orderListMapperProvider.get(), dispatcherProvider.get(), orderListCallbacksProvider.get(), reOrderEventsRouterProvider.get(), orderUuidUseCaseProvider.get(), replacementArgsProvider.get(), helpCallbackProvider.get(), pixAnalyticsTrackerProvider.get(), performReOrderUseCaseProvider.get(), getOrderEventsUseCaseProvider.get(), featureFlagProvider.get(), dateProvider.get(), stringProvider.get(), getOrdersFlowUseCaseProvider.get(), navigationResolverProvider.get(), configProvider.get(), defaultFeatureFlagCheckContractProvider.get());
    }
}
