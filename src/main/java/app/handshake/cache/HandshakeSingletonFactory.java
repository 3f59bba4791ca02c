/*
 * Dagger factory for ContactlessCache with no inputs. create returns the one factory instance from
 * InstanceHolder, created when that holder class is first loaded, and each get() call builds a
 * new, separate cache.
 */
package app.handshake.cache;

import dagger.internal.Factory;

public final class HandshakeSingletonFactory implements Factory<ContactlessCache> {
    public static HandshakeSingletonFactory create() {
        return InstanceHolder.instance();
    }

    public static ContactlessCache newInstance() {
        return new ContactlessCache();
    }

    @Override
    public ContactlessCache get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final HandshakeSingletonFactory INSTANCE = new HandshakeSingletonFactory();

        static HandshakeSingletonFactory instance() {
            return INSTANCE;
        }
    }
}
