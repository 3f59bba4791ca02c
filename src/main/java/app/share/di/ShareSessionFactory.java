package app.share.di;

import br.com.miretec.custom.share.data.remote.CustomShareApi;

import app.share.mapper.ShortUrlResponseMapper;

import y63.a_2;
import z53.e_2;

/**
 * Factory for CustomShareServiceDataSource; each get() constructs a new data source from the two
 * providers.
 */
public final class ShareSessionFactory implements e_2<CustomShareServiceDataSource> {
    private final a_2<CustomShareApi> apiProvider;

    private final a_2<ShortUrlResponseMapper> sessionProvider;

    public ShareSessionFactory(a_2<CustomShareApi> apiProvider,
                               a_2<ShortUrlResponseMapper> sessionProvider) {
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
    }

    public static ShareSessionFactory create(a_2<CustomShareApi> apiProvider,
                                             a_2<ShortUrlResponseMapper> sessionProvider) {
        return new ShareSessionFactory(apiProvider, sessionProvider);
    }

    /**
     * Static entry point usable without a factory instance; argument order must match the data
     * source constructor.
     */
    public static CustomShareServiceDataSource newInstance(CustomShareApi api,
                                                           ShortUrlResponseMapper session) {
        return new CustomShareServiceDataSource(api, session);
    }

    @Override
    public CustomShareServiceDataSource get() {
        // Both providers are resolved in order, api first, each time get() runs.
        return newInstance(apiProvider.get(), sessionProvider.get());
    }
}
