/*
 * Dagger factory for MerchantClubRefresher, which takes a MerchantLocalRepository. get() fetches
 * the repository from its provider and constructs a new refresher each time.
 */
package app.injection.delivery;

import app.merchant.menu2.MerchantLocalRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MapperFactory implements Factory<MerchantClubRefresher> {
    private final Provider<MerchantLocalRepository> mapperProvider;

    public MapperFactory(Provider<MerchantLocalRepository> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    public static MapperFactory create(Provider<MerchantLocalRepository> mapperProvider) {
        return new MapperFactory(mapperProvider);
    }

    /**
     * Lets a caller that already holds a repository build the refresher without going through a
     * Provider.
     */
    public static MerchantClubRefresher newInstance(MerchantLocalRepository mapperProvider) {
        return new MerchantClubRefresher(mapperProvider);
    }

    @Override
    public MerchantClubRefresher get() {
        return newInstance(mapperProvider.get());
    }
}
