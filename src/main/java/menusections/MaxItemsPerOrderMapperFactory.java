/*
 * Supplies MaxItemsPerOrderMapper objects through the Factory interface: create() returns the
 * single factory held by the nested holder, and every get() constructs a new mapper through
 * newInstance().
 */
package menusections;

import app.menu.sections.MaxItemsPerOrderMapper;

import dagger.internal.Factory;

public final class MaxItemsPerOrderMapperFactory implements Factory<MaxItemsPerOrderMapper> {
    public static MaxItemsPerOrderMapperFactory create() {
        return Holder.getInstance();
    }

    public static MaxItemsPerOrderMapper newInstance() {
        return new MaxItemsPerOrderMapper();
    }

    @Override
    public MaxItemsPerOrderMapper get() {
        return newInstance();
    }

    private static final class Holder {
        /**
         * Initialized once, when getInstance() first loads Holder.
         */
        private static final MaxItemsPerOrderMapperFactory INSTANCE = new MaxItemsPerOrderMapperFactory();

        static MaxItemsPerOrderMapperFactory getInstance() {
            return Holder.INSTANCE;
        }
    }
}
