/*
 * Builds CustomShareServiceDataSource from a CustomShareApi and a ShortUrlResponseMapper. get()
 * resolves both providers and passes them to newInstance in that order. CustomShareApi is the type
 * that CustomShareApiFactory produces, so the two factories can chain. Each get() returns a new
 * data source.
 */
package app.share.di;

import br.com.miretec.custom.share.data.remote.CustomShareApi;

import app.share.mapper.ShortUrlResponseMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ShareSessionFactory implements Factory<CustomShareServiceDataSource> {
    private final Provider<CustomShareApi> apiProvider;

    /**
     * Despite the name, this supplies the ShortUrlResponseMapper, the second constructor argument.
     */
    private final Provider<ShortUrlResponseMapper> sessionProvider;

    public ShareSessionFactory(Provider<CustomShareApi> apiProvider,
                               Provider<ShortUrlResponseMapper> sessionProvider) {
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
    }

    public static ShareSessionFactory create(Provider<CustomShareApi> apiProvider,
                                             Provider<ShortUrlResponseMapper> sessionProvider) {
        return new ShareSessionFactory(apiProvider, sessionProvider);
    }

    /**
     * The parameter named session is the response mapper.
     */
    public static CustomShareServiceDataSource newInstance(CustomShareApi api,
                                                           ShortUrlResponseMapper session) {
        return new CustomShareServiceDataSource(api, session);
    }

    @Override
    public CustomShareServiceDataSource get() {
        return newInstance(apiProvider.get(), sessionProvider.get());
    }
}
