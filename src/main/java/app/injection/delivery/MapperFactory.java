package app.injection.delivery;

import app.merchant.menu2.MerchantLocalRepository;
import provider.Provider2;
import factory.Factory;

/**
 * Builds MerchantClubRefresher from MerchantLocalRepository. The mapper name on the field does not
 * match its type.
 */
public final class MapperFactory implements Factory<MerchantClubRefresher> {
    private final Provider2<MerchantLocalRepository> mapperProvider;

    public MapperFactory(Provider2<MerchantLocalRepository> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    public static MapperFactory create(Provider2<MerchantLocalRepository> mapperProvider) {
        return new MapperFactory(mapperProvider);
    }

    public static MerchantClubRefresher newInstance(MerchantLocalRepository mapperProvider) {
        return new MerchantClubRefresher(mapperProvider);
    }

    @Override
    public MerchantClubRefresher get() {
        // Resolves the repository on every call and returns a new refresher each time.
        return newInstance(mapperProvider.get());
    }
}
