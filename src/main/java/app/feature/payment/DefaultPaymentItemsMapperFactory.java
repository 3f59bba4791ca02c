package app.feature.payment;

import app.feature.er1.DefaultPaymentItemsMapper;
import app.ui.StringResolver;

import app.order.detail.PaymentSummaryMapper;

import app.order.detail.PaymentDetailMapper;

import y63.a_2;

import z53.e_2;

/**
 * Builds the payment items mapper from a string resolver and the summary and detail mappers.
 */
public final class DefaultPaymentItemsMapperFactory implements e_2<DefaultPaymentItemsMapper> {
    private final a_2<StringResolver> stringResolverProvider;
    private final a_2<PaymentSummaryMapper> summaryMapperProvider;
    private final a_2<PaymentDetailMapper> detailMapperProvider;

    public DefaultPaymentItemsMapperFactory(a_2<StringResolver> stringResolverProvider, a_2<PaymentSummaryMapper> summaryMapperProvider, a_2<PaymentDetailMapper> detailMapperProvider) {

        this.stringResolverProvider = stringResolverProvider;
        this.summaryMapperProvider = summaryMapperProvider;
        this.detailMapperProvider = detailMapperProvider;
    }

    public static DefaultPaymentItemsMapperFactory create(a_2<StringResolver> stringResolverProvider, a_2<PaymentSummaryMapper> summaryMapperProvider, a_2<PaymentDetailMapper> detailMapperProvider) {

        return new DefaultPaymentItemsMapperFactory(stringResolverProvider, summaryMapperProvider, detailMapperProvider);
    }

    /**
     * Parameter order is resolver, summary mapper, detail mapper, matching the mapper constructor.
     */
    public static DefaultPaymentItemsMapper createModel(StringResolver resolver, PaymentSummaryMapper mapper, PaymentDetailMapper detail) {

        return new DefaultPaymentItemsMapper(resolver, mapper, detail);
    }

    @Override
    public DefaultPaymentItemsMapper get() {

        // Each get resolves all three dependencies and returns a new mapper.
        return createModel(this.stringResolverProvider.get(), this.summaryMapperProvider.get(), this.detailMapperProvider.get());
    }
}
