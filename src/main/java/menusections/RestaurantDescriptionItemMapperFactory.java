/*
 * Supplies RestaurantDescriptionItemMapper objects through the Factory interface: create() hands
 * out one shared factory from a lazily loaded holder, and every get() or newInstance() call
 * constructs a new mapper with no arguments.
 */
package menusections;

import app.menu.sections.RestaurantDescriptionItemMapper;
import dagger.internal.Factory;

public final class RestaurantDescriptionItemMapperFactory implements Factory<RestaurantDescriptionItemMapper> {
    public static RestaurantDescriptionItemMapperFactory create() {
        return Holder.getInstance();
    }

    public static RestaurantDescriptionItemMapper newInstance() {
        return new RestaurantDescriptionItemMapper();
    }

    @Override
    public RestaurantDescriptionItemMapper get() {
        return newInstance();
    }

    private static final class Holder {
        /**
         * Built when Holder is first loaded by getInstance().
         */
        private static final RestaurantDescriptionItemMapperFactory INSTANCE = new RestaurantDescriptionItemMapperFactory();

        static RestaurantDescriptionItemMapperFactory getInstance() {
            return Holder.INSTANCE;
        }
    }
}
