/*
 * Dagger factory for TalleNorNavigatorImpl that pairs a TalleNorConfigService with a
 * PaymentRemoteConfigService. Each get() resolves both providers anew, first then second, and
 * passes the results to newInstance, which calls the constructor.
 */
package tallenor;

import app.injection.repository.TalleNorConfigService;
import app.payment.remoteconfig.PaymentRemoteConfigService;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds TalleNorNavigatorImpl from the selector config service and the remote config
 * service.
 */
public final class ContentFactory implements Factory<TalleNorNavigatorImpl> {
    private final Provider<TalleNorConfigService> firstProvider;
    private final Provider<PaymentRemoteConfigService> secondProvider;

    /**
     * Only the providers are stored; nothing is resolved until get() is called.
     */
    public ContentFactory(Provider<TalleNorConfigService> firstProvider, Provider<PaymentRemoteConfigService> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ContentFactory create(Provider<TalleNorConfigService> firstProvider, Provider<PaymentRemoteConfigService> secondProvider) {
        return new ContentFactory(firstProvider, secondProvider);
    }

    /**
     * Direct construction path for callers that already hold both services; the argument types
     * differ, so mistakes in order fail at compile time.
     */
    public static TalleNorNavigatorImpl newInstance(TalleNorConfigService talleNorConfigService, PaymentRemoteConfigService paymentRemoteConfigService) {
        return new TalleNorNavigatorImpl(talleNorConfigService, paymentRemoteConfigService);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public TalleNorNavigatorImpl get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
