/*
 * Supplies IdentityProvider through field injection rather than constructor injection. get()
 * builds the object with its no-argument constructor, then ServiceInjector assigns a
 * CampaignConfig and an AuthenticationType taken from the two providers.
 */
package app.wiring2;

import campaign.config.CampaignConfig;
import order.details.di.AuthenticationType;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory<IdentityProvider> {
    private final Provider<CampaignConfig> storeProvider;

    private final Provider<AuthenticationType> clientProvider;

    public ServiceFactory(Provider<CampaignConfig> provider, Provider<AuthenticationType> provider2) {
        this.storeProvider = provider;
        this.clientProvider = provider2;
    }

    @Override
    public IdentityProvider get() {
        // The fields are written only after construction, so IdentityProvider's constructor cannot
        // see the injected values. Callers of the static newInstance get an object with neither
        // field assigned unless they call ServiceInjector themselves.
        IdentityProvider instance = newInstance();
        ServiceInjector.setStore(instance, this.storeProvider.get());
        ServiceInjector.setClient(instance, this.clientProvider.get());
        return instance;
    }

    public static ServiceFactory create(Provider<CampaignConfig> provider, Provider<AuthenticationType> provider2) {
        return new ServiceFactory(provider, provider2);
    }

    public static IdentityProvider newInstance() {
        return new IdentityProvider();
    }
}
