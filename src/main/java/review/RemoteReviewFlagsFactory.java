/*
 * Creates RemoteReviewFlags backed by a FasterRemoteConfigService, fetching the service from the
 * stored provider on each get() and returning a fresh flags object each time.
 */
package review;

import app.faster.FasterRemoteConfigService;

import javax.inject.Provider;
import dagger.internal.Factory;
import app.nx.di.RemoteReviewFlags;

public final class RemoteReviewFlagsFactory implements Factory<RemoteReviewFlags> {

    private final Provider<FasterRemoteConfigService> providerSource;

    public RemoteReviewFlagsFactory(
        Provider<FasterRemoteConfigService> provider) {
        this.providerSource = provider;
    }

    public static RemoteReviewFlagsFactory create(Provider<FasterRemoteConfigService> provider) {
        return new RemoteReviewFlagsFactory(provider);
    }

    /**
     * Static path for code that already holds the config service and needs no provider.
     */
    public static RemoteReviewFlags provideRemoteReviewFlags(FasterRemoteConfigService source) {
        return new RemoteReviewFlags(source);
    }

    @Override
    public RemoteReviewFlags get() {
        return provideRemoteReviewFlags(providerSource.get());
    }
}
