/*
 * Supplies DeliveryMethodsResolverImpl for Dagger. It keeps one StringResolver provider, and each
 * get() resolves it and builds a new resolver through newInstance, the same path a direct caller
 * can use.
 */
package groceries.deliverymethods;

import app.ui.StringResolver;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceFactory implements Factory<DeliveryMethodsResolverImpl> {
    private final Provider<StringResolver> provider;

    public ServiceFactory(Provider<StringResolver> provider) {
        this.provider = provider;
    }

    public static ServiceFactory create(Provider<StringResolver> provider) {
        return new ServiceFactory(provider);
    }

    public static DeliveryMethodsResolverImpl newInstance(StringResolver resolver) {
        return new DeliveryMethodsResolverImpl(resolver);
    }

    @Override
    public DeliveryMethodsResolverImpl get() {
        return newInstance(provider.get());
    }
}
