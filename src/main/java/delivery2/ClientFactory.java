/*
 * Dagger factory for DeliveryOptionMapper: it keeps a Provider of StringResolver and, on each
 * get(), resolves one resolver and passes it to newInstance(), so every call returns a new mapper.
 */
package delivery2;

import app.ui.StringResolver;

public final class ClientFactory implements dagger.internal.Factory<DeliveryOptionMapper> {
    private final javax.inject.Provider<StringResolver> sourceProvider;

    public ClientFactory(javax.inject.Provider<StringResolver> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static ClientFactory create(javax.inject.Provider<StringResolver> sourceProvider) {
        return new ClientFactory(sourceProvider);
    }

    public static DeliveryOptionMapper newInstance(StringResolver stringResolver) {
        return new DeliveryOptionMapper(stringResolver);
    }

    @Override
    public DeliveryOptionMapper get() {
        return newInstance(sourceProvider.get());
    }
}
