/*
 * Dagger factory that takes a LocationSearchService, a ContentProcessor and a FetchSession from
 * three providers and passes them to the GenericSelvoNorUseCase constructor. Field names don't
 * match their types: repositoryProvider supplies the LocationSearchService, mapperProvider the
 * ContentProcessor and loggerProvider the FetchSession.
 */
package app.config12;

import app.content.ContentProcessor;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.location.search.LocationSearchService;
import app.feed.factory.FetchSession;

/**
 * Builds a new GenericSelvoNorUseCase on every get().
 */
public final class ConfigurationFactory implements Factory<GenericSelvoNorUseCase> {
    private final Provider<LocationSearchService> repositoryProvider;
    private final Provider<FetchSession> loggerProvider;
    private final Provider<ContentProcessor> mapperProvider;
    
    /**
     * The parameter order is service, processor, session, which is the same order newInstance
     * takes; create() keeps it.
     */
    public ConfigurationFactory(final Provider<LocationSearchService> repositoryProvider, final Provider<ContentProcessor> mapperProvider, final Provider<FetchSession> loggerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.loggerProvider = loggerProvider;
    }
    
    public static ConfigurationFactory create(final Provider<LocationSearchService> repositoryProvider, final Provider<ContentProcessor> mapperProvider, final Provider<FetchSession> loggerProvider) {
        return new ConfigurationFactory(repositoryProvider, mapperProvider, loggerProvider);
    }
    
    public static GenericSelvoNorUseCase newInstance(final LocationSearchService locationSearchService, final ContentProcessor contentProcessor, final FetchSession fetchSession) {
        return new GenericSelvoNorUseCase(locationSearchService, contentProcessor, fetchSession);
    }
    
    @Override
    public GenericSelvoNorUseCase get() {
        // Each get() calls every provider once, in constructor-argument order, and the new object
        // receives whatever each provider returns for that call.
        return newInstance(this.repositoryProvider.get(), this.mapperProvider.get(), this.loggerProvider.get());
    }
}
