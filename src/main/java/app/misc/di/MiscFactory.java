/*
 * Returns a new OrderStatusMapper on each get(); the mapper needs no dependencies, so create()
 * reuses one stateless factory from the holder class.
 */
package app.misc.di;

import dagger.internal.Factory;

public final class MiscFactory implements Factory<OrderStatusMapper> {

    public static MiscFactory create() {
        return SingletonHolder.getInstance();
    }

    public static OrderStatusMapper provideInstance() {
        return new OrderStatusMapper();
    }

    @Override
    public OrderStatusMapper get() {
        return provideInstance();
    }

    /**
     * Loaded by the JVM on the first getInstance() call, which creates INSTANCE exactly once.
     */
    private static final class SingletonHolder {
        private static final MiscFactory INSTANCE = new MiscFactory();

        private SingletonHolder() {
        }

        static MiscFactory getInstance() {
            return INSTANCE;
        }
    }
}
