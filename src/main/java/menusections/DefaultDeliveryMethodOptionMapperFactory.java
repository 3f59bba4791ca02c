/*
 * Supplies DefaultDeliveryMethodOptionMapper objects through the Factory interface: create() hands
 * out a single shared factory held in a lazily loaded nested class, and each get() or
 * newInstance() call builds a new mapper.
 */
package menusections;

import app.menu.sections.DefaultDeliveryMethodOptionMapper;
import dagger.internal.Factory;

public final class DefaultDeliveryMethodOptionMapperFactory implements Factory<DefaultDeliveryMethodOptionMapper> {
    public static DefaultDeliveryMethodOptionMapperFactory create() {
        return Holder.getInstance();
    }

    /**
     * No caching happens here, so two get() calls yield two distinct mappers unless a caller keeps
     * the first.
     */
    public static DefaultDeliveryMethodOptionMapper newInstance() {
        return new DefaultDeliveryMethodOptionMapper();
    }

    @Override
    public DefaultDeliveryMethodOptionMapper get() {
        return newInstance();
    }

    private static final class Holder {
        private static final DefaultDeliveryMethodOptionMapperFactory INSTANCE = new DefaultDeliveryMethodOptionMapperFactory();

        static DefaultDeliveryMethodOptionMapperFactory getInstance() {
            return Holder.INSTANCE;
        }
    }
}
