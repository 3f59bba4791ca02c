/*
 * Dagger factory that builds an OrderDetailViewModel from twenty-three collaborators, including
 * session and account data, reorder handling, order tracking and evaluation, remote configuration,
 * order detail loading, checkout refresh, tips, CO2 display, help, error logging, string resolving
 * and status messages. Each dependency sits behind its own provider field, numbered provider1 to
 * provider23 in the order of the view model's constructor parameters. get() asks every provider
 * for a value and passes the results to newInstance, which forwards them unchanged to the
 * constructor. createProvider wraps the constructor so callers can build the factory without new.
 */
package app.delivery.feedback;

import account.actions.AccountSnapshotLoader;

import br.com.miretec.order.delivery.commons.domain.mapper.IsExpressOrderDelayedUseCase;
import br.com.miretec.order.delivery.commons.domain.usecase.CanEvaluateOrderUseCase;
import br.com.miretec.order.delivery.commons.domain.usecase.GetJalnoToUseCase;
import br.com.miretec.order.details.domain.usecase.GetOrderDetailCO2LogoActionUrlUseCase;
import br.com.miretec.order.details.domain.usecase.GetOrderDetailUseCase;
import br.com.miretec.order.details.domain.usecase.IsOrderDetailCO2EnabledUseCase;

import checkout.items.RefreshCheckoutAction;

import dagger.internal.Factory;

import config.flavor.FlavorConfig;

import support.help.HelpCallback;

import error.logging.ErrorLogger;

import app.auth3.RemoteConfigService;

import app.order.tracking2.OrderTracking;

import javax.inject.Provider;

import reorder.OrderUuidUseCase;
import reorder.PerformReOrderUseCase;
import reorder.ReOrderEligibility;

import app.reorder.config.ReorderConfig;

import reorderevents.ReOrderEventsRouter;

import address3.SessionRepository2;

import app.order.detail.StatusMessageMapper;

import app.ui.StringResolver;

import tip.domain.OfflineTipEligibility;
import tip.domain.OrderTipSource;

public final class OrderDetailFactory implements Factory<OrderDetailViewModel> {
    /**
     * Resolved first in get() and passed as the view model's first argument.
     */
    private final Provider<SessionRepository2> provider1;

    private final Provider<AccountSnapshotLoader> provider2;

    /**
     * Reorder dependencies are spread over four slots: this router is third, ReorderConfig ninth,
     * PerformReOrderUseCase eleventh and ReOrderEligibility nineteenth, so all four positions must
     * move together if the constructor changes.
     */
    private final Provider<ReOrderEventsRouter> provider3;

    private final Provider<OrderTracking> provider4;

    private final Provider<OrderUuidUseCase> provider5;

    private final Provider<CanEvaluateOrderUseCase> provider6;

    /**
     * Handed to newInstance under the parameter name orderConfigService, though its type is
     * RemoteConfigService.
     */
    private final Provider<RemoteConfigService> provider7;

    /**
     * Eighth slot; the order detail use case is resolved like every other dependency, once per
     * get() call.
     */
    private final Provider<GetOrderDetailUseCase> provider8;

    private final Provider<ReorderConfig> provider9;

    private final Provider<RefreshCheckoutAction> provider10;

    private final Provider<PerformReOrderUseCase> provider11;

    /**
     * The two tip dependencies occupy slots twelve and thirteen, side by side in every parameter
     * list here.
     */
    private final Provider<OrderTipSource> provider12;

    private final Provider<OfflineTipEligibility> provider13;

    /**
     * The two CO2 use cases occupy slots fourteen and fifteen and keep that order in the
     * constructor, createProvider, newInstance and get().
     */
    private final Provider<IsOrderDetailCO2EnabledUseCase> provider14;

    private final Provider<GetOrderDetailCO2LogoActionUrlUseCase> provider15;

    private final Provider<FlavorConfig> provider16;

    private final Provider<HelpCallback> provider17;

    private final Provider<ErrorLogger> provider18;

    private final Provider<ReOrderEligibility> provider19;

    private final Provider<StringResolver> provider20;

