package orders;

import br.com.miretec.order.delivery.commons.domain.usecase.IsMultiplePaymentOrderUseCase;
import config.flavor.FlavorConfig;
import app.ui.StringResolver;
import y63.a_2;
import z53.e_2;
import app.orders2.OrderDetailsViewMapper;

/**
 * Factory for OrderDetailsViewMapper. It combines the flavor configuration, the multiple-payment
 * use case and a StringResolver.
 */
public final class OrderDetailsViewMapperFactory implements e_2<OrderDetailsViewMapper> {

    private final a_2<FlavorConfig> configProvider;

    private final a_2<IsMultiplePaymentOrderUseCase> paymentOrderUseCaseProvider;

    private final a_2<StringResolver> resolverProvider;

    public OrderDetailsViewMapperFactory(a_2<FlavorConfig> configProvider,
                                         a_2<IsMultiplePaymentOrderUseCase> paymentOrderUseCaseProvider,
                                         a_2<StringResolver> resolverProvider) {
        this.configProvider = configProvider;
        this.paymentOrderUseCaseProvider = paymentOrderUseCaseProvider;
        this.resolverProvider = resolverProvider;
    }

    @Override
    public OrderDetailsViewMapper get() {
        // Queries all three providers on every call, in the order config, use case, resolver. A
        // provider that throws prevents the mapper from being built.
        return newInstance(configProvider.get(), paymentOrderUseCaseProvider.get(), resolverProvider.get());
    }

    /**
     * Each call returns a new factory; none of the providers is resolved at this point.
     */
    public static OrderDetailsViewMapperFactory create(a_2<FlavorConfig> configProvider,
                                                       a_2<IsMultiplePaymentOrderUseCase> paymentOrderUseCaseProvider,
                                                       a_2<StringResolver> resolverProvider) {
        return new OrderDetailsViewMapperFactory(configProvider, paymentOrderUseCaseProvider, resolverProvider);
    }

    /**
     * Argument order must match the OrderDetailsViewMapper constructor exactly.
     */
    public static OrderDetailsViewMapper newInstance(FlavorConfig config,
                                                     IsMultiplePaymentOrderUseCase paymentOrderUseCase,
                                                     StringResolver resolver) {
        return new OrderDetailsViewMapper(config, paymentOrderUseCase, resolver);
    }
}
