/*
 * Supplies OfflinePaymentTipFlag instances through Dagger's Factory interface, despite the class
 * name. Each get() resolves the FasterRemoteConfigService provider and hands the result to
 * newInstance, which constructs a new flag object every time. create only wraps the provider.
 */
package data.factory;

import app.faster.FasterRemoteConfigService;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<OfflinePaymentTipFlag> {
    private final Provider<FasterRemoteConfigService> sourceProvider;

    public RepositoryFactory(Provider<FasterRemoteConfigService> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static RepositoryFactory create(Provider<FasterRemoteConfigService> sourceProvider) {
        return new RepositoryFactory(sourceProvider);
    }

    public static OfflinePaymentTipFlag newInstance(FasterRemoteConfigService sourceProvider) {
        return new OfflinePaymentTipFlag(sourceProvider);
    }

    @Override
    public OfflinePaymentTipFlag get() {
        return newInstance(sourceProvider.get());
    }
}
