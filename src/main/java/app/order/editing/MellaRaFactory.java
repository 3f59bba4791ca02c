/*
 * Supplies OrderItemsPresenter to Dagger from three providers: an IsMellaRaHistoryEnabledUseCase,
 * an OrderTracking and an ErrorLogger. get resolves them in that order and hands them to
 * newInstance, whose parameters mirror the presenter constructor.
 */
package app.order.editing;

import app.order.tracking2.OrderTracking;

import br.com.miretec.order.details.domain.usecase.IsMellaRaHistoryEnabledUseCase;

import error.logging.ErrorLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MellaRaFactory implements Factory<OrderItemsPresenter> {
    private final Provider<IsMellaRaHistoryEnabledUseCase> isEnabledUseCaseProvider;
    private final Provider<OrderTracking> historyProvider;
    private final Provider<ErrorLogger> analyticsProvider;

    public MellaRaFactory(Provider<IsMellaRaHistoryEnabledUseCase> isEnabledUseCaseProvider, Provider<OrderTracking> historyProvider, Provider<ErrorLogger> analyticsProvider) {
        this.isEnabledUseCaseProvider = isEnabledUseCaseProvider;
        this.historyProvider = historyProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MellaRaFactory create(Provider<IsMellaRaHistoryEnabledUseCase> isEnabledUseCaseProvider, Provider<OrderTracking> historyProvider, Provider<ErrorLogger> analyticsProvider) {
        return new MellaRaFactory(isEnabledUseCaseProvider, historyProvider, analyticsProvider);
    }

    /**
     * Parameter order must stay aligned with OrderItemsPresenter's constructor, since both get and
     * outside callers pass arguments by position.
     */
    public static OrderItemsPresenter newInstance(IsMellaRaHistoryEnabledUseCase useCase, OrderTracking orderTracking, ErrorLogger errorLogger) {
        return new OrderItemsPresenter(useCase, orderTracking, errorLogger);
    }

    @Override
    public OrderItemsPresenter get() {
        // No presenter is cached; every call resolves all three providers and builds a fresh one.
        return newInstance(this.isEnabledUseCaseProvider.get(), this.historyProvider.get(), this.analyticsProvider.get());
    }
}
