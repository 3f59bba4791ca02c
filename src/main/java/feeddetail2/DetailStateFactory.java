/*
 * Builds FeedDetailNavigator from a Navigator2, a FeedDetailArgsFactory and a NavTabResolver.
 * create() stores their providers, get() resolves them in that order, and newInstance() forwards
 * them to the navigator constructor.
 */
package feeddetail2;

import dagger.internal.Factory;
import lordeno.NavTabResolver;
import javax.inject.Provider;
import navigation.Navigator2;

public final class DetailStateFactory implements Factory<FeedDetailNavigator> {
    private final Provider<Navigator2> repositoryProvider;
    /**
     * Supplies the args factory, whose type DetailMapperFactory produces; it becomes the
     * navigator's second argument.
     */
    private final Provider<FeedDetailArgsFactory> mapperProvider;
    private final Provider<NavTabResolver> trackerProvider;

    public DetailStateFactory(Provider<Navigator2> repositoryProvider, Provider<FeedDetailArgsFactory> mapperProvider, Provider<NavTabResolver> trackerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public FeedDetailNavigator get() {
        // Returns a new navigator per call, asking all three providers again; if one throws, no
        // navigator is built.
        return newInstance(this.repositoryProvider.get(), this.mapperProvider.get(), this.trackerProvider.get());
    }

    public static FeedDetailNavigator newInstance(Navigator2 repository, FeedDetailArgsFactory mapper, NavTabResolver tracker) {
        return new FeedDetailNavigator(repository, mapper, tracker);
    }

    public static DetailStateFactory create(Provider<Navigator2> repositoryProvider, Provider<FeedDetailArgsFactory> mapperProvider, Provider<NavTabResolver> trackerProvider) {
        return new DetailStateFactory(repositoryProvider, mapperProvider, trackerProvider);
    }
}
