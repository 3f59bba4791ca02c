/*
 * create() stores the JaldaTecDataSource provider, and get() asks it again on each call.
 * newInstance() builds the repository directly for callers that already hold a data source.
 */
package app.injection.session;

import app.jaldatec.JaldaTecDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new JaldaTecDefaultRepository from the data source given by the provider.
 */
public final class SessionStoreFactory implements Factory<JaldaTecDefaultRepository> {

    private final Provider<JaldaTecDataSource> mStoreProvider;

    public SessionStoreFactory(
        Provider<JaldaTecDataSource> storeProvider) {
        mStoreProvider = storeProvider;
    }

    public static SessionStoreFactory create(
        Provider<JaldaTecDataSource> storeProvider) {
        return new SessionStoreFactory(storeProvider);
    }

    public static JaldaTecDefaultRepository newInstance(JaldaTecDataSource store) {
        return new JaldaTecDefaultRepository(store);
    }

    @Override
    public JaldaTecDefaultRepository get() {
        // A new repository is made per call; sharing of the data source rests on the provider's
        // scope.
        return newInstance(mStoreProvider.get());
    }
}
