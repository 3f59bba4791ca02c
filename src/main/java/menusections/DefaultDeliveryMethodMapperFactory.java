/*
 * Supplies DefaultDeliveryMethodMapper objects through the Factory interface: every create() call
 * returns one shared factory from a lazily initialized holder, while every get() or newInstance()
 * call constructs a new mapper with no arguments.
 */
package menusections;

import app.menu.sections.DefaultDeliveryMethodMapper;

import dagger.internal.Factory;

public final class DefaultDeliveryMethodMapperFactory implements Factory<DefaultDeliveryMethodMapper> {
    public static DefaultDeliveryMethodMapperFactory create() {
        return Holder.getInstance();
    }

    public static DefaultDeliveryMethodMapper newInstance() {
        return new DefaultDeliveryMethodMapper();
    }

    @Override
    public DefaultDeliveryMethodMapper get() {
        return newInstance();
    }

    /**
     * The JVM initializes this nested class only on the first getInstance() call, so INSTANCE is
     * built once and reused afterwards.
     */
    private static final class Holder {
        private static final DefaultDeliveryMethodMapperFactory INSTANCE = new DefaultDeliveryMethodMapperFactory();

        static DefaultDeliveryMethodMapperFactory getInstance() {
            return Holder.INSTANCE;
        }
    }
}