    private final Provider<StatusMessageMapper> provider21;

    private final Provider<IsExpressOrderDelayedUseCase> provider22;

    /**
     * Last of the twenty-three slots; adding or reordering a dependency means changing the fields,
     * the constructor, createProvider, newInstance and get() together, since all five rely on the
     * same positional order.
     */
    private final Provider<GetJalnoToUseCase> provider23;

    /**
     * Arguments are matched by position, not by name: the argument in slot n is kept in providern,
     * and parameter names beyond the first carry no meaning about their types.
     */
    public OrderDetailFactory(final Provider<SessionRepository2> factory1, final Provider<AccountSnapshotLoader> exchangeRateProvider2, final Provider<ReOrderEventsRouter> exchangeRateProvider3, final Provider<OrderTracking> exchangeRateProvider4, final Provider<OrderUuidUseCase> exchangeRateProvider5, final Provider<CanEvaluateOrderUseCase> exchangeRateProvider6, final Provider<RemoteConfigService> exchangeRateProvider7, final Provider<GetOrderDetailUseCase> exchangeRateProvider8, final Provider<ReorderConfig> exchangeRateProvider9, final Provider<RefreshCheckoutAction> exchangeRateProvider10, final Provider<PerformReOrderUseCase> exchangeRateProvider11, final Provider<OrderTipSource> exchangeRateProvider12, final Provider<OfflineTipEligibility> exchangeRateProvider13, final Provider<IsOrderDetailCO2EnabledUseCase> exchangeRateProvider14, final Provider<GetOrderDetailCO2LogoActionUrlUseCase> exchangeRateProvider15, final Provider<FlavorConfig> exchangeRateProvider16, final Provider<HelpCallback> exchangeRateProvider17, final Provider<ErrorLogger> exchangeRateProvider18, final Provider<ReOrderEligibility> exchangeRateProvider19, final Provider<StringResolver> exchangeRateProvider20, final Provider<StatusMessageMapper> exchangeRateProvider21, final Provider<IsExpressOrderDelayedUseCase> exchangeRateProvider22, final Provider<GetJalnoToUseCase> exchangeRateProvider23) {
        this.provider1 = factory1;
        this.provider2 = exchangeRateProvider2;
        this.provider3 = exchangeRateProvider3;
        this.provider4 = exchangeRateProvider4;
        this.provider5 = exchangeRateProvider5;
        this.provider6 = exchangeRateProvider6;
        this.provider7 = exchangeRateProvider7;
        this.provider8 = exchangeRateProvider8;
        this.provider9 = exchangeRateProvider9;
        this.provider10 = exchangeRateProvider10;
        this.provider11 = exchangeRateProvider11;
        this.provider12 = exchangeRateProvider12;
        this.provider13 = exchangeRateProvider13;
        this.provider14 = exchangeRateProvider14;
        this.provider15 = exchangeRateProvider15;
        this.provider16 = exchangeRateProvider16;
        this.provider17 = exchangeRateProvider17;
        this.provider18 = exchangeRateProvider18;
        this.provider19 = exchangeRateProvider19;
        this.provider20 = exchangeRateProvider20;
        this.provider21 = exchangeRateProvider21;
        this.provider22 = exchangeRateProvider22;
        this.provider23 = exchangeRateProvider23;
    }

