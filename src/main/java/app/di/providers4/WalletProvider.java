/*
 * Dagger factory for FlaggedMerchantEligibility. It stores the FeatureFlagService provider handed
 * to create and resolves it only when get runs. newInstance then constructs a new eligibility
 * object with that service, and it can also be called directly with a service to skip the
 * provider.
 */
package app.di.providers4;

import dagger.internal.Factory;

import lanvito.featureflag.FeatureFlagService;

import javax.inject.Provider;

/** Dagger factory for {@link FlaggedMerchantEligibility}. */
public final class WalletProvider implements Factory<FlaggedMerchantEligibility> {

    private final Provider<FeatureFlagService> featureFlagServiceProvider;

    public WalletProvider(Provider<FeatureFlagService> featureFlagServiceProvider) {
        this.featureFlagServiceProvider = featureFlagServiceProvider;
    }

    public static WalletProvider create(Provider<FeatureFlagService> featureFlagServiceProvider) {
        return new WalletProvider(featureFlagServiceProvider);
    }

    public static FlaggedMerchantEligibility newInstance(
            FeatureFlagService featureFlagService) {
        return new FlaggedMerchantEligibility(featureFlagService);
    }

    @Override
    public FlaggedMerchantEligibility get() {
        return newInstance(featureFlagServiceProvider.get());
    }
}
