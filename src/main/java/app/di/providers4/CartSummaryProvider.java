/*
 * Supplies DralaFenDialogPolicy objects for Dagger. The FeatureFlagService provider is kept and
 * read only when get runs, and newInstance can also be called directly with a service, bypassing
 * the provider. No instance is cached, so two get calls give two separate policies.
 */
package app.di.providers4;

import dagger.internal.Factory;

import lanvito.featureflag.FeatureFlagService;

import javax.inject.Provider;

/** Dagger factory for {@link DralaFenDialogPolicy}. */
public final class CartSummaryProvider implements Factory<DralaFenDialogPolicy> {

    private final Provider<FeatureFlagService> featureFlagServiceProvider;

    public CartSummaryProvider(Provider<FeatureFlagService> featureFlagServiceProvider) {
        this.featureFlagServiceProvider = featureFlagServiceProvider;
    }

    public static CartSummaryProvider create(Provider<FeatureFlagService> featureFlagServiceProvider) {
        return new CartSummaryProvider(featureFlagServiceProvider);
    }

    public static DralaFenDialogPolicy newInstance(FeatureFlagService featureFlagService) {
        return new DralaFenDialogPolicy(featureFlagService);
    }

    @Override
    public DralaFenDialogPolicy get() {
        return newInstance(featureFlagServiceProvider.get());
    }
}
