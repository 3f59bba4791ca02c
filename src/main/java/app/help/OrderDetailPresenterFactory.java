/*
 * Supplies HelpCapabilityParamsUseCase instances from five dependencies: an order detail use case,
 * the payment config, a chat provider getter, an order status route use case and a wrong-item
 * feature check. Construction only stores the five providers. get() resolves them in that order,
 * and provideInstance passes the values to the use case constructor, so each call returns a new
 * use case.
 */
package app.help;

import br.com.miretec.order.details.domain.usecase.GetOrderDetailUseCase;
import payment.config.PaymentConfig;

public final class OrderDetailPresenterFactory implements dagger.internal.Factory<HelpCapabilityParamsUseCase> {
    private final javax.inject.Provider<GetOrderDetailUseCase> getOrderDetailUseCase;

    /**
     * Holds PaymentConfig values, the second constructor argument; OrderStatusFactory takes the
     * same type.
     */
    private final javax.inject.Provider<PaymentConfig> configurationRepository;

    /**
     * Referenced by its fully qualified name, app.links.GetChatProvider, with no import.
     */
    private final javax.inject.Provider<app.links.GetChatProvider> getChatProvider;

    private final javax.inject.Provider<OrderStatusRouteUseCase> orderStatusRouteUseCase;

    private final javax.inject.Provider<IsWrongItemFeatureEnabledUseCase> isWrongItemFeatureEnabledUseCase;

    public OrderDetailPresenterFactory(javax.inject.Provider<GetOrderDetailUseCase> getOrderDetailUseCase,
            javax.inject.Provider<PaymentConfig> configurationRepository,
            javax.inject.Provider<app.links.GetChatProvider> getChatProvider,
            javax.inject.Provider<OrderStatusRouteUseCase> orderStatusRouteUseCase,
            javax.inject.Provider<IsWrongItemFeatureEnabledUseCase> isWrongItemFeatureEnabledUseCase) {
        this.getOrderDetailUseCase = getOrderDetailUseCase;
        this.configurationRepository = configurationRepository;
        this.getChatProvider = getChatProvider;
        this.orderStatusRouteUseCase = orderStatusRouteUseCase;
        this.isWrongItemFeatureEnabledUseCase = isWrongItemFeatureEnabledUseCase;
    }

    public static OrderDetailPresenterFactory newInstance(
            javax.inject.Provider<GetOrderDetailUseCase> getOrderDetailUseCase,
            javax.inject.Provider<PaymentConfig> configurationRepository,
            javax.inject.Provider<app.links.GetChatProvider> getChatProvider,
            javax.inject.Provider<OrderStatusRouteUseCase> orderStatusRouteUseCase,
            javax.inject.Provider<IsWrongItemFeatureEnabledUseCase> isWrongItemFeatureEnabledUseCase) {
        return new OrderDetailPresenterFactory(getOrderDetailUseCase, configurationRepository, getChatProvider, orderStatusRouteUseCase, isWrongItemFeatureEnabledUseCase);
    }

    /**
     * Parameter order mirrors the field order and the HelpCapabilityParamsUseCase constructor
     * call; moving one parameter requires changing get() and the constructor call together.
     */
    public static HelpCapabilityParamsUseCase provideInstance(
            GetOrderDetailUseCase getOrderDetailUseCase, PaymentConfig configurationRepository,
            app.links.GetChatProvider getChatProvider, OrderStatusRouteUseCase orderStatusRouteUseCase,
            IsWrongItemFeatureEnabledUseCase isWrongItemFeatureEnabledUseCase) {
        return new HelpCapabilityParamsUseCase(getOrderDetailUseCase, configurationRepository, getChatProvider, orderStatusRouteUseCase, isWrongItemFeatureEnabledUseCase);
    }

    @Override
    public HelpCapabilityParamsUseCase get() {
        // Five provider calls per get(); if any throws, the later ones are skipped and no use case
        // is built.
        return provideInstance(getOrderDetailUseCase.get(), configurationRepository.get(), getChatProvider.get(), orderStatusRouteUseCase.get(), isWrongItemFeatureEnabledUseCase.get());
    }
}
