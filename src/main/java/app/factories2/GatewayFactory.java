package app.factories2;

import analytics.tracking.PaymentMethodsTracking;
import app.groceries.factories.PaymentMethodListMapper;
import payment.presentation.TicketPaymentViewModel;

import y63.a_2;
import z53.e_2;

/**
 * Builds a new CardBrandListViewModel on every get() from three providers.
 */
public final class GatewayFactory implements e_2<CardBrandListViewModel> {

    /**
     * Field names here do not describe their types; go by the type argument.
     */
    private final a_2<TicketPaymentViewModel> sourceProvider;

    private final a_2<PaymentMethodListMapper> mapperProvider;

    private final a_2<PaymentMethodsTracking> policyProvider;

    public GatewayFactory(a_2<TicketPaymentViewModel> sourceProvider,
            a_2<PaymentMethodListMapper> mapperProvider, a_2<PaymentMethodsTracking> policyProvider) {
        this.sourceProvider = sourceProvider;
        this.mapperProvider = mapperProvider;
        this.policyProvider = policyProvider;
    }

    public static GatewayFactory create(a_2<TicketPaymentViewModel> sourceProvider,
            a_2<PaymentMethodListMapper> mapperProvider, a_2<PaymentMethodsTracking> policyProvider) {
        return new GatewayFactory(sourceProvider, mapperProvider, policyProvider);
    }

    /**
     * Argument order must match the CardBrandListViewModel constructor.
     */
    public static CardBrandListViewModel newInstance(TicketPaymentViewModel ticketPaymentViewModel,
            PaymentMethodListMapper paymentMethodListMapper, PaymentMethodsTracking paymentMethodsTracking) {
        return new CardBrandListViewModel(ticketPaymentViewModel, paymentMethodListMapper, paymentMethodsTracking);
    }

    @Override
    public CardBrandListViewModel get() {
        // All three providers are queried on each call.
        return newInstance(sourceProvider.get(), mapperProvider.get(), policyProvider.get());
    }
}
