/*
 * Dagger factory that builds a CardBrandListViewModel from a TicketPaymentViewModel, a
 * PaymentMethodListMapper and a PaymentMethodsTracking. The providers are stored unresolved. Each
 * get() resolves all three and passes them to newInstance in that order, so every call yields a
 * new model.
 */
package app.factories2;

import analytics.tracking.PaymentMethodsTracking;
import app.groceries.factories.PaymentMethodListMapper;
import payment.presentation.TicketPaymentViewModel;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class GatewayFactory implements Factory<CardBrandListViewModel> {

    private final Provider<TicketPaymentViewModel> sourceProvider;

    private final Provider<PaymentMethodListMapper> mapperProvider;

    private final Provider<PaymentMethodsTracking> policyProvider;

    public GatewayFactory(Provider<TicketPaymentViewModel> sourceProvider,
            Provider<PaymentMethodListMapper> mapperProvider, Provider<PaymentMethodsTracking> policyProvider) {
        this.sourceProvider = sourceProvider;
        this.mapperProvider = mapperProvider;
        this.policyProvider = policyProvider;
    }

    public static GatewayFactory create(Provider<TicketPaymentViewModel> sourceProvider,
            Provider<PaymentMethodListMapper> mapperProvider, Provider<PaymentMethodsTracking> policyProvider) {
        return new GatewayFactory(sourceProvider, mapperProvider, policyProvider);
    }

    public static CardBrandListViewModel newInstance(TicketPaymentViewModel ticketPaymentViewModel,
            PaymentMethodListMapper paymentMethodListMapper, PaymentMethodsTracking paymentMethodsTracking) {
        return new CardBrandListViewModel(ticketPaymentViewModel, paymentMethodListMapper, paymentMethodsTracking);
    }

    @Override
    public CardBrandListViewModel get() {
        // Arguments are evaluated left to right, so if mapperProvider throws, policyProvider is
        // never called and no model is built.
        return newInstance(sourceProvider.get(), mapperProvider.get(), policyProvider.get());
    }
}
