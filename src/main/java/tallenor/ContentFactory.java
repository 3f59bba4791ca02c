package tallenor;

import app.injection.repository.TalleNorConfigService;
import app.payment.remoteconfig.PaymentRemoteConfigService;
import provider.Provider2;
import factory.Factory;

/**
 * Builds TalleNorNavigatorImpl from the selector config service and the remote config
 * service.
 */
public final class ContentFactory implements Factory<TalleNorNavigatorImpl> {
    private final Provider2<TalleNorConfigService> firstProvider;
    private final Provider2<PaymentRemoteConfigService> secondProvider;

    public ContentFactory(Provider2<TalleNorConfigService> firstProvider, Provider2<PaymentRemoteConfigService> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ContentFactory create(Provider2<TalleNorConfigService> firstProvider, Provider2<PaymentRemoteConfigService> secondProvider) {
        return new ContentFactory(firstProvider, secondProvider);
    }

    /**
     * The two parameters have distinct types, so a swapped call fails to compile rather than
     * passing the wrong service.
     */
    public static TalleNorNavigatorImpl newInstance(TalleNorConfigService talleNorConfigService, PaymentRemoteConfigService paymentRemoteConfigService) {
        return new TalleNorNavigatorImpl(talleNorConfigService, paymentRemoteConfigService);
    }

    @Override // factory.Factory, provider.Provider2
    public TalleNorNavigatorImpl get() {
        // The config service is resolved before remote config, and a fresh navigator is built per
        // call.
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
