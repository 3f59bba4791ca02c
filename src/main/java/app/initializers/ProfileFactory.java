package app.initializers;

import app.cache.factory.CacheRepository;
import dish.card.session.DishCardSessionStorage;
import app.tracing.Tracer;
import dispatchers.DispatcherProvider;
import address3.SessionRepository2;

import z53.e_2;

/**
 * Builds a CleanCacheDatabaseInitializer from five providers, all resolved again on every get().
 */
public final class ProfileFactory implements e_2<CleanCacheDatabaseInitializer> {
    private final y63.a_2<CacheRepository> userProvider;
    private final y63.a_2<SessionRepository2> accountProvider;
    private final y63.a_2<DispatcherProvider> dataProvider;
    private final y63.a_2<Tracer> settingsProvider;
    private final y63.a_2<DishCardSessionStorage> tokenProvider;

    /**
     * The session storage provider is the third parameter, although it is the last field; the
     * parameter order must match the initializer constructor.
     */
    public ProfileFactory(y63.a_2<CacheRepository> userProvider, y63.a_2<SessionRepository2> accountProvider, y63.a_2<DishCardSessionStorage> tokenProvider, y63.a_2<DispatcherProvider> dataProvider, y63.a_2<Tracer> settingsProvider) {
        this.userProvider = userProvider;
        this.accountProvider = accountProvider;
        this.tokenProvider = tokenProvider;
        this.dataProvider = dataProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ProfileFactory create(y63.a_2<CacheRepository> userProvider, y63.a_2<SessionRepository2> accountProvider, y63.a_2<DishCardSessionStorage> tokenProvider, y63.a_2<DispatcherProvider> dataProvider, y63.a_2<Tracer> settingsProvider) {
        return new ProfileFactory(userProvider, accountProvider, tokenProvider, dataProvider, settingsProvider);
    }

    /**
     * Constructor order: cache repository, session repository, dish card session storage,
     * dispatcher, tracer.
     */
    public static CleanCacheDatabaseInitializer newInstance(CacheRepository cacheRepository, SessionRepository2 sessionRepository2, DishCardSessionStorage dishCardSessionStorage, DispatcherProvider dispatcherProvider, Tracer tracer) {
        return new CleanCacheDatabaseInitializer(cacheRepository, sessionRepository2, dishCardSessionStorage, dispatcherProvider, tracer);
    }

    @Override
    public CleanCacheDatabaseInitializer get() {
        // Each get() calls every provider once and returns a new initializer.
        return newInstance(this.userProvider.get(), this.accountProvider.get(), this.tokenProvider.get(), this.dataProvider.get(), this.settingsProvider.get());
    }
}
