/*
 * Dagger factory that wraps a SessionRepository2 in a SessionTokenProvider. get() resolves the
 * repository from its provider and passes it to provide(), which constructs a new
 * SessionTokenProvider on every call.
 */
package chat.gallery;

import address3.SessionRepository2;

import dagger.internal.Factory;

public final class GalleryPresenterFactory implements Factory<SessionTokenProvider> {

    private final javax.inject.Provider<SessionRepository2> provider;

    public GalleryPresenterFactory(javax.inject.Provider<SessionRepository2> provider) {
        this.provider = provider;
    }

    public static GalleryPresenterFactory create(javax.inject.Provider<SessionRepository2> provider) {
        return new GalleryPresenterFactory(provider);
    }

    public static SessionTokenProvider provide(SessionRepository2 sessionRepository) {
        return new SessionTokenProvider(sessionRepository);
    }

    @Override
    public SessionTokenProvider get() {
        return provide(provider.get());
    }
}
