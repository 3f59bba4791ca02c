/*
 * Connects a MerchantMenuOverallInfoModelMapper provider to MerchantMenuOverallInfoFactoryDefault.
 * create stores the provider, get() resolves it, and newInstance builds the object; newInstance
 * can also be called directly with an existing mapper.
 */
package app.wiring.screen2;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Produces a new MerchantMenuOverallInfoFactoryDefault per get(), wrapping whatever MerchantMenuOverallInfoModelMapper the
 * provider returns at that time.
 */
public final class DetailFactory implements Factory<MerchantMenuOverallInfoFactoryDefault>
{
    private final Provider<MerchantMenuOverallInfoModelMapper> provider;

    public DetailFactory(Provider<MerchantMenuOverallInfoModelMapper> provider) {
        this.provider = provider;
    }

    public static DetailFactory create(Provider<MerchantMenuOverallInfoModelMapper>
            provider) {
        return new DetailFactory(provider);
    }

    /**
     * The menuItemDiffCallback parameter receives a MerchantMenuOverallInfoModelMapper, which is
     * passed straight to the constructor.
     */
    public static MerchantMenuOverallInfoFactoryDefault newInstance(
            MerchantMenuOverallInfoModelMapper menuItemDiffCallback) {
        return new MerchantMenuOverallInfoFactoryDefault(menuItemDiffCallback);
    }

    @Override
    public MerchantMenuOverallInfoFactoryDefault get() {
        return newInstance(this.provider.get());
    }
}
