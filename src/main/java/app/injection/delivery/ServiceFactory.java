/*
 * Dagger factory for TagsToRestaurantFlagsMapper, which has no dependencies. The holder class
 * creates the single factory instance on the first getInstance() call, and each get() returns a
 * new mapper.
 */
package app.injection.delivery;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<TagsToRestaurantFlagsMapper> {

    private static final class SingletonHolder {
        private static final ServiceFactory INSTANCE = new ServiceFactory();
    }

    public static ServiceFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static TagsToRestaurantFlagsMapper newInstance() {
        return new TagsToRestaurantFlagsMapper();
    }

    @Override
    public TagsToRestaurantFlagsMapper get() {
        return newInstance();
    }
}
