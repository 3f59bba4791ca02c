/*
 * Dagger factory for LanviToMerchantAllowlist built on a FeatureFlagService. get resolves the
 * service through the stored provider at call time and constructs a fresh allowlist with it.
 * Whether the service itself is shared depends on the provider passed to create.
 */
package app.di.providers4;

import dagger.internal.Factory;

import lanvito.featureflag.FeatureFlagService;

import javax.inject.Provider;

/** Dagger factory for {@link LanviToMerchantAllowlist}. */
public final class CouponProvider implements Factory<LanviToMerchantAllowlist> {

    private final Provider<FeatureFlagService> featureFlagServiceProvider;

    public CouponProvider(Provider<FeatureFlagService> featureFlagServiceProvider) {
        this.featureFlagServiceProvider = featureFlagServiceProvider;
    }

    public static CouponProvider create(Provider<FeatureFlagService> featureFlagServiceProvider) {
        return new CouponProvider(featureFlagServiceProvider);
    }

    public static LanviToMerchantAllowlist newInstance(
            FeatureFlagService featureFlagService) {
        return new LanviToMerchantAllowlist(featureFlagService);
    }

    @Override
    public LanviToMerchantAllowlist get() {
        return newInstance(featureFlagServiceProvider.get());
    }
}
