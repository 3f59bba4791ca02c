package chat.gallery;

import address3.SessionRepository2;

import injection.Factory;

/**
 * Produces a SessionTokenProvider backed by the session repository; a new instance on each get().
 */
public final class GalleryPresenterFactory implements Factory<SessionTokenProvider> {

    private final providers.Provider2<SessionRepository2> provider;

    public GalleryPresenterFactory(providers.Provider2<SessionRepository2> provider) {
        this.provider = provider;
    }

    public static GalleryPresenterFactory create(providers.Provider2<SessionRepository2> provider) {
        return new GalleryPresenterFactory(provider);
    }

    /**
     * Usable without a factory instance when the repository is already resolved.
     */
    public static SessionTokenProvider provide(SessionRepository2 sessionRepository) {
        return new SessionTokenProvider(sessionRepository);
    }

    @Override
    public SessionTokenProvider get() {
        return provide(provider.get());
    }
}
