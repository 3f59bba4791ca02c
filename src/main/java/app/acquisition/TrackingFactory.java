package app.acquisition;

import app.di.storage3.ServerToServerRepository;
import factory.Factory;
import provider.Provider2;

/**
 * Builds ServerEventTrackerImpl over the server-to-server repository.
 */
public final class TrackingFactory implements Factory<ServerEventTrackerImpl> {
    private final Provider2<ServerToServerRepository> repositoryProvider;

    public TrackingFactory(Provider2<ServerToServerRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static TrackingFactory create(Provider2<ServerToServerRepository> repositoryProvider) {
        return new TrackingFactory(repositoryProvider);
    }

    /**
     * Callers that already hold a repository can build the tracker directly.
     */
    public static ServerEventTrackerImpl newInstance(ServerToServerRepository serverToServerRepository) {
        return new ServerEventTrackerImpl(serverToServerRepository);
    }

    /**
     * The provider is queried on each call, so each tracker gets the repository it returns then.
     */
    @Override
    public ServerEventTrackerImpl get() {
        return newInstance(this.repositoryProvider.get());
    }
}
