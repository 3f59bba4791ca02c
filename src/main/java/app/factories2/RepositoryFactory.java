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

import y63.a_2;
import z53.e_2;

/**
 * Builds a new VerifyCardViewModel on every get() from eleven providers.
 */
public final class RepositoryFactory implements e_2<VerifyCardViewModel> {

    /**
     * Field names do not describe the provided types; go by the type argument.
     */
    private final a_2<PaymentConfig> clientProvider;

    private final a_2<PaymentMethods> authProvider;

    private final a_2<PaymentMethodCardMapper> sourceProvider;

    private final a_2<PaymentItemsMapper> gatewayProvider;

    private final a_2<TicketPaymentMapper> contextProvider;

    private final a_2<SaveCard> loggerProvider;

    private final a_2<QuavoNorNavigator> prefsProvider;

    private final a_2<PaymentMethodsTracking> policyProvider;

    private final a_2<JsonConverter> resolverProvider;

    private final a_2<PaymentErrorMapper> storeProvider;

    private final a_2<PaymentRemoteConfigService> networkProvider;

    /**
     * Parameter order must match create, newInstance and the view model constructor.
     */
    public RepositoryFactory(a_2<PaymentConfig> clientProvider, a_2<PaymentMethods> authProvider,
            a_2<PaymentMethodCardMapper> sourceProvider, a_2<PaymentItemsMapper> gatewayProvider,
            a_2<TicketPaymentMapper> contextProvider, a_2<SaveCard> loggerProvider,
            a_2<QuavoNorNavigator> prefsProvider, a_2<PaymentMethodsTracking> policyProvider,
            a_2<JsonConverter> resolverProvider, a_2<PaymentErrorMapper> storeProvider,
            a_2<PaymentRemoteConfigService> networkProvider) {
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

    public static RepositoryFactory create(a_2<PaymentConfig> clientProvider,
            a_2<PaymentMethods> authProvider, a_2<PaymentMethodCardMapper> sourceProvider,
            a_2<PaymentItemsMapper> gatewayProvider, a_2<TicketPaymentMapper> contextProvider,
            a_2<SaveCard> loggerProvider, a_2<QuavoNorNavigator> prefsProvider,
            a_2<PaymentMethodsTracking> policyProvider, a_2<JsonConverter> resolverProvider,
            a_2<PaymentErrorMapper> storeProvider, a_2<PaymentRemoteConfigService> networkProvider) {
        // Forwards the eleven providers in constructor order.
        return new RepositoryFactory(clientProvider, authProvider, sourceProvider, gatewayProvider,
                contextProvider, loggerProvider, prefsProvider, policyProvider, resolverProvider, storeProvider,
                networkProvider);
    }

    /**
     * Builds the view model straight from ready instances.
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
        // Each provider is queried again on every call, in declaration order.
        return newInstance(clientProvider.get(), authProvider.get(), sourceProvider.get(), gatewayProvider.get(),
                contextProvider.get(), loggerProvider.get(), prefsProvider.get(), policyProvider.get(),
                resolverProvider.get(), storeProvider.get(), networkProvider.get());
    }
}
