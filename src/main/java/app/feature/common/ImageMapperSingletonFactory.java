/*
 * Supplies DonationImageMapper objects, which take no constructor arguments. The factory itself is
 * shared, because InstanceHolder is initialized once on the first create() and keeps a single
 * instance. get() and newInstance still build a new mapper on every call.
 */
package app.feature.common;

import dagger.internal.Factory;

public final class ImageMapperSingletonFactory implements Factory<DonationImageMapper> {
    @Override
    public DonationImageMapper get() {
        return newInstance();
    }

    public static ImageMapperSingletonFactory create() {
        return InstanceHolder.getInstance();
    }

    public static DonationImageMapper newInstance() {
        return new DonationImageMapper();
    }

    private static final class InstanceHolder {
        private static final ImageMapperSingletonFactory INSTANCE = new ImageMapperSingletonFactory();

        static ImageMapperSingletonFactory getInstance() {
            return INSTANCE;
        }
    }
}