    /**
     * Static shortcut with exactly the constructor's parameter order; it adds no checks of its
     * own.
     */
    public static OrderDetailFactory createProvider(Provider<SessionRepository2> factory1, Provider<AccountSnapshotLoader> exchangeRateProvider2, Provider<ReOrderEventsRouter> exchangeRateProvider3, Provider<OrderTracking> exchangeRateProvider4, Provider<OrderUuidUseCase> exchangeRateProvider5, Provider<CanEvaluateOrderUseCase> exchangeRateProvider6, Provider<RemoteConfigService> exchangeRateProvider7, Provider<GetOrderDetailUseCase> exchangeRateProvider8, Provider<ReorderConfig> exchangeRateProvider9, Provider<RefreshCheckoutAction> exchangeRateProvider10, Provider<PerformReOrderUseCase> exchangeRateProvider11, Provider<OrderTipSource> exchangeRateProvider12, Provider<OfflineTipEligibility> exchangeRateProvider13, Provider<IsOrderDetailCO2EnabledUseCase> exchangeRateProvider14, Provider<GetOrderDetailCO2LogoActionUrlUseCase> exchangeRateProvider15, Provider<FlavorConfig> exchangeRateProvider16, Provider<HelpCallback> exchangeRateProvider17, Provider<ErrorLogger> exchangeRateProvider18, Provider<ReOrderEligibility> exchangeRateProvider19, Provider<StringResolver> exchangeRateProvider20, Provider<StatusMessageMapper> exchangeRateProvider21, Provider<IsExpressOrderDelayedUseCase> exchangeRateProvider22, Provider<GetJalnoToUseCase> exchangeRateProvider23) {
        return new OrderDetailFactory(factory1, exchangeRateProvider2, exchangeRateProvider3, exchangeRateProvider4, exchangeRateProvider5, exchangeRateProvider6, exchangeRateProvider7, exchangeRateProvider8, exchangeRateProvider9, exchangeRateProvider10, exchangeRateProvider11, exchangeRateProvider12, exchangeRateProvider13, exchangeRateProvider14, exchangeRateProvider15, exchangeRateProvider16, exchangeRateProvider17, exchangeRateProvider18, exchangeRateProvider19, exchangeRateProvider20, exchangeRateProvider21, exchangeRateProvider22, exchangeRateProvider23);
    }

    /**
     * Builds the view model directly from already resolved values; every argument is passed
     * through as given, so nothing here checks for null before the view model constructor runs.
     */
    public static OrderDetailViewModel newInstance(SessionRepository2 sessionRepository2, AccountSnapshotLoader accountSnapshotLoader, ReOrderEventsRouter reOrderEventsRouter, OrderTracking orderTracking, OrderUuidUseCase orderUuidUseCase, CanEvaluateOrderUseCase canEvaluateOrderUseCase, RemoteConfigService orderConfigService, GetOrderDetailUseCase getOrderDetailUseCase, ReorderConfig reorderConfig, RefreshCheckoutAction refreshCheckoutAction, PerformReOrderUseCase performReOrderUseCase, OrderTipSource orderTipSource, OfflineTipEligibility offlineTipEligibility, IsOrderDetailCO2EnabledUseCase isOrderDetailCO2EnabledUseCase, GetOrderDetailCO2LogoActionUrlUseCase getOrderDetailCO2LogoActionUrlUseCase, FlavorConfig flavorConfig, HelpCallback helpCallback, ErrorLogger errorLogger, ReOrderEligibility reOrderEligibility, StringResolver stringResolver, StatusMessageMapper statusMessageMapper, IsExpressOrderDelayedUseCase isExpressOrderDelayedUseCase, GetJalnoToUseCase getJalnoToUseCase) {
        return new OrderDetailViewModel(sessionRepository2, accountSnapshotLoader, reOrderEventsRouter, orderTracking, orderUuidUseCase, canEvaluateOrderUseCase, orderConfigService, getOrderDetailUseCase, reorderConfig, refreshCheckoutAction, performReOrderUseCase, orderTipSource, offlineTipEligibility, isOrderDetailCO2EnabledUseCase, getOrderDetailCO2LogoActionUrlUseCase, flavorConfig, helpCallback, errorLogger, reOrderEligibility, stringResolver, statusMessageMapper, isExpressOrderDelayedUseCase, getJalnoToUseCase);
    }

    @Override
    public OrderDetailViewModel get() {
        // All twenty-three providers are resolved on each call, in field order, before the
        // constructor runs; if any provider throws, no view model is built and later providers are
        // not asked.
        return newInstance(provider1.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get(), provider9.get(), provider10.get(), provider11.get(), provider12.get(), provider13.get(), provider14.get(), provider15.get(), provider16.get(), provider17.get(), provider18.get(), provider19.get(), provider20.get(), provider21.get(), provider22.get(), provider23.get());
    }
}
