/*
 * Supplies MinimumPriceItemMapper objects through the Factory interface: create() returns the
 * shared factory held by the nested holder, and get() builds a new mapper with newInstance() every
 * time.
 */
package menusections;

import app.menu.sections.MinimumPriceItemMapper;
import dagger.internal.Factory;

public final class MinimumPriceItemMapperFactory implements Factory<MinimumPriceItemMapper> {
    public static MinimumPriceItemMapperFactory create() {
        return Holder.getInstance();
    }

    public static MinimumPriceItemMapper newInstance() {
        return new MinimumPriceItemMapper();
    }

    @Override
    public MinimumPriceItemMapper get() {
        return newInstance();
    }

    private static final class Holder {
        /**
         * Created once, on the first getInstance() call, and reused by every create().
         */
        private static final MinimumPriceItemMapperFactory INSTANCE = new MinimumPriceItemMapperFactory();

        static MinimumPriceItemMapperFactory getInstance() {
            return Holder.INSTANCE;
        }
    }
}
