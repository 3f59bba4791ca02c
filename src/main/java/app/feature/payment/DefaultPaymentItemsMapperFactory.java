/*
 * Dagger factory that assembles a DefaultPaymentItemsMapper from a StringResolver, a
 * PaymentSummaryMapper and a PaymentDetailMapper. The three providers are stored unresolved; get()
 * resolves them in that order and passes them to createModel, which forwards them positionally to
 * the mapper's constructor.
 */
package app.feature.payment;

import app.feature.er1.DefaultPaymentItemsMapper;
import app.ui.StringResolver;

import app.order.detail.PaymentSummaryMapper;

import app.order.detail.PaymentDetailMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DefaultPaymentItemsMapperFactory implements Factory<DefaultPaymentItemsMapper> {
    private final Provider<StringResolver> stringResolverProvider;
    private final Provider<PaymentSummaryMapper> summaryMapperProvider;
    private final Provider<PaymentDetailMapper> detailMapperProvider;

    public DefaultPaymentItemsMapperFactory(Provider<StringResolver> stringResolverProvider, Provider<PaymentSummaryMapper> summaryMapperProvider, Provider<PaymentDetailMapper> detailMapperProvider) {

        this.stringResolverProvider = stringResolverProvider;
        this.summaryMapperProvider = summaryMapperProvider;
        this.detailMapperProvider = detailMapperProvider;
    }

    public static DefaultPaymentItemsMapperFactory create(Provider<StringResolver> stringResolverProvider, Provider<PaymentSummaryMapper> summaryMapperProvider, Provider<PaymentDetailMapper> detailMapperProvider) {

        return new DefaultPaymentItemsMapperFactory(stringResolverProvider, summaryMapperProvider, detailMapperProvider);
    }

    /**
     * Usable without a factory instance: given ready dependencies it only calls the constructor,
     * with no provider lookups.
     */
    public static DefaultPaymentItemsMapper createModel(StringResolver resolver, PaymentSummaryMapper mapper, PaymentDetailMapper detail) {

        return new DefaultPaymentItemsMapper(resolver, mapper, detail);
    }

    @Override
    public DefaultPaymentItemsMapper get() {

        // A fresh mapper comes back from each call; nothing is cached between calls.
        return createModel(this.stringResolverProvider.get(), this.summaryMapperProvider.get(), this.detailMapperProvider.get());
    }
}
