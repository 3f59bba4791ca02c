/*
 * Supplies RestaurantViewMapperImpl objects through the Factory interface; create() returns the
 * single factory kept in the nested holder, and every get() constructs a new mapper through
 * newInstance().
 */
package menusections;

import app.menu.sections.RestaurantViewMapperImpl;
import dagger.internal.Factory;

public final class RestaurantViewMapperImplFactory implements Factory<RestaurantViewMapperImpl> {
    public static RestaurantViewMapperImplFactory create() {
        return Holder.getInstance();
    }

    public static RestaurantViewMapperImpl newInstance() {
        return new RestaurantViewMapperImpl();
    }

    @Override
    public RestaurantViewMapperImpl get() {
        return newInstance();
    }

    private static final class Holder {
        /**
         * Initialized once, the first time getInstance() is called.
         */
        private static final RestaurantViewMapperImplFactory INSTANCE = new RestaurantViewMapperImplFactory();

        static RestaurantViewMapperImplFactory getInstance() {
            return Holder.INSTANCE;
        }
    }
}
