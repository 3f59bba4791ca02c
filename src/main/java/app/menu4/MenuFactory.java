/*
 * Provides MerchantProfileCardsRepository to Dagger, wrapping a
 * MerchantProfileCardsRemoteDataSource. get resolves the data source from its provider on each
 * call and passes it to the repository constructor through newInstance.
 */
package app.menu4;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MenuFactory implements Factory<MerchantProfileCardsRepository> {
    private final Provider<MerchantProfileCardsRemoteDataSource> menuProvider;

    public MenuFactory(Provider<MerchantProfileCardsRemoteDataSource> provider) {
        this.menuProvider = provider;
    }

    public static MenuFactory create(Provider<MerchantProfileCardsRemoteDataSource> provider) {
        return new MenuFactory(provider);
    }

    public static MerchantProfileCardsRepository newInstance(MerchantProfileCardsRemoteDataSource merchantProfileCardsRemoteDataSource) {
        return new MerchantProfileCardsRepository(merchantProfileCardsRemoteDataSource);
    }

    @Override // javax.inject.Provider
    public MerchantProfileCardsRepository get() {
        // No instance is kept here, so each call builds a separate repository.
        return newInstance(this.menuProvider.get());
    }
}
