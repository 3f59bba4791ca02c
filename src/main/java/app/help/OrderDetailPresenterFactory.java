package app.help;

import br.com.miretec.order.details.domain.usecase.GetOrderDetailUseCase;
import payment.config.PaymentConfig;

/**
 * Builds a new HelpCapabilityParamsUseCase from five held sources on every get() call.
 */
public final class OrderDetailPresenterFactory implements z53.e_2<HelpCapabilityParamsUseCase> {
    private final y63.a_2<GetOrderDetailUseCase> getOrderDetailUseCase;

    private final y63.a_2<PaymentConfig> configurationRepository;

    private final y63.a_2<app.links.GetChatProvider> getChatProvider;

    private final y63.a_2<OrderStatusRouteUseCase> orderStatusRouteUseCase;

    private final y63.a_2<IsWrongItemFeatureEnabledUseCase> isWrongItemFeatureEnabledUseCase;

    public OrderDetailPresenterFactory(y63.a_2<GetOrderDetailUseCase> getOrderDetailUseCase,
            y63.a_2<PaymentConfig> configurationRepository,
            y63.a_2<app.links.GetChatProvider> getChatProvider,
            y63.a_2<OrderStatusRouteUseCase> orderStatusRouteUseCase,
            y63.a_2<IsWrongItemFeatureEnabledUseCase> isWrongItemFeatureEnabledUseCase) {
        this.getOrderDetailUseCase = getOrderDetailUseCase;
        this.configurationRepository = configurationRepository;
        this.getChatProvider = getChatProvider;
        this.orderStatusRouteUseCase = orderStatusRouteUseCase;
        this.isWrongItemFeatureEnabledUseCase = isWrongItemFeatureEnabledUseCase;
    }

    public static OrderDetailPresenterFactory newInstance(
            y63.a_2<GetOrderDetailUseCase> getOrderDetailUseCase,
            y63.a_2<PaymentConfig> configurationRepository,
            y63.a_2<app.links.GetChatProvider> getChatProvider,
            y63.a_2<OrderStatusRouteUseCase> orderStatusRouteUseCase,
            y63.a_2<IsWrongItemFeatureEnabledUseCase> isWrongItemFeatureEnabledUseCase) {
        return new OrderDetailPresenterFactory(getOrderDetailUseCase, configurationRepository, getChatProvider, orderStatusRouteUseCase, isWrongItemFeatureEnabledUseCase);
    }

    /**
     * The five arguments go to the constructor in this exact order. Keep it in step with the
     * HelpCapabilityParamsUseCase constructor when either changes.
     */
    public static HelpCapabilityParamsUseCase provideInstance(
            GetOrderDetailUseCase getOrderDetailUseCase, PaymentConfig configurationRepository,
            app.links.GetChatProvider getChatProvider, OrderStatusRouteUseCase orderStatusRouteUseCase,
            IsWrongItemFeatureEnabledUseCase isWrongItemFeatureEnabledUseCase) {
        return new HelpCapabilityParamsUseCase(getOrderDetailUseCase, configurationRepository, getChatProvider, orderStatusRouteUseCase, isWrongItemFeatureEnabledUseCase);
    }

    @Override
    public HelpCapabilityParamsUseCase get() {
        // Each source is resolved once per call, in field order. A throwing source aborts
        // construction before later sources are touched.
        return provideInstance(getOrderDetailUseCase.get(), configurationRepository.get(), getChatProvider.get(), orderStatusRouteUseCase.get(), isWrongItemFeatureEnabledUseCase.get());
    }
}
