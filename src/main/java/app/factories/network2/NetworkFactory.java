package app.factories.network2;

import app.ui.StringResolver;

import y63.a_2;
import z53.e_2;

/**
 * Each get() builds a new NetworkClient from the StringResolver read from clientProvider at that
 * moment.
 */
public final class NetworkFactory implements e_2<NetworkClient> {
    private final a_2<StringResolver> clientProvider;

    public NetworkFactory(a_2<StringResolver> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public NetworkClient get() {
        return newInstance(clientProvider.get());
    }

    public static NetworkFactory create(a_2<StringResolver> clientProvider) {
        return new NetworkFactory(clientProvider);
    }

    public static NetworkClient newInstance(StringResolver clientProvider) {
        return new NetworkClient(clientProvider);
    }
}
