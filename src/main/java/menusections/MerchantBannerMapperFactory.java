/*
 * Supplies MerchantBannerMapper objects through the Factory interface; create() shares one factory
 * from a lazily loaded holder, and get() constructs a new mapper each time.
 */
package menusections;

import app.menu.sections.MerchantBannerMapper;

import dagger.internal.Factory;

public final class MerchantBannerMapperFactory implements Factory<MerchantBannerMapper> {
    public static MerchantBannerMapperFactory create() {
        return Holder.getInstance();
    }

    public static MerchantBannerMapper newInstance() {
        return new MerchantBannerMapper();
    }

    @Override
    public MerchantBannerMapper get() {
        // No caching: repeated calls give distinct MerchantBannerMapper objects.
        return newInstance();
    }

    private static final class Holder {
        private static final MerchantBannerMapperFactory INSTANCE = new MerchantBannerMapperFactory();

        static MerchantBannerMapperFactory getInstance() {
            return Holder.INSTANCE;
        }
    }
}
