/*
 * Dagger factory for ServerEventTrackerImpl: it keeps a ServerToServerRepository provider, and
 * get() resolves the repository and passes it to newInstance, which calls the tracker's
 * constructor.
 */
package app.acquisition;

import app.di.storage3.ServerToServerRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TrackingFactory implements Factory<ServerEventTrackerImpl> {
    private final Provider<ServerToServerRepository> repositoryProvider;

    public TrackingFactory(Provider<ServerToServerRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static TrackingFactory create(Provider<ServerToServerRepository> repositoryProvider) {
        return new TrackingFactory(repositoryProvider);
    }

    public static ServerEventTrackerImpl newInstance(ServerToServerRepository serverToServerRepository) {
        return new ServerEventTrackerImpl(serverToServerRepository);
    }

    /**
     * Builds a new tracker per call, and whether the repository is shared depends on its provider.
     */
    @Override
    public ServerEventTrackerImpl get() {
        return newInstance(this.repositoryProvider.get());
    }
}
