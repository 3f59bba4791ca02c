/*
 * Dagger factory for HandshakeOrderStore, which combines a HandshakeOrderCache and a
 * ContactlessCache. The two providers are stored unresolved. get() resolves the order cache first,
 * then the contactless cache, and passes both to newInstance.
 */
package app.handshake.cache;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HandshakeStateFactory implements Factory<HandshakeOrderStore> {
    private final Provider<HandshakeOrderCache> recordProvider;
    private final Provider<ContactlessCache> singletonProvider;

    public HandshakeStateFactory(Provider<HandshakeOrderCache> recordProvider, Provider<ContactlessCache> singletonProvider) {
        this.recordProvider = recordProvider;
        this.singletonProvider = singletonProvider;
    }

    public static HandshakeStateFactory create(Provider<HandshakeOrderCache> recordProvider, Provider<ContactlessCache> singletonProvider) {
        return new HandshakeStateFactory(recordProvider, singletonProvider);
    }

    public static HandshakeOrderStore newInstance(HandshakeOrderCache handshakeOrderCache, ContactlessCache contactlessCache) {
        return new HandshakeOrderStore(handshakeOrderCache, contactlessCache);
    }

    /**
     * Each call builds a new store, so sharing of the two caches between stores depends entirely
     * on the providers.
     */
    @Override
    public HandshakeOrderStore get() {
        return newInstance(this.recordProvider.get(), this.singletonProvider.get());
    }
}
