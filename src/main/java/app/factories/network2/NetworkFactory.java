/*
 * Dagger factory for NetworkClient whose only input is a StringResolver, held in the field named
 * clientProvider. Each get() reads a StringResolver from that provider and passes it to the
 * NetworkClient constructor, so no instance is reused.
 */
package app.factories.network2;

import app.ui.StringResolver;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class NetworkFactory implements Factory<NetworkClient> {
    private final Provider<StringResolver> clientProvider;

    public NetworkFactory(Provider<StringResolver> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public NetworkClient get() {
        return newInstance(clientProvider.get());
    }

    public static NetworkFactory create(Provider<StringResolver> clientProvider) {
        return new NetworkFactory(clientProvider);
    }

    public static NetworkClient newInstance(StringResolver clientProvider) {
        return new NetworkClient(clientProvider);
    }
}
