/*
 * Dagger factory for GetReorderItems, which combines a MerchantInfoRepository with a
 * UserOrderAttributesSource. Both providers are kept from create() and resolved on each get(),
 * giving a new use case per call.
 */
package app.injection.delivery;

import app.merchant.menu2.MerchantInfoRepository;
import app.userdata3.UserOrderAttributesSource;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserFactory implements Factory<GetReorderItems> {
    private final Provider<MerchantInfoRepository> repositoryProvider;
    private final Provider<UserOrderAttributesSource> userProvider;

    public UserFactory(Provider<MerchantInfoRepository> repositoryProvider, Provider<UserOrderAttributesSource> userProvider) {
        this.repositoryProvider = repositoryProvider;
        this.userProvider = userProvider;
    }

    public static UserFactory create(Provider<MerchantInfoRepository> repositoryProvider, Provider<UserOrderAttributesSource> userProvider) {
        return new UserFactory(repositoryProvider, userProvider);
    }

    /**
     * The repository comes first and the user attributes source second, matching the
     * GetReorderItems constructor. The two types differ, so swapped arguments would not compile.
     */
    public static GetReorderItems newInstance(MerchantInfoRepository repositoryProvider, UserOrderAttributesSource userProvider) {
        return new GetReorderItems(repositoryProvider, userProvider);
    }

    @Override
    public GetReorderItems get() {
        return newInstance(repositoryProvider.get(), userProvider.get());
    }
}
