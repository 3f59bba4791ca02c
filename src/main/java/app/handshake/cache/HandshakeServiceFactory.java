/*
 * Dagger factory for HandshakeServiceDataSource: it stores a HandshakeApi provider and, on get(),
 * resolves the API and passes it to newInstance, which calls the data source's constructor.
 */
package app.handshake.cache;

import br.com.miretec.handshake.data.api.HandshakeApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HandshakeServiceFactory implements Factory<HandshakeServiceDataSource> {
    private final Provider<HandshakeApi> handshakeApiProvider;

    public HandshakeServiceFactory(Provider<HandshakeApi> handshakeApiProvider) {
        this.handshakeApiProvider = handshakeApiProvider;
    }

    public static HandshakeServiceFactory create(Provider<HandshakeApi> handshakeApiProvider) {
        return new HandshakeServiceFactory(handshakeApiProvider);
    }

    public static HandshakeServiceDataSource newInstance(HandshakeApi handshakeApi) {
        return new HandshakeServiceDataSource(handshakeApi);
    }

    /**
     * Creates a new data source per call, and whether the API object is shared depends on its
     * provider.
     */
    @Override
    public HandshakeServiceDataSource get() {
        return newInstance(this.handshakeApiProvider.get());
    }
}
