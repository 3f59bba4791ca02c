/*
 * Supplies CleanCacheDatabaseInitializer instances through Dagger's Factory interface. The
 * constructor stores five javax.inject providers. Each get call takes a CacheRepository, a
 * SessionRepository2, a DishCardSessionStorage, a DispatcherProvider and a Tracer from them. It
 * passes them, in that order, to the static newInstance, which calls the initializer's
 * constructor.
 */
package app.initializers;

import app.cache.factory.CacheRepository;
import dish.card.session.DishCardSessionStorage;
import app.tracing.Tracer;
import dispatchers.DispatcherProvider;
import address3.SessionRepository2;

import dagger.internal.Factory;

public final class ProfileFactory implements Factory<CleanCacheDatabaseInitializer> {
    private final javax.inject.Provider<CacheRepository> userProvider;
    private final javax.inject.Provider<SessionRepository2> accountProvider;
    private final javax.inject.Provider<DispatcherProvider> dataProvider;
    private final javax.inject.Provider<Tracer> settingsProvider;
    /**
     * Declared last, but taken third by the constructor, create and newInstance, between the
     * SessionRepository2 and DispatcherProvider providers.
     */
    private final javax.inject.Provider<DishCardSessionStorage> tokenProvider;

    public ProfileFactory(javax.inject.Provider<CacheRepository> userProvider, javax.inject.Provider<SessionRepository2> accountProvider, javax.inject.Provider<DishCardSessionStorage> tokenProvider, javax.inject.Provider<DispatcherProvider> dataProvider, javax.inject.Provider<Tracer> settingsProvider) {
        this.userProvider = userProvider;
        this.accountProvider = accountProvider;
        this.tokenProvider = tokenProvider;
        this.dataProvider = dataProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ProfileFactory create(javax.inject.Provider<CacheRepository> userProvider, javax.inject.Provider<SessionRepository2> accountProvider, javax.inject.Provider<DishCardSessionStorage> tokenProvider, javax.inject.Provider<DispatcherProvider> dataProvider, javax.inject.Provider<Tracer> settingsProvider) {
        return new ProfileFactory(userProvider, accountProvider, tokenProvider, dataProvider, settingsProvider);
    }

    /**
     * Lets code that already holds the five dependencies build an initializer without a factory
     * instance.
     */
    public static CleanCacheDatabaseInitializer newInstance(CacheRepository cacheRepository, SessionRepository2 sessionRepository2, DishCardSessionStorage dishCardSessionStorage, DispatcherProvider dispatcherProvider, Tracer tracer) {
        return new CleanCacheDatabaseInitializer(cacheRepository, sessionRepository2, dishCardSessionStorage, dispatcherProvider, tracer);
    }

    @Override
    public CleanCacheDatabaseInitializer get() {
        // Reads the providers in constructor order, with tokenProvider third, so each value lands
        // on the matching constructor parameter; a new initializer is built per call.
        return newInstance(this.userProvider.get(), this.accountProvider.get(), this.tokenProvider.get(), this.dataProvider.get(), this.settingsProvider.get());
    }
}
