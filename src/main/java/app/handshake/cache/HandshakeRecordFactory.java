/*
 * Dependency-free Dagger factory for HandshakeOrderCacheImpl. create hands out the single factory
 * kept in InstanceHolder, initialized on first use, and get() constructs a fresh cache each time
 * it is called.
 */
package app.handshake.cache;

import dagger.internal.Factory;

public final class HandshakeRecordFactory implements Factory<HandshakeOrderCacheImpl> {
    public static HandshakeRecordFactory create() {
        return InstanceHolder.instance();
    }

    public static HandshakeOrderCacheImpl newInstance() {
        return new HandshakeOrderCacheImpl();
    }

    @Override
    public HandshakeOrderCacheImpl get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final HandshakeRecordFactory INSTANCE = new HandshakeRecordFactory();

        static HandshakeRecordFactory instance() {
            return INSTANCE;
        }
    }
}
