/*
 * Dagger factory that returns a new ProviderValidator from each get(); the factory itself is a
 * single lazily created instance.
 */
package app.events4;

import dagger.internal.Factory;

/**
 * 用于创建 ProviderValidator 实例
 */
public final class HolderFactory implements Factory<ProviderValidator> {

    public static HolderFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static ProviderValidator newInstance() {
        return new ProviderValidator();
    }

    @Override
    public ProviderValidator get() {
        return newInstance();
    }

    /**
     * Holder idiom: the nested class, and so the shared factory, is initialized on the first
     * getInstance() call.
     */
    private static final class InstanceHolder {
        private static final HolderFactory instance = new HolderFactory();

        static HolderFactory getInstance() {
            return instance;
        }
    }
}
