/*
 * Supplies OrderDetailsViewMapper objects built from a FlavorConfig, an
 * IsMultiplePaymentOrderUseCase and a StringResolver. The factory stores the three providers and
 * resolves them only in get(), in the order config, use case, resolver, then hands them to
 * newInstance(). Callers that already hold all three objects can call newInstance() directly and
 * skip the providers.
 */
package orders;

import br.com.miretec.order.delivery.commons.domain.usecase.IsMultiplePaymentOrderUseCase;
import config.flavor.FlavorConfig;
import app.ui.StringResolver;
import javax.inject.Provider;
import dagger.internal.Factory;
import app.orders2.OrderDetailsViewMapper;

public final class OrderDetailsViewMapperFactory implements Factory<OrderDetailsViewMapper> {

    private final Provider<FlavorConfig> configProvider;

    private final Provider<IsMultiplePaymentOrderUseCase> paymentOrderUseCaseProvider;

    private final Provider<StringResolver> resolverProvider;

    public OrderDetailsViewMapperFactory(Provider<FlavorConfig> configProvider,
                                         Provider<IsMultiplePaymentOrderUseCase> paymentOrderUseCaseProvider,
                                         Provider<StringResolver> resolverProvider) {
        this.configProvider = configProvider;
        this.paymentOrderUseCaseProvider = paymentOrderUseCaseProvider;
        this.resolverProvider = resolverProvider;
    }

    @Override
    public OrderDetailsViewMapper get() {
        // A new mapper is built on every call. If any provider throws, the earlier providers have
        // already been read and no mapper results.
        return newInstance(configProvider.get(), paymentOrderUseCaseProvider.get(), resolverProvider.get());
    }

    public static OrderDetailsViewMapperFactory create(Provider<FlavorConfig> configProvider,
                                                       Provider<IsMultiplePaymentOrderUseCase> paymentOrderUseCaseProvider,
                                                       Provider<StringResolver> resolverProvider) {
        return new OrderDetailsViewMapperFactory(configProvider, paymentOrderUseCaseProvider, resolverProvider);
    }

    /**
     * The three arguments reach the OrderDetailsViewMapper constructor positionally, in this same
     * order.
     */
    public static OrderDetailsViewMapper newInstance(FlavorConfig config,
                                                     IsMultiplePaymentOrderUseCase paymentOrderUseCase,
                                                     StringResolver resolver) {
        return new OrderDetailsViewMapper(config, paymentOrderUseCase, resolver);
    }
}
