package delivery2;

import app.ui.StringResolver;

/**
 * Holds the provider and resolves a StringResolver only when get is called.
 */
public final class ClientFactory implements z53.e_2<DeliveryOptionMapper> {
    private final y63.a_2<StringResolver> sourceProvider;

    public ClientFactory(y63.a_2<StringResolver> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static ClientFactory create(y63.a_2<StringResolver> sourceProvider) {
        return new ClientFactory(sourceProvider);
    }

    public static DeliveryOptionMapper newInstance(StringResolver stringResolver) {
        return new DeliveryOptionMapper(stringResolver);
    }

    @Override
    public DeliveryOptionMapper get() {
        // Each call builds a new DeliveryOptionMapper.
        return newInstance(sourceProvider.get());
    }
}
