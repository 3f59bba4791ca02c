/*
 * Supplies Summary instances through Dagger's Factory interface. get() resolves its
 * FasterRemoteConfigService provider on each call and passes the result to newInstance, which
 * constructs a new Summary every time. create only wraps a provider, and nothing is cached here.
 */
package data.factory;

import app.faster.FasterRemoteConfigService;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SummaryFactory implements Factory<Summary> {
    private final Provider<FasterRemoteConfigService> sourceProvider;

    public SummaryFactory(Provider<FasterRemoteConfigService> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static SummaryFactory create(Provider<FasterRemoteConfigService> sourceProvider) {
        return new SummaryFactory(sourceProvider);
    }

    public static Summary newInstance(FasterRemoteConfigService sourceProvider) {
        return new Summary(sourceProvider);
    }

    @Override
    public Summary get() {
        return newInstance(sourceProvider.get());
    }
}
