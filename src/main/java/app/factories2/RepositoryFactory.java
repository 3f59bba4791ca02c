/*
 * Dagger factory that assembles a VerifyCardViewModel from eleven dependencies. The constructor
 * and create only keep the eleven providers. get() resolves each of them once per call and hands
 * the values to newInstance, which calls the view model constructor in the same order. No instance
 * is cached here, so every get() yields a new view model.
 */
package app.factories2;

import analytics.tracking.PaymentMethodsTracking;
import app.catalog.factory.QuavoNorNavigator;
import app.groceries.factories.PaymentErrorMapper;
import app.groceries.factories.PaymentItemsMapper;
import app.groceries.factories.PaymentMethodCardMapper;
import app.json.converter.JsonConverter;
import app.payment.card.TicketPaymentMapper;
import app.payment.usecase.PaymentMethods;
import app.payment.usecase.SaveCard;
import payment.config.PaymentConfig;
import app.payment.remoteconfig.PaymentRemoteConfigService;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<VerifyCardViewModel> {

    /**
     * Field names do not match their contents: clientProvider supplies the PaymentConfig, the
     * first argument, and authProvider the PaymentMethods, the second.
     */
    private final Provider<PaymentConfig> clientProvider;

    private final Provider<PaymentMethods> authProvider;

    private final Provider<PaymentMethodCardMapper> sourceProvider;

    private final Provider<PaymentItemsMapper> gatewayProvider;

    private final Provider<TicketPaymentMapper> contextProvider;

    /**
     * Supplies the SaveCard, sixth in order, despite the name loggerProvider.
     */
    private final Provider<SaveCard> loggerProvider;

    /**
     * Supplies the QuavoNorNavigator, seventh in order, which newInstance receives as its
     * voucherNavigator parameter.
     */
    private final Provider<QuavoNorNavigator> prefsProvider;

    private final Provider<PaymentMethodsTracking> policyProvider;

    private final Provider<JsonConverter> resolverProvider;

    private final Provider<PaymentErrorMapper> storeProvider;

    private final Provider<PaymentRemoteConfigService> networkProvider;

    /**
     * Keeps the providers unresolved, so nothing is built until get(). create, newInstance and get
     * all repeat this parameter order.
     */
    public RepositoryFactory(Provider<PaymentConfig> clientProvider, Provider<PaymentMethods> authProvider,
            Provider<PaymentMethodCardMapper> sourceProvider, Provider<PaymentItemsMapper> gatewayProvider,
            Provider<TicketPaymentMapper> contextProvider, Provider<SaveCard> loggerProvider,
            Provider<QuavoNorNavigator> prefsProvider, Provider<PaymentMethodsTracking> policyProvider,
            Provider<JsonConverter> resolverProvider, Provider<PaymentErrorMapper> storeProvider,
            Provider<PaymentRemoteConfigService> networkProvider) {
        this.clientProvider = clientProvider;
        this.authProvider = authProvider;
        this.sourceProvider = sourceProvider;
        this.gatewayProvider = gatewayProvider;
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
        this.prefsProvider = prefsProvider;
        this.policyProvider = policyProvider;
        this.resolverProvider = resolverProvider;
        this.storeProvider = storeProvider;
        this.networkProvider = networkProvider;
    }

    public static RepositoryFactory create(Provider<PaymentConfig> clientProvider,
            Provider<PaymentMethods> authProvider, Provider<PaymentMethodCardMapper> sourceProvider,
            Provider<PaymentItemsMapper> gatewayProvider, Provider<TicketPaymentMapper> contextProvider,
            Provider<SaveCard> loggerProvider, Provider<QuavoNorNavigator> prefsProvider,
            Provider<PaymentMethodsTracking> policyProvider, Provider<JsonConverter> resolverProvider,
            Provider<PaymentErrorMapper> storeProvider, Provider<PaymentRemoteConfigService> networkProvider) {
        return new RepositoryFactory(clientProvider, authProvider, sourceProvider, gatewayProvider,
                contextProvider, loggerProvider, prefsProvider, policyProvider, resolverProvider, storeProvider,
                networkProvider);
    }

    /**
     * Works without providers: it takes already-resolved values in the same eleven positions and
     * constructs the view model directly.
     */
    public static VerifyCardViewModel newInstance(PaymentConfig paymentConfig, PaymentMethods paymentMethods,
            PaymentMethodCardMapper paymentMethodCardMapper, PaymentItemsMapper paymentItemsMapper,
            TicketPaymentMapper ticketPaymentMapper, SaveCard saveCard, QuavoNorNavigator voucherNavigator,
            PaymentMethodsTracking paymentMethodsTracking, JsonConverter jsonConverter,
            PaymentErrorMapper paymentErrorMapper, PaymentRemoteConfigService paymentRemoteConfigService) {
        return new VerifyCardViewModel(paymentConfig, paymentMethods, paymentMethodCardMapper, paymentItemsMapper,
                ticketPaymentMapper, saveCard, voucherNavigator, paymentMethodsTracking, jsonConverter,
                paymentErrorMapper, paymentRemoteConfigService);
    }

    @Override
    public VerifyCardViewModel get() {
        // Resolves the providers left to right, from clientProvider to networkProvider. An
        // exception from any one stops the call before later providers are queried.
        return newInstance(clientProvider.get(), authProvider.get(), sourceProvider.get(), gatewayProvider.get(),
                contextProvider.get(), loggerProvider.get(), prefsProvider.get(), policyProvider.get(),
                resolverProvider.get(), storeProvider.get(), networkProvider.get());
    }
}
