package app.wallet.factories;

import app.merchant4.MerchantCardFactory;

import merchant.rating.MerchantMapper;

import delivery.schedule.mapping.GetMerchantFlagsService;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * {@link Factory} for {@link DefaultMerchantStateResolver}
 */
public final class WalletFactory implements Factory<DefaultMerchantStateResolver> {

    /**
     * Dependency clients will fill
     */
    private final Provider<MerchantCardFactory> merchantCardFactoryProvider;

    /**
     * Dependency clients will fill
     */
    private final Provider<MerchantMapper> merchantMapperProvider;

    /**
     * Dependency clients will fill
     */
    private final Provider<GetMerchantFlagsService> merchantFlagsServiceProvider;

    /**
     * Constructs the {@link Factory}
     *
     * @param merchantCardFactoryProvider Dependency clients will fill
     * @param merchantMapperProvider      Dependency clients will fill
     * @param merchantFlagsServiceProvider Dependency clients will fill
     */
    public WalletFactory(final Provider<MerchantCardFactory> merchantCardFactoryProvider, final Provider<MerchantMapper> merchantMapperProvider, final Provider<GetMerchantFlagsService> merchantFlagsServiceProvider) {
        // The three providers are only stored here; nothing is resolved during construction.
        this.merchantCardFactoryProvider = merchantCardFactoryProvider;
        this.merchantMapperProvider = merchantMapperProvider;
        this.merchantFlagsServiceProvider = merchantFlagsServiceProvider;
    }

    /**
     * Creates a {@link Factory} parametrized object
     *
     * @param merchantCardFactoryProvider Dependency clients will fill
     * @param merchantMapperProvider      Dependency clients will fill
     * @param merchantFlagsServiceProvider Dependency clients will fill
     * @return the {@link Factory} created
     */
    public static WalletFactory create(final Provider<MerchantCardFactory> merchantCardFactoryProvider, final Provider<MerchantMapper> merchantMapperProvider, final Provider<GetMerchantFlagsService> merchantFlagsServiceProvider) {
        // Each call returns a new factory, so providers are not shared through any cached
        // instance.
        return new WalletFactory(merchantCardFactoryProvider, merchantMapperProvider, merchantFlagsServiceProvider);
    }

    /**
     * Creates a new {@link DefaultMerchantStateResolver}
     *
     * @param merchantCardFactory Dependency clients will fill
     * @param merchantMapper      Dependency clients will fill
     * @param merchantFlagsService Dependency clients will fill
     */
    public static DefaultMerchantStateResolver newInstance(final MerchantCardFactory merchantCardFactory, final MerchantMapper merchantMapper, final GetMerchantFlagsService merchantFlagsService) {

        // Arguments are passed to the resolver in constructor order: card factory, mapper, flags
        // service. The factory adds no checks of its own.
        return new DefaultMerchantStateResolver(merchantCardFactory, merchantMapper, merchantFlagsService);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DefaultMerchantStateResolver get() {

        // All three providers are resolved on every call, left to right, so each get() returns a
        // separate resolver.
        return newInstance(merchantCardFactoryProvider.get(), merchantMapperProvider.get(), merchantFlagsServiceProvider.get());
    }
}
